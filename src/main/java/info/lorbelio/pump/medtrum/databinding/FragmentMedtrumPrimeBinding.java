/*
 * Gives typed access to the views of the priming screen and to its MedtrumViewModel. Each static
 * inflate and bind overload resolves to fragment_medtrum_prime, which keeps the cast to this type
 * valid. The concrete subclass implements setViewModel.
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

/** Typed access to the views of fragment_medtrum_prime. */
public abstract class FragmentMedtrumPrimeBinding extends ViewDataBinding {
  /**
   * Nothing is attached to this button by the implementation, so its click handling comes from
   * elsewhere.
   */
  @NonNull
  public final Button btnNegative;

  /**
   * The implementation wires this button's click to moving the view model to PatchStep.PRIMING.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView doNotAttach;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textHalfPressNeedle;

  /**
   * Read when the positive button is clicked; while it is null, that click has no effect.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The views are passed in the order the subclass pulls them from its bindings array, with
   * _localFieldCount set to 0.
   */
  protected FragmentMedtrumPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView doNotAttach, ConstraintLayout layoutButton, TextView textHalfPressNeedle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.doNotAttach = doNotAttach;
    this.layoutButton = layoutButton;
    this.textHalfPressNeedle = textHalfPressNeedle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and adds the inflated view to root when attachToRoot is true.
   */
  @NonNull
  public static FragmentMedtrumPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimeBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prime, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentMedtrumPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimeBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prime, null, false, component);
  }

  /**
   * The view must be the root of a fragment_medtrum_prime inflation, because the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentMedtrumPrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedtrumPrimeBinding)bind(component, view, R.layout.fragment_medtrum_prime);
  }
}
