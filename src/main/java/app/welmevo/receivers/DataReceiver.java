/*
 * Routes incoming glucose-app broadcasts and received SMS to the worker that handles each action.
 * It reads the action and extras, picks the worker class, builds the worker's input and hands the
 * request to DataWorkerStorage to enqueue. Sources whose handlers take the whole bundle have it
 * stored through storeInputData; the others get the extras copied into WorkManager Data; an
 * unknown action starts no work.
 */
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
import app.welmevo.plugins.source.AidexPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.EversensePlugin;
import app.welmevo.plugins.source.GlimpPlugin;
import app.welmevo.plugins.source.MM640gPlugin;
import app.welmevo.plugins.source.PoctechPlugin;
import app.welmevo.plugins.source.TomatoPlugin;
import app.welmevo.plugins.source.XdripSourcePlugin;

import dagger.android.DaggerBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Takes the broadcasts of the glucose apps, and the SMS received, and hands each to its worker: the bundle through
 * DataWorkerStorage, or its extras as the worker's input data.
 */
public class DataReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject DataWorkerStorage dataWorkerStorage;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call does the Dagger injection before the injected fields are used.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // A broadcast with no action or no extras is dropped before anything is logged.
        if (action == null || bundle == null) return;
        aapsLogger.debug(LTag.BGSOURCE, "onReceive " + action);
        Class<? extends ListenableWorker> worker;
        Data input;
        // Each case sets both the worker and the input; the default case returns, so the enqueue
        // below always has both.
        switch (action) {
            case XdripSourcePlugin.ACTION_NEW_BG_ESTIMATE:
                worker = XdripSourcePlugin.XdripSourceWorker.class;
                // The bundle is kept by DataWorkerStorage, and the Data it returns is what the
                // worker gets as input.
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            case DexcomPlugin.ACTION_DEXCOM_BG:
            // The two actions share one worker and the same storage path.
            case DexcomPlugin.ACTION_DEXCOM_G7_BG:
                worker = DexcomPlugin.DexcomWorker.class;
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            case EversensePlugin.ACTION_EVERSENSE_BG:
                worker = EversensePlugin.EversenseWorker.class;
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            case AidexPlugin.ACTION_AIDEX_BG:
                worker = AidexPlugin.AidexWorker.class;
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            case GlimpPlugin.ACTION_GLIMP_BG:
                worker = GlimpPlugin.GlimpWorker.class;
                // This source's extras are copied key by key into the worker's input Data.
                input = extras(bundle);
                break;
            case PoctechPlugin.ACTION_POCTECH_BG:
                worker = PoctechPlugin.PoctechWorker.class;
                input = extras(bundle);
                break;
            case TomatoPlugin.ACTION_TOMATO_BG:
                worker = TomatoPlugin.TomatoWorker.class;
                input = extras(bundle);
                break;
            case MM640gPlugin.ACTION_NS_EMULATOR:
                worker = MM640gPlugin.MM640gWorker.class;
                input = extras(bundle);
                break;
            case Telephony.Sms.Intents.SMS_RECEIVED_ACTION:
                worker = SmsCommunicatorPlugin.SmsCommunicatorWorker.class;
                // A received SMS follows the storage path, as the bundle-based sources do.
                input = dataWorkerStorage.storeInputData(bundle);
                break;
            default:
                return;
        }
        // One one-shot request per broadcast, enqueued through DataWorkerStorage.
        dataWorkerStorage.enqueue(new OneTimeWorkRequest.Builder(worker).setInputData(input).build());
    }

    /**
     * WorkManager Data holds only primitive, String and array values and has a size limit, so this
     * path suits small extras of simple types.
     */
    private static Data extras(Bundle bundle) {
        Map<String, Object> values = new HashMap<>();
        // Copies every key as it is; a key the bundle maps to null stays null in the map.
        for (String key : bundle.keySet()) values.put(key, bundle.get(key));
        return new Data.Builder().putAll(values).build();
    }
}
