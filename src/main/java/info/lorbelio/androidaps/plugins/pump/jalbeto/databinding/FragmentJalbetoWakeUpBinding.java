/*
 * Declares the typed handle for the wake-up screen. The constructor receives eleven views that the
 * subclass has already located and keeps them as final fields. The static inflate and bind helpers
 * either inflate fragment_jalbeto_wake_up or attach to an existing root of that layout, and both
 * paths return a binding of this type.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * Binding for fragment_jalbeto_wake_up. Every view with an ID is a public field, and the view
 * model handling comes from the subclass.
 */
public abstract class FragmentJalbetoWakeUpBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, by the constructor, from the views the subclass
     * passes in.
     */
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final android.widget.ImageView imagePointRed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButton;
    @NonNull
    public final android.widget.TextView textPatchWakeUp;
    @NonNull
    public final android.widget.TextView textPatchWakeUpDesc1;
    @NonNull
    public final android.widget.TextView textPatchWakeUpDesc2;
    @NonNull
    public final android.widget.TextView textPatchWakeUpDescNum1;
    @NonNull
    public final android.widget.TextView textPatchWakeUpDescNum2;
    @NonNull
    public final android.widget.TextView textPatchWakeUpProgress;
    @NonNull
    public final android.widget.TextView textStringCautionNotRemoveNeedleCap;
    @Bindable
    protected info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel mViewModel;
    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged, and the subclass passes 0
     * because it observes no fields. The view parameters arrive in this fixed order, so the
     * subclass's casts must follow it.
     */
    protected FragmentJalbetoWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNegative
        , android.widget.Button btnPositive
        , android.widget.ImageView imagePointRed
        , androidx.constraintlayout.widget.ConstraintLayout layoutButton
        , android.widget.TextView textPatchWakeUp
        , android.widget.TextView textPatchWakeUpDesc1
        , android.widget.TextView textPatchWakeUpDesc2
        , android.widget.TextView textPatchWakeUpDescNum1
        , android.widget.TextView textPatchWakeUpDescNum2
        , android.widget.TextView textPatchWakeUpProgress
        , android.widget.TextView textStringCautionNotRemoveNeedleCap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.imagePointRed = imagePointRed;
        this.layoutButton = layoutButton;
        this.textPatchWakeUp = textPatchWakeUp;
        this.textPatchWakeUpDesc1 = textPatchWakeUpDesc1;
        this.textPatchWakeUpDesc2 = textPatchWakeUpDesc2;
        this.textPatchWakeUpDescNum1 = textPatchWakeUpDescNum1;
        this.textPatchWakeUpDescNum2 = textPatchWakeUpDescNum2;
        this.textPatchWakeUpProgress = textPatchWakeUpProgress;
        this.textStringCautionNotRemoveNeedleCap = textStringCautionNotRemoveNeedleCap;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel ViewModel);

    @Nullable
    public info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel getViewModel() {
        // Returns null until setViewModel has been called, or after it was called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentJalbetoWakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoWakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_jalbeto_wake_up and creates the binding. root supplies
        // layout parameters and, when attachToRoot is true, also becomes the parent.
        return ViewDataBinding.<FragmentJalbetoWakeUpBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_wake_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentJalbetoWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoWakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false, but with a
        // caller-chosen component.
        return ViewDataBinding.<FragmentJalbetoWakeUpBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_wake_up, null, false, component);
    }
    public static FragmentJalbetoWakeUpBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example by a fragment that
        // inflated it without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentJalbetoWakeUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_jalbeto_wake_up layout.
        return (FragmentJalbetoWakeUpBinding)bind(component, view, R.layout.fragment_jalbeto_wake_up);
    }
}
