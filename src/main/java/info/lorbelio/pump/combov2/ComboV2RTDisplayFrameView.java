/*
 * Draws the last DisplayFrame given to it, scaled to fill the view's width. setDisplayFrame stores
 * the frame and asks for a redraw, and onDraw paints one square for each pixel set in it.
 */
package info.lorbelio.pump.combov2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import info.lorbelio.comboctl.DisplayFrame;

/** The Combo's display as its remote terminal sends it: each lit pixel of the frame is drawn as a square. */
public class ComboV2RTDisplayFrameView extends View {
    private final Paint paint = new Paint();
    private DisplayFrame displayFrame;

    public ComboV2RTDisplayFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lit pixels are painted dark on a light background, so unlit pixels are simply left
        // unpainted.
        paint.setColor(Color.rgb(0x10, 0x20, 0x10));
        setBackgroundColor(Color.rgb(0xA8, 0xC8, 0xA0));
    }

    public DisplayFrame getDisplayFrame() {
        return displayFrame;
    }

    public void setDisplayFrame(DisplayFrame frame) {
        displayFrame = frame;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows from the width so the frame keeps its aspect ratio; the integer division
        // rounds down.
        setMeasuredDimension(width, width * DisplayFrame.HEIGHT / DisplayFrame.WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once into a local, so a frame set while drawing cannot change halfway through.
        DisplayFrame frame = displayFrame;
        if (frame == null) return;
        // One factor for both axes keeps each pixel square; its height fits because onMeasure
        // sized the view to the same ratio.
        float scale = getWidth() / (float) DisplayFrame.WIDTH;
        for (int y = 0; y < DisplayFrame.HEIGHT; y++)
            for (int x = 0; x < DisplayFrame.WIDTH; x++)
                if (frame.getPixelAt(x, y))
                    canvas.drawRect(x * scale, y * scale, (x + 1) * scale, (y + 1) * scale, paint);
    }
}
