/*
 * Holds typed references to the seventeen views of the combov2_pairing_activity layout as public
 * final fields. These cover the section containers, the buttons, the PIN entry widgets, the
 * progress bar and the status texts. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from this layout. Each
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and sets each field once, so
 * only a subclass builds instances and the references never change afterwards.
 */
package info.lorbelio.pump.combov2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.combov2.R;

/**
 * Abstract, so inflate and bind always return a subclass instance created by the data binding
 * library for this layout.
 */
public abstract class Combov2PairingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button combov2CancelPairing;

  @NonNull
  public final Button combov2CannotPairGoBack;

  @NonNull
  public final TextView combov2CurrentPairingStepDesc;

  @NonNull
  public final Button combov2EnterPin;

  @NonNull
  public final Button combov2PairingAborted;

  @NonNull
  public final TextView combov2PairingAbortedReasonText;

  @NonNull
  public final Button combov2PairingFinishedOk;

  @NonNull
  public final ProgressBar combov2PairingProgressBar;

  @NonNull
  public final LinearLayout combov2PairingSectionAborted;

  /**
   * The section containers have mixed types, ScrollView or LinearLayout, so code that shows or
   * hides them must use the declared type of each field.
   */
  @NonNull
  public final ScrollView combov2PairingSectionCannotPairDriverNotInitialized;

  @NonNull
  public final LinearLayout combov2PairingSectionFinished;

  @NonNull
  public final ScrollView combov2PairingSectionInitial;

  @NonNull
  public final ScrollView combov2PairingSectionMain;

  /**
   * The PIN text box. Its entry controls and failure text are separate fields, so the activity can
   * update each one on its own.
   */
  @NonNull
  public final EditText combov2PinEntryEdit;

  @NonNull
  public final LinearLayout combov2PinEntryUi;

  @NonNull
  public final TextView combov2PinFailureIndicator;

  @NonNull
  public final Button combov2StartPairing;

  /**
   * Views must arrive in exactly this parameter order. Because many parameters share a type
   * (Button, TextView, ScrollView, LinearLayout), a swap still compiles but binds the wrong
   * widget. _localFieldCount is passed on to ViewDataBinding as the count of observable fields.
   */
  protected Combov2PairingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button combov2CancelPairing, Button combov2CannotPairGoBack,
      TextView combov2CurrentPairingStepDesc, Button combov2EnterPin, Button combov2PairingAborted,
      TextView combov2PairingAbortedReasonText, Button combov2PairingFinishedOk,
      ProgressBar combov2PairingProgressBar, LinearLayout combov2PairingSectionAborted,
      ScrollView combov2PairingSectionCannotPairDriverNotInitialized,
      LinearLayout combov2PairingSectionFinished, ScrollView combov2PairingSectionInitial,
      ScrollView combov2PairingSectionMain, EditText combov2PinEntryEdit,
      LinearLayout combov2PinEntryUi, TextView combov2PinFailureIndicator,
      Button combov2StartPairing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combov2CancelPairing = combov2CancelPairing;
    this.combov2CannotPairGoBack = combov2CannotPairGoBack;
    this.combov2CurrentPairingStepDesc = combov2CurrentPairingStepDesc;
    this.combov2EnterPin = combov2EnterPin;
    this.combov2PairingAborted = combov2PairingAborted;
    this.combov2PairingAbortedReasonText = combov2PairingAbortedReasonText;
    this.combov2PairingFinishedOk = combov2PairingFinishedOk;
    this.combov2PairingProgressBar = combov2PairingProgressBar;
    this.combov2PairingSectionAborted = combov2PairingSectionAborted;
    this.combov2PairingSectionCannotPairDriverNotInitialized = combov2PairingSectionCannotPairDriverNotInitialized;
    this.combov2PairingSectionFinished = combov2PairingSectionFinished;
    this.combov2PairingSectionInitial = combov2PairingSectionInitial;
    this.combov2PairingSectionMain = combov2PairingSectionMain;
    this.combov2PinEntryEdit = combov2PinEntryEdit;
    this.combov2PinEntryUi = combov2PinEntryUi;
    this.combov2PinFailureIndicator = combov2PinFailureIndicator;
    this.combov2StartPairing = combov2StartPairing;
  }

  @NonNull
  public static Combov2PairingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters
    // and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so the overload without a component is the one to call.
   */
  @Deprecated
  @NonNull
  public static Combov2PairingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates, and the result is cast to this
    // type.
    return ViewDataBinding.<Combov2PairingActivityBinding>inflateInternal(inflater, R.layout.combov2_pairing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Combov2PairingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Combov2PairingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a tree with no parent, ready to be set as content by the
    // caller.
    return ViewDataBinding.<Combov2PairingActivityBinding>inflateInternal(inflater, R.layout.combov2_pairing_activity, null, false, component);
  }

  @NonNull
  public static Combov2PairingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Combov2PairingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a combov2_pairing_activity tree, because the layout id here decides
    // the binding class the library creates for it.
    return (Combov2PairingActivityBinding)bind(component, view, R.layout.combov2_pairing_activity);
  }
}
