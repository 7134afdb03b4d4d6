/*
 * Defines the abstract binding for the pump overview layout. It holds final references to that
 * layout's text, icon and button views plus one bindable overview view model. The subclass
 * implements setViewmodel, which is where the view model is stored and rebinding is triggered. The
 * static inflate and bind factories all resolve against R.layout.fragment_medtrum_overview. The
 * overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package info.lorbelio.pump.medtrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welmevo.core.ui.elements.SingleClickButton;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel;

public abstract class FragmentMedtrumOverviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView activeAlarms;

  @NonNull
  public final TextView activeBolus;

  @NonNull
  public final TextView basalRate;

  @NonNull
  public final TextView basalType;

  @NonNull
  public final TextView battery;

  @NonNull
  public final IconTextView bleStatus;

  @NonNull
  public final SingleClickButton changePatchButton;

  @NonNull
  public final TextView fwVersion;

  @NonNull
  public final TextView lastBolus;

  @NonNull
  public final TextView lastConnection;

  @NonNull
  public final ImageView medtrumIcon;

  @NonNull
  public final LinearLayout medtrumOverviewButtons;

  @NonNull
  public final TextView patchExpiry;

  @NonNull
  public final TextView patchNo;

  @NonNull
  public final TextView pumpState;

  @NonNull
  public final TextView pumpType;

  @NonNull
  public final SingleClickButton refreshButton;

  @NonNull
  public final TextView reservoir;

  @NonNull
  public final SingleClickButton resetAlarmsButton;

  /**
   * Held as a protected field so that the subclass's setViewmodel can write it and its binding
   * code can read it; it stays null until a view model is set.
   */
  @Bindable
  protected MedtrumOverviewViewModel mViewmodel;

  /**
   * The view references are passed in already resolved from the inflated layout and are stored
   * unchanged; _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected FragmentMedtrumOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeAlarms, TextView activeBolus, TextView basalRate,
      TextView basalType, TextView battery, IconTextView bleStatus,
      SingleClickButton changePatchButton, TextView fwVersion, TextView lastBolus,
      TextView lastConnection, ImageView medtrumIcon, LinearLayout medtrumOverviewButtons,
      TextView patchExpiry, TextView patchNo, TextView pumpState, TextView pumpType,
      SingleClickButton refreshButton, TextView reservoir, SingleClickButton resetAlarmsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeAlarms = activeAlarms;
    this.activeBolus = activeBolus;
    this.basalRate = basalRate;
    this.basalType = basalType;
    this.battery = battery;
    this.bleStatus = bleStatus;
    this.changePatchButton = changePatchButton;
    this.fwVersion = fwVersion;
    this.lastBolus = lastBolus;
    this.lastConnection = lastConnection;
    this.medtrumIcon = medtrumIcon;
    this.medtrumOverviewButtons = medtrumOverviewButtons;
    this.patchExpiry = patchExpiry;
    this.patchNo = patchNo;
    this.pumpState = pumpState;
    this.pumpType = pumpType;
    this.refreshButton = refreshButton;
    this.reservoir = reservoir;
    this.resetAlarmsButton = resetAlarmsButton;
  }

  /**
   * The concrete binding must store the view model in mViewmodel and schedule a rebind, otherwise
   * the views keep showing the old data.
   */
  public abstract void setViewmodel(@Nullable MedtrumOverviewViewModel viewmodel);

  @Nullable
  public MedtrumOverviewViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static FragmentMedtrumOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedtrumOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMedtrumOverviewBinding>inflateInternal(inflater, R.layout.fragment_medtrum_overview, null, false, component);
  }

  @NonNull
  public static FragmentMedtrumOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root at once; otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedtrumOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place for inflation.
    return ViewDataBinding.<FragmentMedtrumOverviewBinding>inflateInternal(inflater, R.layout.fragment_medtrum_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedtrumOverviewBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedtrumOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base class lookup is cast to this type, which holds only if the view was
    // inflated from fragment_medtrum_overview.
    return (FragmentMedtrumOverviewBinding)bind(component, view, R.layout.fragment_medtrum_overview);
  }
}
