package app.welmevo.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Takes the broadcasts of data for the app and hands each to its worker, its extras through DataWorkerStorage. */
public class DataReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject DataWorkerStorage dataWorkerStorage;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        aapsLogger.debug(LTag.CORE, "onReceive " + intent.getAction());
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            WorkManager.getInstance(context).enqueueUniqueWork("data", ExistingWorkPolicy.APPEND_OR_REPLACE,
                    new OneTimeWorkRequest.Builder(SmsCommunicatorPlugin.SmsCommunicatorWorker.class)
                            .setInputData(dataWorkerStorage.storeInputData(bundle)).build());
        }
    }
}
