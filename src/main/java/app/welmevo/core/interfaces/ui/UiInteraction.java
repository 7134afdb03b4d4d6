package app.welmevo.core.interfaces.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** What the app's services need from its screens. */
public interface UiInteraction {
    /** The launcher activity, for intents that open the app. */
    Class<?> getMainActivity();

    /** Shows a notification in the main screen; level is one of Notification's (URGENT ... ANNOUNCEMENT). */
    void addNotification(int id, String text, int level);

    /** Shows the dialog of the class, with its arguments; a toast tells when the app has no such dialog. */
    void runDialog(FragmentManager fragmentManager, String dialogClass, Bundle arguments);
}
