/*
 * Gives typed access to the views of the screen that reads the activation status again, and to its
 * MedtrumViewModel. Every inflate and bind overload resolves to
 * fragment_medtrum_retry_activation_connect, so the cast to this type holds. The concrete subclass
 * implements setViewModel.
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

/** Typed access to the views of fragment_medtrum_retry_activation_connect. */
public abstract class FragmentMedtrumRetryActivationConnectBinding extends ViewDataBinding {
  /**
   * The only button in this layout. The implementation binds nothing to it, so any click handling
   * is added elsewhere.
   */
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * Text view that no binding expression writes to.
   */
  @NonNull
  public final TextView textReadingActivationStatus;

  /**
   * Kept and reported through notifyPropertyChanged, but no view in this layout reads it.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The subclass hands these views over in the order it casts them from its bindings array, with
   * _localFieldCount set to 0.
   */
  protected FragmentMedtrumRetryActivationConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, ConstraintLayout layoutButton, TextView textReadingActivationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.layoutButton = layoutButton;
    this.textReadingActivationStatus = textReadingActivationStatus;
  }

  /**
   * Implementations record the value and request a rebind; null is permitted.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentMedtrumRetryActivationConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumRetryActivationConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumRetryActivationConnectBinding>inflateInternal(inflater, R.layout.fragment_medtrum_retry_activation_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so parent layout params are not applied to the
   * root.
   */
  @NonNull
  public static FragmentMedtrumRetryActivationConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumRetryActivationConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumRetryActivationConnectBinding>inflateInternal(inflater, R.layout.fragment_medtrum_retry_activation_connect, null, false, component);
  }

  /**
   * The view must be the root of an inflation of fragment_medtrum_retry_activation_connect, or the
   * cast to this type cannot succeed.
   */
  @NonNull
  public static FragmentMedtrumRetryActivationConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumRetryActivationConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedtrumRetryActivationConnectBinding)bind(component, view, R.layout.fragment_medtrum_retry_activation_connect);
  }
}
