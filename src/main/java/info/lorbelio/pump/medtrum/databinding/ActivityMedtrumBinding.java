/*
 * Declares the typed view holder for the activity_medtrum layout. It exposes the toolbar container
 * and the frame that hosts fragments, and keeps the bound MedtrumViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_medtrum, so callers get a concrete subclass that implements setViewModel. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

public abstract class ActivityMedtrumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutFragment;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The two views are passed in by the subclass after it has located them in the inflated tree, so
   * both are non-null once the binding exists.
   */
  protected ActivityMedtrumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutFragment, ConstraintLayout layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutFragment = framelayoutFragment;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * The subclass stores the model, marks the view-model bit dirty, notifies property observers and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMedtrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedtrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<ActivityMedtrumBinding>inflateInternal(inflater, R.layout.activity_medtrum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedtrumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedtrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMedtrumBinding>inflateInternal(inflater, R.layout.activity_medtrum, null, false, component);
  }

  @NonNull
  public static ActivityMedtrumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedtrumBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_medtrum. The cast assumes the view
    // really came from that layout.
    return (ActivityMedtrumBinding)bind(component, view, R.layout.activity_medtrum);
  }
}
