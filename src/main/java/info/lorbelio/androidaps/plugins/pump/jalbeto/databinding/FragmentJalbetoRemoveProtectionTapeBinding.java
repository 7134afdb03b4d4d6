/*
 * Holds the five views of the protection-tape removal layout and the bound JalbetoViewModel, and
 * offers static inflate and bind entry points for that layout. The overloads without a component
 * fall back to DataBindingUtil's default component and delegate to the deprecated versions. Those
 * versions pass the fixed layout resource to ViewDataBinding and cast the result. The subclass
 * assigns the view fields through the constructor and implements setViewModel.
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
 * Holds the views of fragment_jalbeto_remove_protection_tape and the bound JalbetoViewModel. All
 * view fields are non-null and are set once.
 */
public abstract class FragmentJalbetoRemoveProtectionTapeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.ImageView imgPatchAct03;
    @NonNull
    public final android.widget.TextView textPatchRemoveProtectionTape;
    @NonNull
    public final android.widget.TextView textPatchRemoveProtectionTapeDesc;
    @NonNull
    public final android.widget.TextView textPatchRemoveProtectionTapeProgress;
    @Bindable
    protected JalbetoViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, since this screen observes no LiveData; each
     * view field is assigned once here.
     */
    protected FragmentJalbetoRemoveProtectionTapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.ImageView imgPatchAct03
        , android.widget.TextView textPatchRemoveProtectionTape
        , android.widget.TextView textPatchRemoveProtectionTapeDesc
        , android.widget.TextView textPatchRemoveProtectionTapeProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgPatchAct03 = imgPatchAct03;
        this.textPatchRemoveProtectionTape = textPatchRemoveProtectionTape;
        this.textPatchRemoveProtectionTapeDesc = textPatchRemoveProtectionTapeDesc;
        this.textPatchRemoveProtectionTapeProgress = textPatchRemoveProtectionTapeProgress;
    }

    public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

    @Nullable
    public JalbetoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJalbetoRemoveProtectionTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through; with attachToRoot false, the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoRemoveProtectionTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentJalbetoRemoveProtectionTapeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_protection_tape, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJalbetoRemoveProtectionTapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJalbetoRemoveProtectionTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false give the same detached result, with an explicit component.
        return (FragmentJalbetoRemoveProtectionTapeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_protection_tape, null, false, component);
    }

    @NonNull
    public static FragmentJalbetoRemoveProtectionTapeBinding bind(@NonNull View view) {
        // For a view that already contains this layout; nothing new is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_jalbeto_remove_protection_tape layout.
     */
    @Deprecated
    public static FragmentJalbetoRemoveProtectionTapeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the matching binding class before the cast.
        return (FragmentJalbetoRemoveProtectionTapeBinding)bind(component, view, info.lorbelio.androidaps.plugins.pump.jalbeto.R.layout.fragment_jalbeto_remove_protection_tape);
    }
}
