/*
 * Binds the views of the fragment_jalbeto_overview layout to typed fields and holds a
 * JalbetoOverviewViewModel under the property name viewmodel, so its accessors are setViewmodel
 * and getViewmodel. Instances come from inflate or bind, which pass the layout id to
 * ViewDataBinding to build the concrete subclass. That subclass implements setViewmodel and writes
 * the model into the views.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welmevo.core.ui.elements.SingleClickButton;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel;

/**
 * Base binding for fragment_jalbeto_overview. It holds 15 views with ids: three buttons, their
 * container, ten omnipod-prefixed views and text1.
 */
public abstract class FragmentJalbetoOverviewBinding extends ViewDataBinding {
  /**
   * Typed as SingleClickButton, so callers get that class rather than a plain Button. The same
   * holds for button2 and button3.
   */
  @NonNull
  public final SingleClickButton button1;

  @NonNull
  public final SingleClickButton button2;

  @NonNull
  public final SingleClickButton button3;

  @NonNull
  public final LinearLayout jalbetoOverviewButtons;

  @NonNull
  public final TextView omnipodOverviewBaseBasalRate;

  @NonNull
  public final TextView omnipodOverviewPodAddress;

  @NonNull
  public final TextView omnipodOverviewPodExpiryDate;

  @NonNull
  public final TextView omnipodOverviewPodLot;

  /**
   * An Iconify IconTextView, so its text can hold icon tokens that are drawn as glyphs. The same
   * holds for the second IconTextView below.
   */
  @NonNull
  public final IconTextView omnipodOverviewPodStatus;

  @NonNull
  public final TextView omnipodOverviewReservoir;

  @NonNull
  public final IconTextView omnipodOverviewRileyLinkStatus;

  @NonNull
  public final TextView omnipodOverviewTempBasal;

  @NonNull
  public final TextView omnipodOverviewTimeOnPod;

  @NonNull
  public final TextView omnipodOverviewTotalDelivered;

  @NonNull
  public final TextView text1;

  /**
   * This is an JalbetoOverviewViewModel, not the JalbetoViewModel used by the other jalbeto
   * bindings.
   */
  @Bindable
  protected JalbetoOverviewViewModel mViewmodel;

  /**
   * The subclass passes the fifteen views in this parameter order. Most are TextViews, so swapping
   * two of them would compile yet bind the wrong views.
   */
  protected FragmentJalbetoOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleClickButton button1, SingleClickButton button2,
      SingleClickButton button3, LinearLayout jalbetoOverviewButtons,
      TextView omnipodOverviewBaseBasalRate, TextView omnipodOverviewPodAddress,
      TextView omnipodOverviewPodExpiryDate, TextView omnipodOverviewPodLot,
      IconTextView omnipodOverviewPodStatus, TextView omnipodOverviewReservoir,
      IconTextView omnipodOverviewRileyLinkStatus, TextView omnipodOverviewTempBasal,
      TextView omnipodOverviewTimeOnPod, TextView omnipodOverviewTotalDelivered,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.jalbetoOverviewButtons = jalbetoOverviewButtons;
    this.omnipodOverviewBaseBasalRate = omnipodOverviewBaseBasalRate;
    this.omnipodOverviewPodAddress = omnipodOverviewPodAddress;
    this.omnipodOverviewPodExpiryDate = omnipodOverviewPodExpiryDate;
    this.omnipodOverviewPodLot = omnipodOverviewPodLot;
    this.omnipodOverviewPodStatus = omnipodOverviewPodStatus;
    this.omnipodOverviewReservoir = omnipodOverviewReservoir;
    this.omnipodOverviewRileyLinkStatus = omnipodOverviewRileyLinkStatus;
    this.omnipodOverviewTempBasal = omnipodOverviewTempBasal;
    this.omnipodOverviewTimeOnPod = omnipodOverviewTimeOnPod;
    this.omnipodOverviewTotalDelivered = omnipodOverviewTotalDelivered;
    this.text1 = text1;
  }

  /**
   * Spelled with a lowercase m in viewmodel, unlike setViewModel in the other jalbeto bindings,
   * and callers must use this spelling. The subclass stores the model, and null is accepted.
   */
  public abstract void setViewmodel(@Nullable JalbetoOverviewViewModel viewmodel);

  @Nullable
  public JalbetoOverviewViewModel getViewmodel() {
    // Returns null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentJalbetoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJalbetoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalbetoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalbeto_overview, null, false, component);
  }

  public static FragmentJalbetoOverviewBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_jalbeto_overview layout, whose children are
    // then mapped to the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJalbetoOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_jalbeto_overview.
    return (FragmentJalbetoOverviewBinding)bind(component, view, R.layout.fragment_jalbeto_overview);
  }
}
