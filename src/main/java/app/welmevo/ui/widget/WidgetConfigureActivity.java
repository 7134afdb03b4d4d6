/*
 * Sets one widget's background opacity and stores the seek bar's value under the same per-widget
 * key that Widget reads. Every move of the bar saves the value and sends an update, so the change
 * shows at once.
 */
package app.welmevo.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.ui.databinding.WidgetConfigureBinding;

import dagger.android.DaggerActivity;

import javax.inject.Inject;

/** Chooses how opaque the widget's background is; the widget follows as the bar moves. */
public class WidgetConfigureActivity extends DaggerActivity {
    @Inject SP sp;

    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backing out leaves no widget
        setResult(RESULT_CANCELED);
        WidgetConfigureBinding binding = WidgetConfigureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getExtras() != null)
            widgetId = getIntent().getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        // A launch without a widget id ends here with the cancelled result still in place.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        // The listener is attached after this setProgress, so showing the stored value writes
        // nothing back.
        binding.seekBar.setProgress(sp.getInt(Widget.PREFIX + widgetId, Widget.DEFAULT_OPACITY));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                sp.putInt(Widget.PREFIX + widgetId, progress);
                // updateWidget redraws every placed widget, not only this one; each still reads
                // its own key.
                Widget.updateWidget(WidgetConfigureActivity.this, "WidgetConfigure");
            }

            // Only progress changes matter; the listener interface requires these two methods.
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // From here on, leaving the screen reports the widget as configured, with its id, as the
        // widget host expects.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
    }
}
