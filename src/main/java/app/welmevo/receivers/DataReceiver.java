package app.welmevo.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Takes the broadcasts of data for the app and hands each to its worker: the bundle through DataWorkerStorage. */
public class DataReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject DataWorkerStorage dataWorkerStorage;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        if (action == null || bundle == null) return;
        aapsLogger.debug(LTag.CORE, "onReceive " + action);
        Class<? extends ListenableWorker> worker;
        Data input;
        switch (action) {
            case Telephony.Sms.Intents.SMS_RECEIVED_ACTION:
                worker = SmsCommunicatorPlugin.SmsCommunicatorWorker.class;
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            default:
                return;
        }
        dataWorkerStorage.enqueue(new OneTimeWorkRequest.Builder(worker).setInputData(input).build());
    }
}
