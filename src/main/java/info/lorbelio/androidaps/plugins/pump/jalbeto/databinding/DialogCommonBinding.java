/*
 * Abstract binding for the dialog_common layout. It holds direct references to its title and
 * message text views, a spacer, and one ok button. No binding variables are declared, so callers
 * set text and listeners through these fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_common layout id, and bind wraps a view already
 * inflated from that layout.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the views in this order. message and title are both TextView, so
   * swapping them would compile and only show up on screen.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button ok, LinearLayout spacer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.ok = ok;
    this.spacer = spacer;
    this.title = title;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a null root returns a tree that is not attached to any
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to the
    // window or dialog itself.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for this layout returns a DialogCommonBinding.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
