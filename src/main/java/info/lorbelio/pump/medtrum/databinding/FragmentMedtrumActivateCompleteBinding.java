/*
 * Exposes the views of the activation-complete screen layout as public final fields and holds the
 * MedtrumViewModel the screen is bound to. The static inflate overloads build a new view tree from
 * R.layout.fragment_medtrum_activate_complete, and bind wraps a tree that already exists. Both
 * paths go through ViewDataBinding, which constructs the concrete subclass. That subclass must
 * implement setViewModel, which writes the shared mViewModel field that getViewModel reads back.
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
 * Abstract so that a concrete subclass supplies setViewModel and the rebinding logic, while
 * callers only hold this type and its view fields.
 */
public abstract class FragmentMedtrumActivateCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final TextView textActivatingComplete;

    @NonNull
    public final TextView textPressOKToReturn;

    @Bindable
    protected MedtrumViewModel mViewModel;

    /**
     * Keeps views the subclass has already located in the inflated tree; _localFieldCount tells
     * the base class how many observable fields it will track.
     */
    protected FragmentMedtrumActivateCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPositive, ConstraintLayout layoutButton, TextView textActivatingComplete,
            TextView textPressOKToReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.layoutButton = layoutButton;
        this.textActivatingComplete = textActivatingComplete;
        this.textPressOKToReturn = textPressOKToReturn;
    }

    public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

    @Nullable
    public MedtrumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMedtrumActivateCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumActivateCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMedtrumActivateCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_activate_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedtrumActivateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedtrumActivateCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentMedtrumActivateCompleteBinding>inflateInternal(inflater, R.layout.fragment_medtrum_activate_complete, null, false, component);
    }

    public static FragmentMedtrumActivateCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedtrumActivateCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view tree came from fragment_medtrum_activate_complete; the
        // layout id tells the library which binding type to build.
        return (FragmentMedtrumActivateCompleteBinding)bind(component, view, R.layout.fragment_medtrum_activate_complete);
    }
}
