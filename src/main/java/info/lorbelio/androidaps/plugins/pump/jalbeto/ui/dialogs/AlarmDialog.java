/*
 * Shows one patch alarm and offers three ways to answer it. newInstance puts the alarm code's name
 * in the arguments, and code() parses it back each time it is needed. The view takes its title
 * from the code's resource and shows the code's name as status. Every button first calls stopBuzz.
 * OK removes the alarm from the stored alarms, and for codes where isAlarm() is true it also opens
 * SAFE_DEACTIVATION. Mute only dismisses. Mute five minutes schedules AlarmHelperActivity to open
 * again for the same code. Dismissing finishes an AlarmHelperActivity host.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.support.DaggerDialogFragment;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.DialogAlarmBinding;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.AlarmHelperActivity;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A patch alarm. Each button silences the patch. OK deals with the alarm: after an A alarm the
 * patch has stopped for good, and its deactivation opens. Muted, the alarm stays; muted for five
 * minutes, it shows again then.
 */
public class AlarmDialog extends DaggerDialogFragment {
    private static final String CODE = "code";
    /**
     * Counted in minutes, because it is passed with TimeUnit.MINUTES to the scheduler below.
     */
    private static final long MUTE_TIME = 5;

    @Inject UiInteraction uiInteraction;
    @Inject AAPSLogger aapsLogger;
    @Inject IPatchManager patchManager;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject IPreferenceManager pm;

    public static AlarmDialog newInstance(AlarmCode code) {
        Bundle arguments = new Bundle();
        arguments.putString(CODE, code.name());
        AlarmDialog dialog = new AlarmDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    private AlarmCode code() {
        return AlarmCode.valueOf(requireArguments().getString(CODE));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlarmCode code = code();
        DialogAlarmBinding binding = DialogAlarmBinding.inflate(inflater, container, false);
        binding.title.setText(code.resId);
        binding.status.setText(code.name());
        binding.ok.setOnClickListener(view -> {
            stopBuzz();
            // handle removes the code from both the registered and occurred maps of the Alarms
            // that pm returns; flushAlarms is called only after that change.
            pm.getAlarms().handle(code);
            pm.flushAlarms();
            if (code.isAlarm())
                startActivity(JalbetoActivity.intent(requireContext(), PatchStep.SAFE_DEACTIVATION));
            // dismiss comes last, so requireContext() is still valid for the startActivity call
            // above it.
            dismiss();
        });
        binding.mute.setOnClickListener(view -> {
            stopBuzz();
            dismiss();
        });
        binding.mute5min.setOnClickListener(view -> {
            stopBuzz();
            // The application context outlives this dialog and its activity, which are gone by the
            // time the delayed start runs; starting from a non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            Context context = requireContext().getApplicationContext();
            Intent again = AlarmHelperActivity.intent(context, code).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The scheduled task is not kept in any disposable, so it still fires five minutes
            // later even though the dialog is dismissed right after this line.
            aapsSchedulers.getMain().scheduleDirect(() -> context.startActivity(again), MUTE_TIME, TimeUnit.MINUTES);
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * The call runs on the io scheduler and nobody waits for it, so the button's action goes on at
     * once; a failure is only logged.
     */
    private void stopBuzz() {
        patchManager.stopBuzz().subscribeOn(aapsSchedulers.getIo())
                .subscribe(response -> { }, e -> aapsLogger.error(LTag.PUMP, "Patch not silenced", e));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Only an AlarmHelperActivity host is closed with the dialog.
        if (activity instanceof AlarmHelperActivity) activity.finish();
    }
}
