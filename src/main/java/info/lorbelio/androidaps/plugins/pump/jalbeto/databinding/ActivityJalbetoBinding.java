/*
 * Abstract base for the activity_jalbeto layout binding. It exposes the FrameLayout that hosts
 * fragments and stores a JalbetoViewModel reference, and a concrete subclass implements
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_jalbeto layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. bind wraps a view that was already inflated instead of inflating a new one.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Gives typed access to the views of activity_jalbeto and holds its viewModel variable.
 */
public abstract class ActivityJalbetoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The NonNull promise holds only because the layout contains the
   * framelayout_fragment id that the subclass maps into this slot.
   */
  @NonNull
  public final FrameLayout framelayoutFragment;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected JalbetoViewModel mViewModel;

  protected ActivityJalbetoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutFragment = framelayoutFragment;
  }

  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJalbetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With root null, it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJalbetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the layout id that every inflate overload in this class uses.
    return ViewDataBinding.<ActivityJalbetoBinding>inflateInternal(inflater, R.layout.activity_jalbeto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJalbetoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJalbetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityJalbetoBinding>inflateInternal(inflater, R.layout.activity_jalbeto, null, false, component);
  }

  /**
   * The view must have been inflated from activity_jalbeto. A view from another layout does not
   * map to this binding.
   */
  public static ActivityJalbetoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJalbetoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the lookup for this layout returns an ActivityJalbetoBinding.
    return (ActivityJalbetoBinding)bind(component, view, R.layout.activity_jalbeto);
  }
}
