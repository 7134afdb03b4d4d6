/*
 * Runs the Medtrum tab: a MedtrumOverviewViewModel scoped to this fragment fills the layout, and
 * the fragment keeps it current from the pump's update stream while resumed. A change-patch
 * request from the view model is consumed at once, then opens MedtrumActivity at the requested
 * step once the PREFERENCES protection check lets it through.
 */
package info.lorbelio.pump.medtrum.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumOverviewBinding;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** The Medtrum tab: the patch's state, which follows its reports, and the patch change behind a protection. */
public class MedtrumOverviewFragment extends MedtrumBaseFragment<FragmentMedtrumOverviewBinding> {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject AAPSLogger aapsLogger;
    @Inject MedtrumPump medtrumPump;
    @Inject ProtectionCheck protectionCheck;
    @Inject ResourceHelper rh;

    /**
     * Holds the update subscription between onResume and onPause; clear, not dispose, lets it take
     * a new one on the next resume.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MedtrumOverviewViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_overview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MedtrumOverviewViewModel.class);
        binding.setViewmodel(viewModel);
        viewModel.getChangePatch().observe(getViewLifecycleOwner(), step -> {
            if (step == null) return;
            // Reset before the protection query so that observing again, after the view is
            // re-created, does not open the change a second time.
            viewModel.changePatchOpened();
            protectionCheck.queryProtection(requireActivity(), ProtectionCheck.Protection.PREFERENCES,
                    () -> startActivity(new Intent(requireContext(), MedtrumActivity.class)
                            .putExtra(MedtrumActivity.EXTRA_START_PATCH_STEP, step)), null, null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeOn the main thread because updateGUI sets LiveData with setValue, which must run
        // there. An error ends the subscription until the next resume.
        disposable.add(medtrumPump.getUpdates()
                .observeOn(aapsSchedulers.getMain())
                .subscribe(pump -> viewModel.updateGUI(), e -> aapsLogger.error(LTag.PUMP, "Tab not updated", e)));
        // Catches up with anything that changed while the tab was paused.
        viewModel.updateGUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }
}
