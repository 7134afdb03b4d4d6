/*
 * Shows how far a time-server request is: while the dialog is resumed, it listens on the bus for
 * EventNtpStatus and writes each event's status text and percent into its views on the main
 * thread. It holds nothing of the request itself, so whoever shows it must close it when the
 * request ends, and the stop button only closes the display.
 */
package app.welmevo.plugins.constraints.objectives.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.constraints.databinding.DialogNtpProgressBinding;
import app.welmevo.plugins.constraints.objectives.events.EventNtpStatus;

import dagger.android.support.DaggerDialogFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Shows the progress of a request to the time server. Whoever shows it closes it when the request
 * ends; the user may stop waiting.
 */
public class NtpProgressDialog extends DaggerDialogFragment {
    @Inject
    RxBus rxBus;
    @Inject
    AAPSLogger aapsLogger;
    @Inject
    ResourceHelper rh;
    @Inject
    FabricPrivacy fabricPrivacy;
    @Inject
    AapsSchedulers aapsSchedulers;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private DialogNtpProgressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back and taps outside do not close it, so it stays until the stop button or its owner
        // closes it.
        setCancelable(false);
        binding = DialogNtpProgressBinding.inflate(inflater, container, false);
        binding.title.setText(rh.gs(app.welmevo.core.ui.R.string.objectives));
        binding.status.setText(rh.gs(app.welmevo.core.ui.R.string.timedetection));
        // Set to 100 because each event's value is given in percent.
        binding.progressbar.setMax(100);
        binding.stop.setOnClickListener(v -> {
            aapsLogger.debug(LTag.UI, "Time server request: stop waiting");
            // Allowing state loss lets it close even after its state was saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens only while resumed; events sent while paused are never shown, only later ones.
        disposable.add(rxBus.toObservable(EventNtpStatus.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    binding.status.setText(event.status);
                    binding.progressbar.setProgress(event.percent);
                }, fabricPrivacy::logException));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clear, not dispose, so the same composite can take the next subscription in onResume.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views; the subscription that writes to them was already cleared in onPause.
        binding = null;
    }
}
