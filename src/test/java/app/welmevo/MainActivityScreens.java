package app.welmevo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.activities.PreferencesActivity;

/** Opens the screens of the main screen's drawer, as its items do. */
public final class MainActivityScreens {
    private MainActivityScreens() {
    }

    public static void open(MainActivity activity, int item) {
        activity.openScreen(item);
    }

    /** The preferences that the drawer item opens: all of them, or those of the plugin whose tab shows. */
    public static MyPreferenceFragment preferences(MainActivity activity, int item) {
        open(activity, item);
        Intent started = shadowOf(activity).getNextStartedActivity();
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyPreferenceFragment) preferences.getSupportFragmentManager().getFragments().get(0);
    }
}
