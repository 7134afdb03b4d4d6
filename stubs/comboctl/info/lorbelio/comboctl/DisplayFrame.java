// Small working replacement for the Combo pump-communication library, from the Combo v2 driver's calls.
package info.lorbelio.comboctl;

import java.util.Arrays;

/** One frame of the Combo's display, as its remote terminal sends it: 96 x 32 pixels, a bit each, row by row. */
public final class DisplayFrame {
    public static final int WIDTH = 96;
    public static final int HEIGHT = 32;
    public static final int SIZE = WIDTH * HEIGHT / 8;

    private final byte[] pixels;

    public DisplayFrame(byte[] pixels) {
        if (pixels.length != SIZE) throw new IllegalArgumentException("A frame has " + SIZE + " bytes");
        this.pixels = pixels.clone();
    }

    public boolean getPixelAt(int x, int y) {
        int bit = y * WIDTH + x;
        return (pixels[bit >> 3] & (0x80 >> (bit & 7))) != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayFrame && Arrays.equals(pixels, ((DisplayFrame) other).pixels);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(pixels);
    }
}
