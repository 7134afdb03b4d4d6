/*
 * Starts and stops DataLayerListenerServiceMobile with explicit intents that name its class; being
 * a singleton, one instance serves every caller, and it keeps nothing between the two calls.
 */
package app.welmevo.plugins.sync.wear.wearintegration;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops the phone's end of the watch's data layer. */
@Singleton
public class DataLayerListenerServiceMobileHelper {
    @Inject
    public DataLayerListenerServiceMobileHelper(NotificationHolder notificationHolder) {
    }

    /**
     * Starting a service that already runs only delivers another intent to onStartCommand, which
     * ignores any intent without the watch action.
     */
    public void startService(Context context) {
        context.startService(new Intent(context, DataLayerListenerServiceMobile.class));
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, DataLayerListenerServiceMobile.class));
    }
}
