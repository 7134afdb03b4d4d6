/*
 * Holds typed references to the views of the rileylink_status_general layout, so callers reach
 * each view through a field instead of looking it up by id. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an existing view
 * straight to bind. bind looks up sixteen child views in a fixed order and builds the holder only
 * when every one is found. The first missing id is turned into its resource name and thrown in a
 * NullPointerException. getRoot returns the layout's top element, cast to a scroll view.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

public final class RileylinkStatusGeneralBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot, which narrows the ViewBinding
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final LinearLayout batteryLevelRow;

  @NonNull
  public final TextView configuredDeviceModel;

  @NonNull
  public final TextView configuredRileyLinkAddress;

  @NonNull
  public final TextView configuredRileyLinkName;

  @NonNull
  public final LinearLayout connectedDeviceDetails;

  @NonNull
  public final TextView connectedDeviceModel;

  @NonNull
  public final TextView connectionError;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView lastDeviceContact;

  @NonNull
  public final TextView lastUsedFrequency;

  @NonNull
  public final TextView pumpFrequency;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final TextView serialNumber;

  /**
   * The constructor is private, so instances come only from bind, which passes it no null view;
   * every public field is therefore non-null as annotated.
   */
  private RileylinkStatusGeneralBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView batteryLevel, @NonNull LinearLayout batteryLevelRow,
      @NonNull TextView configuredDeviceModel, @NonNull TextView configuredRileyLinkAddress,
      @NonNull TextView configuredRileyLinkName, @NonNull LinearLayout connectedDeviceDetails,
      @NonNull TextView connectedDeviceModel, @NonNull TextView connectionError,
      @NonNull TextView connectionStatus, @NonNull TextView deviceType,
      @NonNull TextView firmwareVersion, @NonNull TextView lastDeviceContact,
      @NonNull TextView lastUsedFrequency, @NonNull TextView pumpFrequency,
      @NonNull MaterialButton refresh, @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.batteryLevel = batteryLevel;
    this.batteryLevelRow = batteryLevelRow;
    this.configuredDeviceModel = configuredDeviceModel;
    this.configuredRileyLinkAddress = configuredRileyLinkAddress;
    this.configuredRileyLinkName = configuredRileyLinkName;
    this.connectedDeviceDetails = connectedDeviceDetails;
    this.connectedDeviceModel = connectedDeviceModel;
    this.connectionError = connectionError;
    this.connectionStatus = connectionStatus;
    this.deviceType = deviceType;
    this.firmwareVersion = firmwareVersion;
    this.lastDeviceContact = lastDeviceContact;
    this.lastUsedFrequency = lastUsedFrequency;
    this.pumpFrequency = pumpFrequency;
    this.refresh = refresh;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RileylinkStatusGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RileylinkStatusGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so that root is the layout's
    // own top view rather than the parent that an attaching inflate would return; parent is still
    // used to build layout parameters.
    View root = inflater.inflate(R.layout.rileylink_status_general, parent, false);
    // parent is nullable, but attachToParent true with a null parent reaches addView on null and
    // throws a NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RileylinkStatusGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup overwrites id just before its null check, so at a break id holds exactly the
    // missing view's id, and reaching the return means all sixteen were found.
    missingId: {
      id = R.id.battery_level;
      // The result is assigned to the declared field type, so a view of another class under this
      // id fails with a ClassCastException rather than returning null.
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_level_row;
      LinearLayout batteryLevelRow = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelRow == null) {
        break missingId;
      }

      id = R.id.configured_device_model;
      TextView configuredDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (configuredDeviceModel == null) {
        break missingId;
      }

      id = R.id.configured_riley_link_address;
      TextView configuredRileyLinkAddress = ViewBindings.findChildViewById(rootView, id);
      if (configuredRileyLinkAddress == null) {
        break missingId;
      }

      id = R.id.configured_riley_link_name;
      TextView configuredRileyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (configuredRileyLinkName == null) {
        break missingId;
      }

      id = R.id.connected_device_details;
      LinearLayout connectedDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceDetails == null) {
        break missingId;
      }

      id = R.id.connected_device_model;
      TextView connectedDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceModel == null) {
        break missingId;
      }

      id = R.id.connection_error;
      TextView connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.connection_status;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.last_device_contact;
      TextView lastDeviceContact = ViewBindings.findChildViewById(rootView, id);
      if (lastDeviceContact == null) {
        break missingId;
      }

      id = R.id.last_used_frequency;
      TextView lastUsedFrequency = ViewBindings.findChildViewById(rootView, id);
      if (lastUsedFrequency == null) {
        break missingId;
      }

      id = R.id.pump_frequency;
      TextView pumpFrequency = ViewBindings.findChildViewById(rootView, id);
      if (pumpFrequency == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top element is not a
      // NestedScrollView throws a ClassCastException here after all lookups succeed.
      return new RileylinkStatusGeneralBinding((NestedScrollView) rootView, batteryLevel,
          batteryLevelRow, configuredDeviceModel, configuredRileyLinkAddress,
          configuredRileyLinkName, connectedDeviceDetails, connectedDeviceModel, connectionError,
          connectionStatus, deviceType, firmwareVersion, lastDeviceContact, lastUsedFrequency,
          pumpFrequency, refresh, serialNumber);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, if
    // connection_error is absent, the first seven lookups succeed, the eighth breaks, and the
    // message ends in id/connection_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
