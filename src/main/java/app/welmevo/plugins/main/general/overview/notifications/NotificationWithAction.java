package app.welmevo.plugins.main.general.overview.notifications;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A notification whose button runs an action before it goes away, instead of only dismissing it. */
public class NotificationWithAction extends Notification {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject ActivePlugin activePlugin;

    /** The button's text (a string resource), or 0 while there is no action. */
    public int buttonText;
    public Runnable action;

    public NotificationWithAction(HasAndroidInjector injector, int id, String text, int level, long date) {
        super(id, text, level, date, 0);
        injector.androidInjector().inject(this);
    }

    public NotificationWithAction action(int buttonText, Runnable action) {
        this.buttonText = buttonText;
        this.action = action;
        return this;
    }
}
