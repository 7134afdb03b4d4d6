/*
 * Drives the patch tab from the UI events of JalbetoOverviewViewModel. Each event becomes a toast,
 * a launch of the patch change activity at its wake-up or safe-deactivation step, the
 * unfinished-activation dialog, or a dialog whose choice calls back into the view model.
 * onViewCreated here does not call super, so the shared patch change view model from
 * EoBaseFragment is not bound to this layout; the tab binds its own view model, scoped to the
 * fragment.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoOverviewBinding;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel;

import javax.inject.Inject;

/** The patch's tab. */
public class JalbetoOverviewFragment extends EoBaseFragment<FragmentJalbetoOverviewBinding> {
    /** The suspension times the suspend button offers, in hours, as suspend_duration_array names them. */
    private static final float[] SUSPEND_HOURS = {0.5f, 1f, 1.5f, 2f};

    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject AAPSLogger aapsLogger;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_overview;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Scoped to this fragment rather than the activity, so it lives as long as this tab does.
        JalbetoOverviewViewModel viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(JalbetoOverviewViewModel.class);
        // The layout's variable here is viewmodel, unlike the viewModel variable that
        // EoBaseFragment sets.
        binding.setViewmodel(viewModel);
        // observeOn moves each event to the main thread, which toasts, dialogs and startActivity
        // need; onDestroyView's clear ends the subscription. Any event value not listed below is
        // ignored.
        compositeDisposable.add(viewModel.getUIEvent().observeOn(aapsSchedulers.getMain()).subscribe(event -> {
            switch (event) {
                case NO_PROFILE:
                    Toast.makeText(requireContext(), R.string.no_profile_selected, Toast.LENGTH_LONG).show();
                    break;
                case ACTIVATION:
                    // A fresh activation starts the patch change at its wake-up step.
                    startActivity(JalbetoActivity.intent(requireContext(), PatchStep.WAKE_UP));
                    break;
                case ACTIVATION_NOT_COMPLETE:
                    // The resume step is read when the event is handled, so it reflects the view
                    // model's state at that moment.
                    startActivity(DialogHelperActivity.intent(requireContext(), viewModel.getResumeStep()));
                    break;
                case DEACTIVATION:
                    // Deactivation starts the patch change at its safe-deactivation step.
                    startActivity(JalbetoActivity.intent(requireContext(), PatchStep.SAFE_DEACTIVATION));
                    break;
                case SUSPEND:
                    // The row index, which, picks from SUSPEND_HOURS, so the two must stay in the
                    // same order: picking the third row, index 2, pauses basal for 1.5 hours.
                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.string_suspend_time_insulin_delivery_title)
                            .setItems(R.array.suspend_duration_array, (dialog, which) ->
                                    viewModel.pauseBasal(SUSPEND_HOURS[which]))
                            .show();
                    break;
                case RESUME:
                    // Resuming needs an explicit confirm; the Cancel button has a null listener,
                    // so it only closes the dialog.
                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.string_resume_insulin_delivery_title)
                            .setMessage(R.string.string_resume_insulin_delivery_message)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> viewModel.resumeBasal())
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
            }
        }));
    }
}
