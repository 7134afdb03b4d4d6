/*
 * Typed view holder for the priming screen: it exposes the two buttons, the text views, the button
 * container and the priming ProgressBar of that layout, plus a nullable MedtrumViewModel that
 * setViewModel stores and getViewModel returns. The static inflate methods create a new view tree
 * from R.layout.fragment_medtrum_priming. The bind methods wrap an existing tree of that layout.
 * Overloads without a component use DataBindingUtil's default component, and the concrete subclass
 * fills in the views and setViewModel.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

public abstract class FragmentMedtrumPrimingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView doNotAttach;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ProgressBar primingProgress;

  @NonNull
  public final TextView textWaitForPriming;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel then returns whatever was last
   * set, including null.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  protected FragmentMedtrumPrimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, TextView doNotAttach,
      ConstraintLayout layoutButton, ProgressBar primingProgress, TextView textWaitForPriming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.doNotAttach = doNotAttach;
    this.layoutButton = layoutButton;
    this.primingProgress = primingProgress;
    this.textWaitForPriming = textWaitForPriming;
  }

  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only provides layout
   * parameters, and a null root provides none.
   */
  @NonNull
  public static FragmentMedtrumPrimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimingBinding>inflateInternal(inflater, R.layout.fragment_medtrum_priming, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view is left unattached and without
   * container layout parameters.
   */
  @NonNull
  public static FragmentMedtrumPrimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPrimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPrimingBinding>inflateInternal(inflater, R.layout.fragment_medtrum_priming, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_medtrum_priming, because the result
   * is cast to this holder type.
   */
  public static FragmentMedtrumPrimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedtrumPrimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedtrumPrimingBinding)bind(component, view, R.layout.fragment_medtrum_priming);
  }
}
