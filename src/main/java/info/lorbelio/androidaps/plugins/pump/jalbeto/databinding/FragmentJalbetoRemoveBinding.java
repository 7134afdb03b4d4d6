/*
 * Exposes the views of the remove-patch layout as public fields and offers static methods that
 * inflate that layout or bind an existing view to it. Each of these returns the binding created
 * for R.layout.fragment_jalbeto_remove, cast to this type. The model is kept in mViewModel,
 * written by a subclass through setViewModel and read back with getViewModel.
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
 * Holds the views of fragment_jalbeto_remove and an JalbetoViewModel. The subclass writes the
 * model through setViewModel.
 */
public abstract class FragmentJalbetoRemoveBinding extends ViewDataBinding {

  @NonNull public final Button btnNegative;
  @NonNull public final Button btnPositive;
  @NonNull public final Guideline guidelineButton;
  @NonNull public final ImageView imagePatchRemove;
  @NonNull public final ConstraintLayout layoutButton;
  @NonNull public final TextView textPatchRemoveDesc;
  @Bindable protected JalbetoViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of watched fields. The views
   * arrive already found.
   */
  protected FragmentJalbetoRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, Guideline guidelineButton, ImageView imagePatchRemove,
      ConstraintLayout layoutButton, TextView textPatchRemoveDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guidelineButton = guidelineButton;
    this.imagePatchRemove = imagePatchRemove;
    this.layoutButton = layoutButton;
    this.textPatchRemoveDesc = textPatchRemoveDesc;
  }

  /**
   * A subclass must store the value in mViewModel, or getViewModel keeps returning the old one.
   */
  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJalbetoRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJalbetoRemoveBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_remove, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJalbetoRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJalbetoRemoveBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_remove, null, false, component);
  }

  /**
   * view must be the root of a fragment_jalbeto_remove layout, because the result is cast to this
   * type.
   */
  public static FragmentJalbetoRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated form passes DataBindingUtil's default component here; component may be
   * null.
   */
  @Deprecated
  public static FragmentJalbetoRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJalbetoRemoveBinding)bind(component, view, R.layout.fragment_jalbeto_remove);
  }
}
