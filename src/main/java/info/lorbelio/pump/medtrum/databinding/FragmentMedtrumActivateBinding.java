/*
 * Declares the typed view holder for the fragment_medtrum_activate layout. It exposes its two
 * buttons, the button container and the status text, and keeps the bound MedtrumViewModel. All
 * inflate and bind overloads resolve to ViewDataBinding with R.layout.fragment_medtrum_activate,
 * which yields the concrete subclass that implements setViewModel. The overloads that take no
 * component pass DataBindingUtil's default component.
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

public abstract class FragmentMedtrumActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  /**
   * The subclass attaches a click listener to this button during binding. btnNegative gets none
   * from the binding and is only exposed for callers.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textActivatingPump;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
   * is bound.
   */
  @Bindable
  protected MedtrumViewModel mViewModel;

  /**
   * The subclass supplies all four views after locating them in the inflated tree, so each field
   * is non-null once constructed.
   */
  protected FragmentMedtrumActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive,
      ConstraintLayout layoutButton, TextView textActivatingPump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutButton = layoutButton;
    this.textActivatingPump = textActivatingPump;
  }

  /**
   * The subclass stores the model and schedules a rebind. The click handler reads the model at
   * click time, so setting it late still takes effect.
   */
  public abstract void setViewModel(@Nullable MedtrumViewModel viewModel);

  @Nullable
  public MedtrumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedtrumActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMedtrumActivateBinding>inflateInternal(inflater, R.layout.fragment_medtrum_activate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedtrumActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMedtrumActivateBinding>inflateInternal(inflater, R.layout.fragment_medtrum_activate, null, false, component);
  }

  @NonNull
  public static FragmentMedtrumActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedtrumActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_medtrum_activate. The cast assumes the view came
    // from that layout.
    return (FragmentMedtrumActivateBinding)bind(component, view, R.layout.fragment_medtrum_activate);
  }
}
