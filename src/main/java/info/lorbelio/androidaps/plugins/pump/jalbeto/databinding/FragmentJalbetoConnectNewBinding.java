/*
 * Binds the three TextViews with ids in the fragment_jalbeto_connect_new layout to fields and
 * holds a JalbetoViewModel. inflate and bind hand the layout id to ViewDataBinding, which builds
 * the concrete subclass. The model is set through the subclass's setViewModel and read back by
 * getViewModel.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/**
 * Base binding for fragment_jalbeto_connect_new. It exposes its three TextViews with ids and the
 * bound JalbetoViewModel.
 */
public abstract class FragmentJalbetoConnectNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPatchConnectNew;

  @NonNull
  public final TextView textPatchConnectNewProgress;

  @NonNull
  public final TextView textView4;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected JalbetoViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order. All three are TextViews, so swapped
   * arguments would still compile but bind the wrong views.
   */
  protected FragmentJalbetoConnectNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPatchConnectNew, TextView textPatchConnectNewProgress,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPatchConnectNew = textPatchConnectNew;
    this.textPatchConnectNewProgress = textPatchConnectNewProgress;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJalbetoConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_connect_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJalbetoConnectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_connect_new, null, false, component);
  }

  public static FragmentJalbetoConnectNewBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_jalbeto_connect_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJalbetoConnectNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_jalbeto_connect_new.
    return (FragmentJalbetoConnectNewBinding)bind(component, view, R.layout.fragment_jalbeto_connect_new);
  }
}
