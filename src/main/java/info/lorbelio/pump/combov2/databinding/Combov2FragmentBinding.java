/*
 * Holds typed references to the views of the combov2_fragment layout as fifteen public final
 * fields. The inflate overloads create the view tree through ViewDataBinding.inflateInternal. bind
 * attaches to a tree that was already inflated from this layout. Each overload without a component
 * argument forwards to its twin with DataBindingUtil.getDefaultComponent(). The constructor sets
 * the fields once and only subclasses can call it, so a holder always points at the tree it was
 * built for.
 */
package info.lorbelio.pump.combov2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welmevo.core.ui.elements.SingleClickButton;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.pump.combov2.ComboV2RTDisplayFrameView;
import info.lorbelio.pump.combov2.R;

/**
 * Abstract, so callers always receive a subclass instance from inflate or bind and never construct
 * one themselves.
 */
public abstract class Combov2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView combov2BaseBasalRate;

  @NonNull
  public final IconTextView combov2Battery;

  @NonNull
  public final TextView combov2BluetoothAddress;

  @NonNull
  public final IconTextView combov2CurrentActivityDesc;

  @NonNull
  public final ProgressBar combov2CurrentActivityProgress;

  @NonNull
  public final TextView combov2CurrentTbr;

  @NonNull
  public final TextView combov2DriverState;

  @NonNull
  public final RelativeLayout combov2FragmentMainUi;

  @NonNull
  public final LinearLayout combov2FragmentUnpairedUi;

  @NonNull
  public final TextView combov2LastBolus;

  @NonNull
  public final TextView combov2LastConnection;

  @NonNull
  public final TextView combov2PumpId;

  @NonNull
  public final SingleClickButton combov2RefreshButton;

  @NonNull
  public final TextView combov2Reservoir;

  @NonNull
  public final ComboV2RTDisplayFrameView combov2RtDisplayFrame;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two views of the same
   * type, such as two TextViews, still compiles but puts each view in the wrong field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected Combov2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView combov2BaseBasalRate, IconTextView combov2Battery,
      TextView combov2BluetoothAddress, IconTextView combov2CurrentActivityDesc,
      ProgressBar combov2CurrentActivityProgress, TextView combov2CurrentTbr,
      TextView combov2DriverState, RelativeLayout combov2FragmentMainUi,
      LinearLayout combov2FragmentUnpairedUi, TextView combov2LastBolus,
      TextView combov2LastConnection, TextView combov2PumpId,
      SingleClickButton combov2RefreshButton, TextView combov2Reservoir,
      ComboV2RTDisplayFrameView combov2RtDisplayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combov2BaseBasalRate = combov2BaseBasalRate;
    this.combov2Battery = combov2Battery;
    this.combov2BluetoothAddress = combov2BluetoothAddress;
    this.combov2CurrentActivityDesc = combov2CurrentActivityDesc;
    this.combov2CurrentActivityProgress = combov2CurrentActivityProgress;
    this.combov2CurrentTbr = combov2CurrentTbr;
    this.combov2DriverState = combov2DriverState;
    this.combov2FragmentMainUi = combov2FragmentMainUi;
    this.combov2FragmentUnpairedUi = combov2FragmentUnpairedUi;
    this.combov2LastBolus = combov2LastBolus;
    this.combov2LastConnection = combov2LastConnection;
    this.combov2PumpId = combov2PumpId;
    this.combov2RefreshButton = combov2RefreshButton;
    this.combov2Reservoir = combov2Reservoir;
    this.combov2RtDisplayFrame = combov2RtDisplayFrame;
  }

  @NonNull
  public static Combov2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds the tree to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so the overload without a component is the one to call.
   */
  @Deprecated
  @NonNull
  public static Combov2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create, and the result is cast
    // to this type.
    return ViewDataBinding.<Combov2FragmentBinding>inflateInternal(inflater, R.layout.combov2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Combov2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Combov2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree has no parent or layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<Combov2FragmentBinding>inflateInternal(inflater, R.layout.combov2_fragment, null, false, component);
  }

  @NonNull
  public static Combov2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Combov2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a combov2_fragment tree, because the layout id passed here decides
    // which binding the library builds for it.
    return (Combov2FragmentBinding)bind(component, view, R.layout.combov2_fragment);
  }
}
