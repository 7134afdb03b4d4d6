/*
 * Connects the virtual pump fragment layout to eight typed TextView fields and its ScrollView
 * root, so fragment code can read or update the pump's display values without doing its own ID
 * lookups. Both inflate overloads build the view tree from R.layout.virtual_pump_fragment and pass
 * it to bind. bind finds each required child by ID in a fixed order and builds the binding only
 * when all eight are found. A missing child ends the whole bind with a NullPointerException naming
 * that view's resource, so the layout and this binding must keep the same IDs.
 */
package app.welmevo.pump.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.pump.virtual.R;

public final class VirtualPumpFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView baseBasalRate;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView extendedbolus;

  @NonNull
  public final TextView reservoir;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView tempbasal;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeDef;

  /**
   * Private so that every instance comes from bind, which checks that no field is null.
   */
  private VirtualPumpFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView baseBasalRate,
      @NonNull TextView battery, @NonNull TextView extendedbolus, @NonNull TextView reservoir,
      @NonNull TextView serialNumber, @NonNull TextView tempbasal, @NonNull TextView type,
      @NonNull TextView typeDef) {
    this.rootView = rootView;
    this.baseBasalRate = baseBasalRate;
    this.battery = battery;
    this.extendedbolus = extendedbolus;
    this.reservoir = reservoir;
    this.serialNumber = serialNumber;
    this.tempbasal = tempbasal;
    this.type = type;
    this.typeDef = typeDef;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualPumpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualPumpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below so that inflate still
    // returns the layout's own root rather than the parent. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.virtual_pump_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualPumpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves the ID
    // of the first missing view. For example, if battery is absent, the message names R.id.battery
    // and the later lookups never run.
    missingId: {
      id = R.id.base_basal_rate;
      TextView baseBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (baseBasalRate == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.extendedbolus;
      TextView extendedbolus = ViewBindings.findChildViewById(rootView, id);
      if (extendedbolus == null) {
        break missingId;
      }

      id = R.id.reservoir;
      TextView reservoir = ViewBindings.findChildViewById(rootView, id);
      if (reservoir == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tempbasal;
      TextView tempbasal = ViewBindings.findChildViewById(rootView, id);
      if (tempbasal == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_def;
      TextView typeDef = ViewBindings.findChildViewById(rootView, id);
      if (typeDef == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the given
      // root is not a ScrollView.
      return new VirtualPumpFragmentBinding((ScrollView) rootView, baseBasalRate, battery,
          extendedbolus, reservoir, serialNumber, tempbasal, type, typeDef);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
