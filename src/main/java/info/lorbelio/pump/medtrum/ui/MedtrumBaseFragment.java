/*
 * Gives each Medtrum fragment a data-binding layout and the shared step wiring. binding lives from
 * onCreateView to onDestroyView, so subclasses touch it only in between, as their onViewCreated
 * does after calling super. bindStep takes MedtrumViewModel from the activity's store, so every
 * step screen and MedtrumActivity share one instance.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import info.lorbelio.pump.medtrum.BR;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.di.MedtrumPluginQualifier;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

import javax.inject.Inject;

/** A Medtrum screen in a fragment: its layout's binding, following the fragment's view. */
public abstract class MedtrumBaseFragment<B extends ViewDataBinding> extends DaggerFragment {
    @Inject @MedtrumPluginQualifier ViewModelProvider.Factory viewModelFactory;

    protected B binding;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false,
                DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, is used because the fragment can outlive its
        // view; layout LiveData then stops with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so a destroyed view tree is not held while the fragment lives on; binding stays
        // null until the next onCreateView.
        binding = null;
    }

    /**
     * Binds a step of the patch change to the activity's view model: cancel ends the change, and the
     * step's error shows in errorText and lets retry try again. Each view may be null.
     */
    protected MedtrumViewModel bindStep(Button cancel, TextView errorText, Button retry) {
        MedtrumViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MedtrumViewModel.class);
        // setVariable is used because the concrete binding type is not known here.
        binding.setVariable(BR.viewModel, viewModel);
        if (cancel != null) cancel.setOnClickListener(v -> viewModel.moveStep(PatchStep.CANCEL));
        // The observer gets the current error at once and again on each change: a null error
        // disables retry and leaves errorText as it was, while a non-null one sets the text and
        // enables retry.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null && errorText != null) errorText.setText(error);
            if (retry != null) retry.setEnabled(error != null);
        });
        return viewModel;
    }
}
