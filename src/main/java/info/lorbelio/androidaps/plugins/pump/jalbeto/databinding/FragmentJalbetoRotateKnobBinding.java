/*
 * Holds typed references to the views of the fragment_jalbeto_rotate_knob layout and the
 * JalbetoViewModel bound to that screen. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding. The concrete subclass finds the views and passes them into the
 * protected constructor. The subclass also implements setViewModel and writes the mViewModel field
 * that getViewModel reads. The public view fields are final and set once in the constructor, so
 * they stay valid for the binding's whole life.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Typed view handles for fragment_jalbeto_rotate_knob plus the bound JalbetoViewModel. The
 * concrete subclass supplies setViewModel and the binding logic.
 */
public abstract class FragmentJalbetoRotateKnobBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineButton;
    @NonNull
    public final android.widget.ImageView imagePointRead01;
    @NonNull
    public final android.widget.ImageView imagePointRead02;
    @NonNull
    public final android.widget.ImageView imagePointRead03;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNeedleInsertionError;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPatchRotateKnobDesc;
    @NonNull
    public final android.widget.TextView textActivationErrorDesc;
    @NonNull
    public final android.widget.TextView textNeedleInsertionError1;
    @NonNull
    public final android.widget.TextView textNeedleInsertionError2;
    @NonNull
    public final android.widget.TextView textNeedleInsertionError3;
    @NonNull
    public final android.widget.TextView textPatchRotateKnob;
    @NonNull
    public final android.widget.TextView textPatchRotateKnobDesc;
    @NonNull
    public final android.widget.TextView textPatchRotateKnobProgress;
    @NonNull
    public final android.widget.TextView textRotateKnobDesc2;
    @NonNull
    public final android.widget.TextView textRotateKnobDesc2NeedleInsertionError;
    /**
     * Stays null until setViewModel runs; the subclass's click handlers read this field at the
     * moment of each click rather than keeping a copy.
     */
    @Bindable
    protected JalbetoViewModel mViewModel;

    /**
     * The subclass resolves every view before calling this constructor; the constructor only
     * stores them. _localFieldCount goes to ViewDataBinding and gives the number of observable
     * fields the binding tracks.
     */
    protected FragmentJalbetoRotateKnobBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNegative, Button btnPositive, Guideline guidelineButton, ImageView imagePointRead01
            , ImageView imagePointRead02, ImageView imagePointRead03, ConstraintLayout layoutButton
            , ConstraintLayout layoutNeedleInsertionError, ConstraintLayout layoutPatchRotateKnobDesc
            , TextView textActivationErrorDesc, TextView textNeedleInsertionError1, TextView textNeedleInsertionError2
            , TextView textNeedleInsertionError3, TextView textPatchRotateKnob, TextView textPatchRotateKnobDesc
            , TextView textPatchRotateKnobProgress, TextView textRotateKnobDesc2
            , TextView textRotateKnobDesc2NeedleInsertionError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.guidelineButton = guidelineButton;
        this.imagePointRead01 = imagePointRead01;
        this.imagePointRead02 = imagePointRead02;
        this.imagePointRead03 = imagePointRead03;
        this.layoutButton = layoutButton;
        this.layoutNeedleInsertionError = layoutNeedleInsertionError;
        this.layoutPatchRotateKnobDesc = layoutPatchRotateKnobDesc;
        this.textActivationErrorDesc = textActivationErrorDesc;
        this.textNeedleInsertionError1 = textNeedleInsertionError1;
        this.textNeedleInsertionError2 = textNeedleInsertionError2;
        this.textNeedleInsertionError3 = textNeedleInsertionError3;
        this.textPatchRotateKnob = textPatchRotateKnob;
        this.textPatchRotateKnobDesc = textPatchRotateKnobDesc;
        this.textPatchRotateKnobProgress = textPatchRotateKnobProgress;
        this.textRotateKnobDesc2 = textRotateKnobDesc2;
        this.textRotateKnobDesc2NeedleInsertionError = textRotateKnobDesc2NeedleInsertionError;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind; passing null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

    @Nullable
    public JalbetoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJalbetoRotateKnobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJalbetoRotateKnobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_jalbeto_rotate_knob under root and builds the
        // binding for the new view tree; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentJalbetoRotateKnobBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_rotate_knob, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJalbetoRotateKnobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJalbetoRotateKnobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false means the layout's root LayoutParams are not
        // applied until a parent adds the view.
        return ViewDataBinding.<FragmentJalbetoRotateKnobBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_rotate_knob, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_jalbeto_rotate_knob layout.
     */
    public static FragmentJalbetoRotateKnobBinding bind(@NonNull View view) {
        // Delegates with the default component, just as the single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJalbetoRotateKnobBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against this layout id and casts the returned ViewDataBinding to this
        // type.
        return (FragmentJalbetoRotateKnobBinding)bind(component, view, R.layout.fragment_jalbeto_rotate_knob);
    }
}
