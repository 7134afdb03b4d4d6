/*
 * Exposes the views of the deactivate-patch screen layout, two buttons, the button container and
 * one text view, as public final fields, and holds the MedtrumViewModel the screen is bound to.
 * Inflation from R.layout.fragment_medtrum_deactivate_patch and binding of an existing tree both
 * go through ViewDataBinding, which constructs the concrete subclass. That subclass writes the
 * view model through setViewModel, and getViewModel returns the same field.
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

public abstract class FragmentMedtrumDeactivatePatchBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final TextView textDeactivatingPump;

    /**
     * Set only through the subclass's setViewModel; stays null until then, so callers of
     * getViewModel must allow for null.
     */
    @Bindable
    protected MedtrumViewModel mViewModel;

    /**
     * Stores the views the subclass located in the inflated tree; the final fields keep each
     * reference fixed for the binding's lifetime.
     */
    protected FragmentMedtrumDeactivatePatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNegative, Button btnPositive, ConstraintLayout layoutButton, TextView textDeactivatingPump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.layoutButton = layoutButton;
        this.textDeactivatingPump = textDeactivatingPump;
    }

    public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

    @Nullable
    public MedtrumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMedtrumDeactivatePatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumDeactivatePatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMedtrumDeactivatePatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_deactivate_patch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedtrumDeactivatePatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumDeactivatePatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Neither a parent nor attachment is used, so the returned root view is free for the
        // caller to place.
        return ViewDataBinding.<FragmentMedtrumDeactivatePatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_deactivate_patch, null, false, component);
    }

    public static FragmentMedtrumDeactivatePatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedtrumDeactivatePatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having come from fragment_medtrum_deactivate_patch,
        // whose layout id picks the binding type.
        return (FragmentMedtrumDeactivatePatchBinding)bind(component, view, R.layout.fragment_medtrum_deactivate_patch);
    }
}
