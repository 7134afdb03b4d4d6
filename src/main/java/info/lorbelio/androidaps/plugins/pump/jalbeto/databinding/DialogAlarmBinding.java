/*
 * Abstract binding for the dialog_alarm layout. It holds direct references to the title and status
 * text views, a spacer, and three buttons: mute, mute5min and ok. It declares no binding
 * variables, so callers fill in text and set click handlers through these fields. The inflate
 * overloads all go to ViewDataBinding.inflateInternal with the dialog_alarm layout id, and bind
 * wraps a view already inflated from that layout.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

public abstract class DialogAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Button mute;

  @NonNull
  public final Button mute5min;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the mapped views in this parameter order. The three Button parameters are
   * interchangeable by type, so a wrong order compiles and still wires the wrong button.
   */
  protected DialogAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mute, Button mute5min, Button ok, LinearLayout spacer, TextView status,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mute = mute;
    this.mute5min = mute5min;
    this.ok = ok;
    this.spacer = spacer;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload lets a caller pass a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class uses this layout id.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, null, false, component);
  }

  public static DialogAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for this layout returns a DialogAlarmBinding.
    return (DialogAlarmBinding)bind(component, view, R.layout.dialog_alarm);
  }
}
