/*
 * Exposes the views of the attach-patch screen layout, two buttons, the button container and two
 * text views, as public final fields, and holds the MedtrumViewModel the screen is bound to. The
 * inflate overloads build a fresh tree from R.layout.fragment_medtrum_attach_patch, and bind wraps
 * an existing one. Both go through ViewDataBinding, which constructs the concrete subclass. That
 * subclass stores the view model through setViewModel into mViewModel, which getViewModel returns.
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

public abstract class FragmentMedtrumAttachPatchBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final TextView textPressNextToStartActivation;

    @NonNull
    public final TextView textRemoveSafety;

    @Bindable
    protected MedtrumViewModel mViewModel;

    /**
     * The subclass passes views it has already pulled out of the inflated tree; they are stored
     * once and never reassigned.
     */
    protected FragmentMedtrumAttachPatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNegative, Button btnPositive, ConstraintLayout layoutButton,
            TextView textPressNextToStartActivation, TextView textRemoveSafety) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.layoutButton = layoutButton;
        this.textPressNextToStartActivation = textPressNextToStartActivation;
        this.textRemoveSafety = textRemoveSafety;
    }

    public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

    @Nullable
    public MedtrumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMedtrumAttachPatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so the caller does not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumAttachPatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMedtrumAttachPatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_attach_patch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedtrumAttachPatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumAttachPatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated tree is not attached to any parent; the caller places the returned root
        // view.
        return ViewDataBinding.<FragmentMedtrumAttachPatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_attach_patch, null, false, component);
    }

    public static FragmentMedtrumAttachPatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedtrumAttachPatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type; the cast succeeds only for a tree inflated from
        // fragment_medtrum_attach_patch.
        return (FragmentMedtrumAttachPatchBinding)bind(component, view, R.layout.fragment_medtrum_attach_patch);
    }
}
