/*
 * Pairs a bolus command with a progress dialog. deliver shows the dialog, queues the bolus on the
 * command queue and removes the dialog again if the queue does not take the command. Once created,
 * the dialog listens on the bus for progress events, updates its status text and bar on the main
 * thread, and closes itself at 100 percent. The stop button asks the queue to cancel all boluses.
 * A failed result reaches the user as an alarm raised by the queue callback, not through the
 * dialog.
 */
package app.welmevo.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.ui.databinding.DialogBolusprogressBinding;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The progress of the bolus being given, as the pump reports it on the bus; it closes when the bolus
 * is done. Stop drops the waiting boluses and stops the one running.
 */
public class BolusProgressDialog extends DaggerDialogFragment {
    /**
     * Argument key for the insulin amount shown in the title.
     */
    static final String INSULIN = "insulin";

    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject CommandQueue commandQueue;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private DialogBolusprogressBinding binding;

    public static BolusProgressDialog newInstance(double insulin) {
        BolusProgressDialog dialog = new BolusProgressDialog();
        Bundle args = new Bundle();
        args.putDouble(INSULIN, insulin);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Queues the bolus, with this dialog showing its progress while the pump gives insulin, and raises
     * an alarm if the pump does not give it. Returns whether it was queued.
     */
    public static boolean deliver(FragmentActivity activity, CommandQueue commandQueue, UiInteraction uiInteraction,
                                  ResourceHelper rh, DetailedBolusInfo detailedBolusInfo) {
        BolusProgressDialog progress = null;
        // No dialog is shown for a bolus without insulin, such as carbs alone, or when the
        // activity is already finishing.
        if (detailedBolusInfo.insulin > 0 && !activity.isFinishing()) {
            progress = newInstance(detailedBolusInfo.insulin);
            progress.show(activity.getSupportFragmentManager(), "BolusProgress");
            // Runs the show transaction at once, so the dialog exists and has subscribed to
            // progress events before the bolus is queued.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        boolean queued = commandQueue.bolus(detailedBolusInfo, new Callback() {
            @Override
            public void run() {
                // Only a failure raises an alarm, with the result's comment as text and the bolus
                // error sound.
                if (!result.success)
                    uiInteraction.runAlarm(result.comment, rh.gs(R.string.treatmentdeliveryerror), R.raw.boluserror);
            }
        });
        // When the command is not queued, no bolus runs, so the dialog is closed here instead of
        // being left waiting.
        if (!queued && progress != null) progress.dismissAllowingStateLoss();
        return queued;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user cannot close it with back or an outside touch; it closes on completion or
        // through deliver.
        setCancelable(false);
        binding = DialogBolusprogressBinding.inflate(inflater, container, false);
        double insulin = requireArguments().getDouble(INSULIN);
        binding.title.setText(rh.gs(R.string.goingtodeliver, insulin));
        binding.status.setText(rh.gs(R.string.waitingforpump));
        binding.progressbar.setMax(100);
        binding.stop.setOnClickListener(v -> {
            aapsLogger.debug(LTag.UI, "Bolus stop pressed");
            uel.log(UserEntry.Action.CANCEL_BOLUS, "BolusProgressDialog", null);
            // Disabled after the first press so the cancel request is sent once, and a notice
            // shows that stop was pressed.
            binding.stop.setEnabled(false);
            binding.stopPressed.setVisibility(View.VISIBLE);
            commandQueue.cancelAllBoluses();
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate rather than onCreateView, so events are still received while the
        // view is gone; the subscription is released only in onDestroy.
        disposable.add(rxBus.toObservable(EventOverviewBolusProgress.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    // Dismissal comes first. The view may already be destroyed, so the binding
                    // check below guards the updates.
                    if (event.percent >= 100) dismissAllowingStateLoss();
                    if (binding == null) return;
                    binding.status.setText(event.status);
                    binding.progressbar.setProgress(event.percent);
                }, error -> aapsLogger.error(LTag.UI, "Bolus progress", error)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Disposes the bus subscription so that later events no longer reach this fragment.
        disposable.clear();
        super.onDestroy();
    }
}
