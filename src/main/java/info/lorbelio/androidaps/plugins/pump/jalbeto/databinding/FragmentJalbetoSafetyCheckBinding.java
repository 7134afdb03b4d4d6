/*
 * Abstract data-binding type for the safety-check layout. It holds the six views that have ids and
 * the view model slot, plus static factories that inflate or bind fragment_jalbeto_safety_check
 * and return an instance of this type. The concrete subclass supplies setViewModel and the code
 * that writes values into the views. Callers obtain an instance through inflate or bind and then
 * set a view model.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

public abstract class FragmentJalbetoSafetyCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePatchSafetyCheckDesc2;

  @NonNull
  public final ProgressBar progressbarPatchSafetyCheck;

  @NonNull
  public final TextView textPatchRemoveNeedleCapDesc2;

  @NonNull
  public final TextView textPatchSafetyCheck;

  @NonNull
  public final TextView textPatchSafetyCheckDesc;

  @NonNull
  public final TextView textPatchSafetyCheckProgress;

  /**
   * Read by getViewModel and by the subclass's bindings, and written by the subclass's
   * setViewModel.
   */
  @Bindable
  protected JalbetoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are stored as given and, being final, never change.
   */
  protected FragmentJalbetoSafetyCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePatchSafetyCheckDesc2, ProgressBar progressbarPatchSafetyCheck,
      TextView textPatchRemoveNeedleCapDesc2, TextView textPatchSafetyCheck,
      TextView textPatchSafetyCheckDesc, TextView textPatchSafetyCheckProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePatchSafetyCheckDesc2 = imagePatchSafetyCheckDesc2;
    this.progressbarPatchSafetyCheck = progressbarPatchSafetyCheck;
    this.textPatchRemoveNeedleCapDesc2 = textPatchRemoveNeedleCapDesc2;
    this.textPatchSafetyCheck = textPatchSafetyCheck;
    this.textPatchSafetyCheckDesc = textPatchSafetyCheckDesc;
    this.textPatchSafetyCheckProgress = textPatchSafetyCheckProgress;
  }

  /**
   * FragmentJalbetoSafetyCheckBindingImpl stores the model, marks it dirty and requests a rebind.
   * Passing null clears it.
   */
  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentJalbetoSafetyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJalbetoSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_jalbeto_safety_check; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentJalbetoSafetyCheckBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_safety_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout root's own layout parameters, and
    // the view is never attached.
    return ViewDataBinding.<FragmentJalbetoSafetyCheckBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_safety_check, null, false, component);
  }

  /**
   * view should be the root of a fragment_jalbeto_safety_check layout; the layout id selects the
   * binding class.
   */
  public static FragmentJalbetoSafetyCheckBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJalbetoSafetyCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentJalbetoSafetyCheckBinding)bind(component, view, R.layout.fragment_jalbeto_safety_check);
  }
}
