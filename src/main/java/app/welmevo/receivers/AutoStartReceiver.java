/*
 * Starts the app's keep-alive service when the boot-completed broadcast arrives.
 */
package app.welmevo.receivers;

import android.content.Context;
import android.content.Intent;

import app.welmevo.plugins.main.general.persistentNotification.DummyServiceHelper;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** After the phone boots, starts the service that keeps the app running. */
public class AutoStartReceiver extends DaggerBroadcastReceiver {
    @Inject DummyServiceHelper dummyServiceHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call does the Dagger injection, so it must come before the injected
        // helper is used.
        super.onReceive(context, intent);
        // Any other action is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) dummyServiceHelper.startService(context);
    }
}
