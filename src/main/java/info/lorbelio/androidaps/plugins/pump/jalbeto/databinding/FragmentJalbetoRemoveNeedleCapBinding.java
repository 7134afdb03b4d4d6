/*
 * Declares the view fields and the view-model holder for the needle-cap removal layout, plus
 * static entry points that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts hand
 * the layout resource to ViewDataBinding and cast the result back to this type. A subclass fills
 * the fields through the constructor and supplies setViewModel; getViewModel only reads the field
 * that setViewModel writes.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Holds the views of fragment_jalbeto_remove_needle_cap and the bound JalbetoViewModel. Every view
 * field is assigned once in the constructor and is non-null.
 */
public abstract class FragmentJalbetoRemoveNeedleCapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineButton;
    @NonNull
    public final android.widget.ImageView imagePatchRemoveNeedleCap;
    @NonNull
    public final android.widget.ImageView imagePatchRemoveNeedleCapDesc2;
    @NonNull
    public final android.widget.ImageView imgPatchAct02;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButton;
    @NonNull
    public final android.widget.TextView textPatchRemoveNeedleCap;
    @NonNull
    public final android.widget.TextView textPatchRemoveNeedleCapDesc1;
    @NonNull
    public final android.widget.TextView textPatchRemoveNeedleCapDesc2;
    @NonNull
    public final android.widget.TextView textPatchRemoveNeedleCapDesc3;
    @NonNull
    public final android.widget.TextView textPatchRemoveNeedleCapProgress;
    @Bindable
    protected JalbetoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses and goes straight to
     * ViewDataBinding. The views arrive already cast from the subclass's bindings array, so each
     * field is set exactly once here.
     */
    protected FragmentJalbetoRemoveNeedleCapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNegative
        , android.widget.Button btnPositive
        , androidx.constraintlayout.widget.Guideline guidelineButton
        , android.widget.ImageView imagePatchRemoveNeedleCap
        , android.widget.ImageView imagePatchRemoveNeedleCapDesc2
        , android.widget.ImageView imgPatchAct02
        , androidx.constraintlayout.widget.ConstraintLayout layoutButton
        , android.widget.TextView textPatchRemoveNeedleCap
        , android.widget.TextView textPatchRemoveNeedleCapDesc1
        , android.widget.TextView textPatchRemoveNeedleCapDesc2
        , android.widget.TextView textPatchRemoveNeedleCapDesc3
        , android.widget.TextView textPatchRemoveNeedleCapProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.guidelineButton = guidelineButton;
        this.imagePatchRemoveNeedleCap = imagePatchRemoveNeedleCap;
        this.imagePatchRemoveNeedleCapDesc2 = imagePatchRemoveNeedleCapDesc2;
        this.imgPatchAct02 = imgPatchAct02;
        this.layoutButton = layoutButton;
        this.textPatchRemoveNeedleCap = textPatchRemoveNeedleCap;
        this.textPatchRemoveNeedleCapDesc1 = textPatchRemoveNeedleCapDesc1;
        this.textPatchRemoveNeedleCapDesc2 = textPatchRemoveNeedleCapDesc2;
        this.textPatchRemoveNeedleCapDesc3 = textPatchRemoveNeedleCapDesc3;
        this.textPatchRemoveNeedleCapProgress = textPatchRemoveNeedleCapProgress;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

    @Nullable
    public JalbetoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJalbetoRemoveNeedleCapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged. With attachToRoot false, the root
        // only supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoRemoveNeedleCapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentJalbetoRemoveNeedleCapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_needle_cap, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJalbetoRemoveNeedleCapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoRemoveNeedleCapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the same detached result as the overload above, with an explicit
        // component.
        return (FragmentJalbetoRemoveNeedleCapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_needle_cap, null, false, component);
    }

    @NonNull
    public static FragmentJalbetoRemoveNeedleCapBinding bind(@NonNull View view) {
        // For a view that already holds this layout, e.g. one inflated elsewhere; no new views are
        // inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_jalbeto_remove_needle_cap layout.
     */
    @Deprecated
    public static FragmentJalbetoRemoveNeedleCapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for it before the result is
        // cast.
        return (FragmentJalbetoRemoveNeedleCapBinding)bind(component, view, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_needle_cap);
    }
}
