package app.welmevo.core.interfaces.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** What the app's services need from its screens. */
public interface UiInteraction {
    /** The launcher activity, for intents that open the app. */
    Class<?> getMainActivity();

    /** Shows a notification in the main screen; level is one of Notification's (URGENT ... ANNOUNCEMENT). */
    void addNotification(int id, String text, int level);

    /** runDialog's arguments: the event a CareDialog records (a name of its EventType), a WizardDialog's carbs (g). */
    String EVENT_TYPE = "event_type";
    String CARBS = "carbs";

    /** Shows the treatment dialog of the class, made from the arguments as that dialog is made. */
    void runDialog(FragmentManager fragmentManager, String dialogClass, Bundle arguments);

    /** Plays the alarm sound (a raw resource) until stopAlarm. */
    void startAlarm(int sound, String reason);

    void stopAlarm(String reason);

    /** Shows an error with its alarm sound over whatever screen is open. */
    void runAlarm(String status, String title, int sound);

    /** Has the home screen widgets redraw; from goes to the log. */
    void updateWidget(Context context, String from);
}
