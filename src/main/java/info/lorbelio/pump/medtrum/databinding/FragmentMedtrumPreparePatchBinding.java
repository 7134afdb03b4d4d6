/*
 * Gives typed access to the patch-preparation screen's views and to the MedtrumViewModel it shows.
 * Every static inflate and bind overload resolves to the layout fragment_medtrum_prepare_patch,
 * which is why the cast to this type holds. The concrete subclass supplies setViewModel, which
 * stores mViewModel and schedules a rebind.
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

/** Typed access to the views of fragment_medtrum_prepare_patch. */
public abstract class FragmentMedtrumPreparePatchBinding extends ViewDataBinding {
  /**
   * The implementation in this package attaches nothing to this button, so any click handling for
   * it is set up outside this binding.
   */
  @NonNull
  public final Button btnNegative;

  /**
   * The implementation attaches its click callback to this button, and the callback moves the view
   * model to the connect step.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textNoteMin70;

  @NonNull
  public final TextView textPressNextOrCancel;

  @NonNull
  public final TextView textSerialNumber;

  /**
   * Read at click time rather than bound into views, so while it is null a click on the positive
   * button does nothing.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The views arrive in the order the subclass casts them out of its bindings array.
   * _localFieldCount is the number of observed fields, and the subclass passes 0 for it.
   */
  protected FragmentMedtrumPreparePatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ConstraintLayout layoutButton, TextView textNoteMin70, TextView textPressNextOrCancel, TextView textSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutButton = layoutButton;
    this.textNoteMin70 = textNoteMin70;
    this.textPressNextOrCancel = textPressNextOrCancel;
    this.textSerialNumber = textSerialNumber;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  /**
   * Uses the default binding component; if attachToRoot is true, the inflated view is also added
   * to root.
   */
  @NonNull
  public static FragmentMedtrumPreparePatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPreparePatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPreparePatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prepare_patch, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so layout params that a parent would give the
   * root view are not applied.
   */
  @NonNull
  public static FragmentMedtrumPreparePatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPreparePatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedtrumPreparePatchBinding>inflateInternal(inflater, R.layout.fragment_medtrum_prepare_patch, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_medtrum_prepare_patch, because the
   * result is cast to this type.
   */
  @NonNull
  public static FragmentMedtrumPreparePatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumPreparePatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedtrumPreparePatchBinding)bind(component, view, R.layout.fragment_medtrum_prepare_patch);
  }
}
