package app.welmevo.plugins.automation.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Sets a timer of the phone's clock app, which rings with its text when it runs out. */
@Singleton
public class TimerUtil {
    private final Context context;

    @Inject
    public TimerUtil(Context context) {
        this.context = context;
    }

    public void scheduleReminder(int seconds, String text) {
        context.startActivity(new Intent(AlarmClock.ACTION_SET_TIMER)
                .putExtra(AlarmClock.EXTRA_LENGTH, seconds)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                .putExtra(AlarmClock.EXTRA_MESSAGE, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
