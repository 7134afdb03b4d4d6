/*
 * Exposes the views of the deactivation-complete screen layout, two buttons, the button container
 * and three text views, as public final fields, and holds the MedtrumViewModel the screen is bound
 * to. The inflate overloads build a new tree from R.layout.fragment_medtrum_deactivation_complete,
 * and bind wraps a tree that already exists; both go through ViewDataBinding, which constructs a
 * concrete subclass. That subclass must implement setViewModel, which writes the shared mViewModel
 * field that getViewModel returns.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

/**
 * Abstract: a subclass provides setViewModel and the rebinding logic, while callers work with this
 * type and its view fields.
 */
public abstract class FragmentMedtrumDeactivationCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final TextView textPressNextOrOK;

    @NonNull
    public final TextView textRemoveBaseDiscardPatch;

    @NonNull
    public final TextView textRetractNeedle;

    @Bindable
    protected MedtrumViewModel mViewModel;

    /**
     * Takes views the subclass has already found in the inflated tree and keeps each in a final
     * field, so they cannot be swapped after construction.
     */
    protected FragmentMedtrumDeactivationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNegative, Button btnPositive, ConstraintLayout layoutButton, TextView textPressNextOrOK,
            TextView textRemoveBaseDiscardPatch, TextView textRetractNeedle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.layoutButton = layoutButton;
        this.textPressNextOrOK = textPressNextOrOK;
        this.textRemoveBaseDiscardPatch = textRemoveBaseDiscardPatch;
        this.textRetractNeedle = textRetractNeedle;
    }

    public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

    @Nullable
    public MedtrumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMedtrumDeactivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so the caller need not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumDeactivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only informs
        // the layout parameters and the caller attaches the view.
        return ViewDataBinding.<FragmentMedtrumDeactivationCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_deactivation_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedtrumDeactivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumDeactivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the returned root view is unattached and the caller must place it.
        return ViewDataBinding.<FragmentMedtrumDeactivationCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_deactivation_complete, null, false, component);
    }

    public static FragmentMedtrumDeactivationCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedtrumDeactivationCompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding to build; the cast holds only for a tree inflated
        // from fragment_medtrum_deactivation_complete.
        return (FragmentMedtrumDeactivationCompleteBinding)bind(component, view, R.layout.fragment_medtrum_deactivation_complete);
    }
}
