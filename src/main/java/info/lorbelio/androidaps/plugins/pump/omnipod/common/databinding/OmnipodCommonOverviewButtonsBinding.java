/*
 * Gives callers typed references to the six MaterialButtons of the overview button layout instead
 * of id lookups at each use. inflate puts the layout's views straight into a caller-given parent
 * and then binds against that parent. bind alone can attach to any view tree that already holds
 * the buttons. bind builds an instance only after every lookup succeeds, so a binding it returns
 * holds a reference for each button.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonOverviewButtonsBinding implements ViewBinding {
  /**
   * Root given to bind; for an instance made by inflate this is the parent group itself, not a
   * separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonPodManagement;

  @NonNull
  public final MaterialButton buttonRefreshStatus;

  @NonNull
  public final MaterialButton buttonResumeDelivery;

  @NonNull
  public final MaterialButton buttonSetTime;

  @NonNull
  public final MaterialButton buttonSilenceAlerts;

  @NonNull
  public final MaterialButton buttonSuspendDelivery;

  private OmnipodCommonOverviewButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonPodManagement, @NonNull MaterialButton buttonRefreshStatus,
      @NonNull MaterialButton buttonResumeDelivery, @NonNull MaterialButton buttonSetTime,
      @NonNull MaterialButton buttonSilenceAlerts, @NonNull MaterialButton buttonSuspendDelivery) {
    this.rootView = rootView;
    this.buttonPodManagement = buttonPodManagement;
    this.buttonRefreshStatus = buttonRefreshStatus;
    this.buttonResumeDelivery = buttonResumeDelivery;
    this.buttonSetTime = buttonSetTime;
    this.buttonSilenceAlerts = buttonSilenceAlerts;
    this.buttonSuspendDelivery = buttonSuspendDelivery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" before anything is inflated, even though the
    // annotation already forbids null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is dropped because the views are added into parent, so binding
    // runs on parent and getRoot() later returns that same parent.
    inflater.inflate(R.layout.omnipod_common_overview_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static OmnipodCommonOverviewButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it names the view that failed. For
      // example, if the first three buttons are found but button_set_time is not, the block is
      // left with id == R.id.button_set_time and the message names that resource.
      id = R.id.button_pod_management;
      MaterialButton buttonPodManagement = ViewBindings.findChildViewById(rootView, id);
      if (buttonPodManagement == null) {
        break missingId;
      }

      id = R.id.button_refresh_status;
      MaterialButton buttonRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshStatus == null) {
        break missingId;
      }

      id = R.id.button_resume_delivery;
      MaterialButton buttonResumeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumeDelivery == null) {
        break missingId;
      }

      id = R.id.button_set_time;
      MaterialButton buttonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetTime == null) {
        break missingId;
      }

      id = R.id.button_silence_alerts;
      MaterialButton buttonSilenceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonSilenceAlerts == null) {
        break missingId;
      }

      id = R.id.button_suspend_delivery;
      MaterialButton buttonSuspendDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuspendDelivery == null) {
        break missingId;
      }

      return new OmnipodCommonOverviewButtonsBinding(rootView, buttonPodManagement,
          buttonRefreshStatus, buttonResumeDelivery, buttonSetTime, buttonSilenceAlerts,
          buttonSuspendDelivery);
    }
    // Reached only through a break; the numeric id is turned into its resource name to make the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
