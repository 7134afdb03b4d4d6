/*
 * Gives typed access to the eighteen views of the pod information section: sixteen TextViews, an
 * IconTextView for the status, and two LinearLayout containers. inflate adds the layout's views
 * into a caller-supplied parent and binds against that parent, so the parent becomes the binding's
 * root. bind looks up each view by id in a fixed sequence and returns an instance only when all of
 * them are present. Otherwise it stops at the first absent id and throws a NullPointerException
 * that names it.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonOverviewPodInfoBinding implements ViewBinding {
  /**
   * For a binding made by inflate this is the parent passed in, which holds the inflated views
   * directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baseBasalRate;

  @NonNull
  public final TextView errors;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView lastBolus;

  @NonNull
  public final TextView lastConnection;

  /**
   * Typed as LinearLayout rather than TextView because these ids refer to container rows, not to
   * single text fields.
   */
  @NonNull
  public final LinearLayout omnipodCommonOverviewLotNumberLayout;

  @NonNull
  public final LinearLayout omnipodCommonOverviewPodUniqueIdLayout;

  @NonNull
  public final TextView podActiveAlerts;

  @NonNull
  public final TextView podExpiryDate;

  @NonNull
  public final TextView podLot;

  @NonNull
  public final TextView podSequenceNumber;

  /**
   * The only field typed as IconTextView. The view found under pod_status must be of that type for
   * the lookup to succeed.
   */
  @NonNull
  public final IconTextView podStatus;

  @NonNull
  public final TextView queue;

  @NonNull
  public final TextView reservoir;

  @NonNull
  public final TextView tempBasal;

  @NonNull
  public final TextView timeOnPod;

  @NonNull
  public final TextView totalDelivered;

  @NonNull
  public final TextView uniqueId;

  private OmnipodCommonOverviewPodInfoBinding(@NonNull View rootView,
      @NonNull TextView baseBasalRate, @NonNull TextView errors, @NonNull TextView firmwareVersion,
      @NonNull TextView lastBolus, @NonNull TextView lastConnection,
      @NonNull LinearLayout omnipodCommonOverviewLotNumberLayout,
      @NonNull LinearLayout omnipodCommonOverviewPodUniqueIdLayout,
      @NonNull TextView podActiveAlerts, @NonNull TextView podExpiryDate, @NonNull TextView podLot,
      @NonNull TextView podSequenceNumber, @NonNull IconTextView podStatus, @NonNull TextView queue,
      @NonNull TextView reservoir, @NonNull TextView tempBasal, @NonNull TextView timeOnPod,
      @NonNull TextView totalDelivered, @NonNull TextView uniqueId) {
    this.rootView = rootView;
    this.baseBasalRate = baseBasalRate;
    this.errors = errors;
    this.firmwareVersion = firmwareVersion;
    this.lastBolus = lastBolus;
    this.lastConnection = lastConnection;
    this.omnipodCommonOverviewLotNumberLayout = omnipodCommonOverviewLotNumberLayout;
    this.omnipodCommonOverviewPodUniqueIdLayout = omnipodCommonOverviewPodUniqueIdLayout;
    this.podActiveAlerts = podActiveAlerts;
    this.podExpiryDate = podExpiryDate;
    this.podLot = podLot;
    this.podSequenceNumber = podSequenceNumber;
    this.podStatus = podStatus;
    this.queue = queue;
    this.reservoir = reservoir;
    this.tempBasal = tempBasal;
    this.timeOnPod = timeOnPod;
    this.totalDelivered = totalDelivered;
    this.uniqueId = uniqueId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonOverviewPodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check turns a null parent into a NullPointerException with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is not kept; bind(parent) finds the new views by searching the parent
    // they were added to.
    inflater.inflate(R.layout.omnipod_common_overview_pod_info, parent);
    return bind(parent);
  }

  @NonNull
  public static OmnipodCommonOverviewPodInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the block. If both reservoir
      // and unique_id are absent, id holds R.id.reservoir at the break and only that name is
      // reported.
      id = R.id.base_basal_rate;
      // The lookup is generic, so the declared local type is the expected view type. A view that
      // exists under this id but has an unrelated type fails with a ClassCastException, not the
      // missing-view message.
      TextView baseBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (baseBasalRate == null) {
        break missingId;
      }

      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.last_bolus;
      TextView lastBolus = ViewBindings.findChildViewById(rootView, id);
      if (lastBolus == null) {
        break missingId;
      }

      id = R.id.last_connection;
      TextView lastConnection = ViewBindings.findChildViewById(rootView, id);
      if (lastConnection == null) {
        break missingId;
      }

      id = R.id.omnipod_common_overview_lot_number_layout;
      // Same rule for the container rows: the view found under this id must be a LinearLayout or a
      // subclass of it.
      LinearLayout omnipodCommonOverviewLotNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (omnipodCommonOverviewLotNumberLayout == null) {
        break missingId;
      }

      id = R.id.omnipod_common_overview_pod_unique_id_layout;
      LinearLayout omnipodCommonOverviewPodUniqueIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (omnipodCommonOverviewPodUniqueIdLayout == null) {
        break missingId;
      }

      id = R.id.pod_active_alerts;
      TextView podActiveAlerts = ViewBindings.findChildViewById(rootView, id);
      if (podActiveAlerts == null) {
        break missingId;
      }

      id = R.id.pod_expiry_date;
      TextView podExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (podExpiryDate == null) {
        break missingId;
      }

      id = R.id.pod_lot;
      TextView podLot = ViewBindings.findChildViewById(rootView, id);
      if (podLot == null) {
        break missingId;
      }

      id = R.id.pod_sequence_number;
      TextView podSequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (podSequenceNumber == null) {
        break missingId;
      }

      id = R.id.pod_status;
      // A plain TextView under pod_status would fail the IconTextView cast here, even though all
      // other text fields accept one.
      IconTextView podStatus = ViewBindings.findChildViewById(rootView, id);
      if (podStatus == null) {
        break missingId;
      }

      id = R.id.queue;
      TextView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.reservoir;
      TextView reservoir = ViewBindings.findChildViewById(rootView, id);
      if (reservoir == null) {
        break missingId;
      }

      id = R.id.temp_basal;
      TextView tempBasal = ViewBindings.findChildViewById(rootView, id);
      if (tempBasal == null) {
        break missingId;
      }

      id = R.id.time_on_pod;
      TextView timeOnPod = ViewBindings.findChildViewById(rootView, id);
      if (timeOnPod == null) {
        break missingId;
      }

      id = R.id.total_delivered;
      TextView totalDelivered = ViewBindings.findChildViewById(rootView, id);
      if (totalDelivered == null) {
        break missingId;
      }

      id = R.id.unique_id;
      TextView uniqueId = ViewBindings.findChildViewById(rootView, id);
      if (uniqueId == null) {
        break missingId;
      }

      // Most parameters share the type TextView, so the argument order must match the
      // constructor's parameter order exactly. Swapping two neighbours would still compile but
      // would bind the wrong fields.
      return new OmnipodCommonOverviewPodInfoBinding(rootView, baseBasalRate, errors,
          firmwareVersion, lastBolus, lastConnection, omnipodCommonOverviewLotNumberLayout,
          omnipodCommonOverviewPodUniqueIdLayout, podActiveAlerts, podExpiryDate, podLot,
          podSequenceNumber, podStatus, queue, reservoir, tempBasal, timeOnPod, totalDelivered,
          uniqueId);
    }
    // Only reachable through a break from the labelled block, with id still set to the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
