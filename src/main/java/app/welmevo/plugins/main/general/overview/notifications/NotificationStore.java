package app.welmevo.plugins.main.general.overview.notifications;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The notifications the main screen lists; the overview, which shows them, fills it. */
@Singleton
public class NotificationStore {

    @Inject
    public NotificationStore(AAPSLogger aapsLogger, SP sp, ResourceHelper rh, Context context,
                             IconsProvider iconsProvider, UiInteraction uiInteraction, DateUtil dateUtil,
                             NotificationHolder notificationHolder, ActivePlugin activePlugin) {
    }
}
