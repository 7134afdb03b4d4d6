/*
 * Base for the patch fragments. onCreateView inflates the subclass's layout by data binding,
 * onViewCreated binds the layout's viewModel variable, and onDestroyView clears subscriptions.
 * getViewModel scopes JalbetoViewModel to the host activity, and JalbetoActivity uses that same
 * store, so the activity and each of its step fragments share one instance. State set by one step
 * is therefore still there for the next.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import info.lorbelio.androidaps.plugins.pump.jalbeto.BR;
import info.lorbelio.androidaps.plugins.pump.jalbeto.dagger.JalbetoPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** A patch screen's fragment; a step of a patch change binds the change's view model. */
public abstract class EoBaseFragment<B extends ViewDataBinding> extends DaggerFragment {
    @Inject @JalbetoPluginQualifier ViewModelProvider.Factory viewModelFactory;

    protected B binding;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into the container without attaching it; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops at onDestroyView
        // and a recreated view gets fresh observers.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that overrides onViewCreated must call super to get this binding; a layout
        // with no viewModel variable makes setVariable return false and binds nothing.
        binding.setVariable(BR.viewModel, getViewModel());
    }

    /** The patch change's view model, shared by its steps. */
    protected JalbetoViewModel getViewModel() {
        // A new ViewModelProvider on each call is cheap, because the instance itself lives in the
        // activity's store and is returned again each time.
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(JalbetoViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view, because subscriptions that touch binding must not outlive it,
        // while the fragment itself may stay alive.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
