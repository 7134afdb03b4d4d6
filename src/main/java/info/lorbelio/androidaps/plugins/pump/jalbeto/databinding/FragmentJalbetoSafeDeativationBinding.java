/*
 * Holds typed references to the views of the fragment_jalbeto_safe_deativation layout and the
 * JalbetoViewModel bound to that screen. The static inflate and bind methods inflate or bind this
 * layout's resource id through ViewDataBinding. The concrete subclass resolves the views for the
 * constructor and implements setViewModel, which writes the field that getViewModel reads.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Typed view handles for fragment_jalbeto_safe_deativation plus the bound JalbetoViewModel. The
 * concrete subclass does the binding.
 */
public abstract class FragmentJalbetoSafeDeativationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imagePatchSafeDeactivation;
    @NonNull
    public final LinearLayout layoutPatchSafeDeactivationRemainingUsagePeriodValue;
    @NonNull
    public final TextView textPatchDosePlus;
    @NonNull
    public final TextView textPatchDoseUnit;
    @NonNull
    public final TextView textPatchSafeDeactivationDesc;
    @NonNull
    public final Button textPatchSafeDeactivationNext;
    @NonNull
    public final TextView textPatchSafeDeactivationRemainingUsagePeriod;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected JalbetoViewModel mViewModel;

    /**
     * Stores views that the subclass has already resolved; _localFieldCount tells ViewDataBinding
     * how many observable fields the binding tracks.
     */
    protected FragmentJalbetoSafeDeativationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imagePatchSafeDeactivation, LinearLayout layoutPatchSafeDeactivationRemainingUsagePeriodValue
            , TextView textPatchDosePlus, TextView textPatchDoseUnit, TextView textPatchSafeDeactivationDesc
            , Button textPatchSafeDeactivationNext, TextView textPatchSafeDeactivationRemainingUsagePeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePatchSafeDeactivation = imagePatchSafeDeactivation;
        this.layoutPatchSafeDeactivationRemainingUsagePeriodValue = layoutPatchSafeDeactivationRemainingUsagePeriodValue;
        this.textPatchDosePlus = textPatchDosePlus;
        this.textPatchDoseUnit = textPatchDoseUnit;
        this.textPatchSafeDeactivationDesc = textPatchSafeDeactivationDesc;
        this.textPatchSafeDeactivationNext = textPatchSafeDeactivationNext;
        this.textPatchSafeDeactivationRemainingUsagePeriod = textPatchSafeDeactivationRemainingUsagePeriod;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

    @Nullable
    public JalbetoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJalbetoSafeDeativationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJalbetoSafeDeativationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_jalbeto_safe_deativation under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentJalbetoSafeDeativationBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_safe_deativation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJalbetoSafeDeativationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJalbetoSafeDeativationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the root's layout params are not applied until a parent adds the view.
        return ViewDataBinding.<FragmentJalbetoSafeDeativationBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_safe_deativation, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_jalbeto_safe_deativation layout.
     */
    public static FragmentJalbetoSafeDeativationBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJalbetoSafeDeativationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against this layout id and casts the resulting ViewDataBinding to this
        // type.
        return (FragmentJalbetoSafeDeativationBinding)bind(component, view, R.layout.fragment_jalbeto_safe_deativation);
    }
}
