/*
 * Abstract data-binding type for the manual turning-off-alarm layout. It holds the button and four
 * text views that have ids, plus the view model slot. Static factories inflate or bind
 * fragment_jalbeto_turning_off_alarm and return an instance of this type. A concrete subclass
 * implements setViewModel and writes values into the views, and callers set a view model after
 * obtaining an instance.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

public abstract class FragmentJalbetoTurningOffAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView textPatchManuallyTurningOffAlarmDesc1;

  @NonNull
  public final TextView textPatchManuallyTurningOffAlarmDesc2;

  @NonNull
  public final TextView textPatchManuallyTurningOffAlarmStep1;

  @NonNull
  public final TextView textPatchManuallyTurningOffAlarmStep2;

  /**
   * Read through getViewModel and by the subclass's bindings, and written by the subclass's
   * setViewModel.
   */
  @Bindable
  protected JalbetoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views are
   * stored as given and, being final, never change.
   */
  protected FragmentJalbetoTurningOffAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPositive, TextView textPatchManuallyTurningOffAlarmDesc1,
      TextView textPatchManuallyTurningOffAlarmDesc2,
      TextView textPatchManuallyTurningOffAlarmStep1,
      TextView textPatchManuallyTurningOffAlarmStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.textPatchManuallyTurningOffAlarmDesc1 = textPatchManuallyTurningOffAlarmDesc1;
    this.textPatchManuallyTurningOffAlarmDesc2 = textPatchManuallyTurningOffAlarmDesc2;
    this.textPatchManuallyTurningOffAlarmStep1 = textPatchManuallyTurningOffAlarmStep1;
    this.textPatchManuallyTurningOffAlarmStep2 = textPatchManuallyTurningOffAlarmStep2;
  }

  /**
   * Implementations decide how the model is stored and when a rebind is scheduled. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable JalbetoViewModel viewModel);

  @Nullable
  public JalbetoViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentJalbetoTurningOffAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJalbetoTurningOffAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoTurningOffAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_jalbeto_turning_off_alarm under root, adding it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentJalbetoTurningOffAlarmBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_turning_off_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoTurningOffAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout root's own layout parameters, and
    // the view is left unattached.
    return ViewDataBinding.<FragmentJalbetoTurningOffAlarmBinding>inflateInternal(inflater, R.layout.fragment_jalbeto_turning_off_alarm, null, false, component);
  }

  /**
   * view should be the root of a fragment_jalbeto_turning_off_alarm layout; the layout id selects
   * the binding class.
   */
  public static FragmentJalbetoTurningOffAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJalbetoTurningOffAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentJalbetoTurningOffAlarmBinding)bind(component, view, R.layout.fragment_jalbeto_turning_off_alarm);
  }
}
