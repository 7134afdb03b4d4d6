/*
 * Gives typed access to the views of the screen that asks the user to confirm deactivation, and to
 * its MedtrumViewModel. Every inflate and bind overload resolves to
 * fragment_medtrum_start_deactivation, so the cast to this type holds. A concrete subclass
 * provides setViewModel, which is expected to store the view model and request a rebind.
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

/** Typed access to the views of fragment_medtrum_start_deactivation. */
public abstract class FragmentMedtrumStartDeactivationBinding extends ViewDataBinding {
  /**
   * This is a plain reference to the button; nothing in this class attaches a listener to it.
   */
  @NonNull
  public final Button btnNegative;

  /**
   * Exposed as a final field, and no listener is attached in this class.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textDeactivateSure;

  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The four views are assigned once and never reassigned. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentMedtrumStartDeactivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ConstraintLayout layoutButton, TextView textDeactivateSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutButton = layoutButton;
    this.textDeactivateSure = textDeactivateSure;
  }

  /**
   * Abstract here; the subclass decides how the value reaches the layout. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMedtrumStartDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumStartDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumStartDeactivationBinding>inflateInternal(inflater, R.layout.fragment_medtrum_start_deactivation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attach false, so the root view does not receive a parent's
   * layout params.
   */
  @NonNull
  public static FragmentMedtrumStartDeactivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumStartDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumStartDeactivationBinding>inflateInternal(inflater, R.layout.fragment_medtrum_start_deactivation, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_medtrum_start_deactivation, because
   * the result is cast to this type.
   */
  @NonNull
  public static FragmentMedtrumStartDeactivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumStartDeactivationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedtrumStartDeactivationBinding)bind(component, view, R.layout.fragment_medtrum_start_deactivation);
  }
}
