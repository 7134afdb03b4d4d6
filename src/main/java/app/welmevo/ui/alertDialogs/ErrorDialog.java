/*
 * Shows an error with a looping alarm sound chosen by the soundid argument, where 0 means no
 * sound. Each of the three buttons logs a user entry. Ok dismisses the dialog, and onDismiss then
 * stops the alarm and finishes the host when it is the error helper activity. Mute stops the
 * sound, and the five-minute mute also posts a restart on a main-thread handler; every stop clears
 * that handler first, so only the latest choice stays pending.
 */
package app.welmevo.ui.alertDialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.ui.activities.ErrorHelperActivity;
import app.welmevo.ui.databinding.DialogErrorBinding;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

/**
 * An error with its title and an alarm sound that plays until the user answers: ok closes it, mute
 * silences it, mute for 5 minutes lets it sound again after them. Its arguments are the error
 * helper's extras.
 */
public class ErrorDialog extends DaggerDialogFragment {
    private static final String SOURCE = "ErrorDialog";
    private static final long MUTE_5MIN = 5 * 60_000L;

    @Inject UiInteraction uiInteraction;
    @Inject AAPSLogger aapsLogger;
    @Inject UserEntryLogger uel;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogErrorBinding binding;
    private int sound;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogErrorBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // A missing soundid gives 0, which startAlarm treats as no sound.
        sound = args.getInt("soundid", 0);
        binding.title.setText(args.getString("title"));
        binding.status.setText(args.getString("status"));
        binding.ok.setOnClickListener(v -> {
            uel.log(UserEntry.Action.ERROR_DIALOG_OK, SOURCE, null);
            dismiss();
        });
        binding.mute.setOnClickListener(v -> {
            uel.log(UserEntry.Action.ERROR_DIALOG_MUTE, SOURCE, null);
            stopAlarm("Mute");
        });
        binding.mute5min.setOnClickListener(v -> {
            uel.log(UserEntry.Action.ERROR_DIALOG_MUTE, SOURCE, "5 min");
            stopAlarm("Mute 5 min");
            // Because stopAlarm has just cleared the handler, pressing this twice restarts the
            // five-minute wait instead of queuing two alarms.
            handler.postDelayed(this::startAlarm, MUTE_5MIN);
        });
        // Back and touches outside the dialog do not close it, so the alarm ends only through a
        // button.
        setCancelable(false);
        // The alarm is started only on first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) startAlarm();
        return binding.getRoot();
    }

    private void startAlarm() {
        if (sound != 0) uiInteraction.startAlarm(sound, "ErrorDialog");
    }

    private void stopAlarm(String reason) {
        // Removes a restart pending from the five-minute mute, so plain mute or closing the dialog
        // stops the sound for good.
        handler.removeCallbacksAndMessages(null);
        uiInteraction.stopAlarm(reason);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        aapsLogger.debug(LTag.UI, "Error dialog closed");
        stopAlarm("Dismiss");
        // When the error helper activity opened the dialog, that activity is finished along with
        // it.
        if (getActivity() instanceof ErrorHelperActivity)
            getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
