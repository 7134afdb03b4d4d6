/*
 * Binds the actions_fragment layout: a NestedScrollView root holding cards, a LinearLayout, many
 * SingleClickButton views and one included stats table, 22 children in all. bind looks them up in
 * a fixed order and wraps the included status view in a nested ActionsStatsFragmentBinding. It
 * calls the private constructor only after every lookup succeeds, so each public field is set
 * exactly once and is never null. Both inflate overloads funnel into bind; a caller that already
 * holds an inflated view can call bind directly.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.plugins.main.R;

import com.google.android.material.card.MaterialCardView;

public final class ActionsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView actions;

  @NonNull
  public final SingleClickButton announcement;

  @NonNull
  public final SingleClickButton bgCheck;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final SingleClickButton cancelTempBasal;

  @NonNull
  public final MaterialCardView careportalStatuslight;

  @NonNull
  public final MaterialCardView careportalStatuslightButton;

  @NonNull
  public final MaterialCardView careportalTools;

  @NonNull
  public final SingleClickButton cgmSensorInsert;

  @NonNull
  public final SingleClickButton exercise;

  @NonNull
  public final SingleClickButton extendedBolus;

  @NonNull
  public final SingleClickButton extendedBolusCancel;

  @NonNull
  public final SingleClickButton fill;

  @NonNull
  public final SingleClickButton historyBrowser;

  @NonNull
  public final SingleClickButton note;

  @NonNull
  public final SingleClickButton profileSwitch;

  @NonNull
  public final SingleClickButton pumpBatteryChange;

  @NonNull
  public final SingleClickButton question;

  @NonNull
  public final SingleClickButton setTempBasal;

  /**
   * Unlike the other fields, this holds a binding rather than a view. Its getRoot gives the
   * included TableLayout, and its own fields reach the text views inside the table.
   */
  @NonNull
  public final ActionsStatsFragmentBinding status;

  @NonNull
  public final SingleClickButton tddStats;

  @NonNull
  public final SingleClickButton tempTarget;

  /**
   * Only bind reaches this constructor, and only after all lookups have succeeded. Arguments are
   * positional, so the call in bind must list them in exactly this order. Two adjacent views of
   * the same type passed the wrong way round would still compile.
   */
  private ActionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView actions, @NonNull SingleClickButton announcement,
      @NonNull SingleClickButton bgCheck, @NonNull LinearLayout buttonsLayout,
      @NonNull SingleClickButton cancelTempBasal,
      @NonNull MaterialCardView careportalStatuslight,
      @NonNull MaterialCardView careportalStatuslightButton,
      @NonNull MaterialCardView careportalTools, @NonNull SingleClickButton cgmSensorInsert,
      @NonNull SingleClickButton exercise, @NonNull SingleClickButton extendedBolus,
      @NonNull SingleClickButton extendedBolusCancel, @NonNull SingleClickButton fill,
      @NonNull SingleClickButton historyBrowser, @NonNull SingleClickButton note,
      @NonNull SingleClickButton profileSwitch, @NonNull SingleClickButton pumpBatteryChange,
      @NonNull SingleClickButton question, @NonNull SingleClickButton setTempBasal,
      @NonNull ActionsStatsFragmentBinding status, @NonNull SingleClickButton tddStats,
      @NonNull SingleClickButton tempTarget) {
    this.rootView = rootView;
    this.actions = actions;
    this.announcement = announcement;
    this.bgCheck = bgCheck;
    this.buttonsLayout = buttonsLayout;
    this.cancelTempBasal = cancelTempBasal;
    this.careportalStatuslight = careportalStatuslight;
    this.careportalStatuslightButton = careportalStatuslightButton;
    this.careportalTools = careportalTools;
    this.cgmSensorInsert = cgmSensorInsert;
    this.exercise = exercise;
    this.extendedBolus = extendedBolus;
    this.extendedBolusCancel = extendedBolusCancel;
    this.fill = fill;
    this.historyBrowser = historyBrowser;
    this.note = note;
    this.profileSwitch = profileSwitch;
    this.pumpBatteryChange = pumpBatteryChange;
    this.question = question;
    this.setTempBasal = setTempBasal;
    this.status = status;
    this.tddStats = tddStats;
    this.tempTarget = tempTarget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can produce layout parameters for the root.
    // Attaching through it would make inflate return parent instead of the new root. Attaching is
    // done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
    // not found, and the constructor call at the end is skipped. findChildViewById is generic, so
    // a view whose type differs from the declared local fails with ClassCastException at the
    // assignment, not with the missing-view message.
    missingId: {
      // The lookup order decides which identifier is reported when several are absent. For
      // example, if both bg_check and fill are missing, the message names bg_check, because it is
      // tried third and fill thirteenth.
      id = R.id.actions;
      MaterialCardView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.announcement;
      SingleClickButton announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.bg_check;
      SingleClickButton bgCheck = ViewBindings.findChildViewById(rootView, id);
      if (bgCheck == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_temp_basal;
      SingleClickButton cancelTempBasal = ViewBindings.findChildViewById(rootView, id);
      if (cancelTempBasal == null) {
        break missingId;
      }

      id = R.id.careportal_statuslight;
      MaterialCardView careportalStatuslight = ViewBindings.findChildViewById(rootView, id);
      if (careportalStatuslight == null) {
        break missingId;
      }

      id = R.id.careportal_statuslight_button;
      MaterialCardView careportalStatuslightButton = ViewBindings.findChildViewById(rootView, id);
      if (careportalStatuslightButton == null) {
        break missingId;
      }

      id = R.id.careportal_tools;
      MaterialCardView careportalTools = ViewBindings.findChildViewById(rootView, id);
      if (careportalTools == null) {
        break missingId;
      }

      id = R.id.cgm_sensor_insert;
      SingleClickButton cgmSensorInsert = ViewBindings.findChildViewById(rootView, id);
      if (cgmSensorInsert == null) {
        break missingId;
      }

      id = R.id.exercise;
      SingleClickButton exercise = ViewBindings.findChildViewById(rootView, id);
      if (exercise == null) {
        break missingId;
      }

      id = R.id.extended_bolus;
      SingleClickButton extendedBolus = ViewBindings.findChildViewById(rootView, id);
      if (extendedBolus == null) {
        break missingId;
      }

      id = R.id.extended_bolus_cancel;
      SingleClickButton extendedBolusCancel = ViewBindings.findChildViewById(rootView, id);
      if (extendedBolusCancel == null) {
        break missingId;
      }

      id = R.id.fill;
      SingleClickButton fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.history_browser;
      SingleClickButton historyBrowser = ViewBindings.findChildViewById(rootView, id);
      if (historyBrowser == null) {
        break missingId;
      }

      id = R.id.note;
      SingleClickButton note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.profile_switch;
      SingleClickButton profileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileSwitch == null) {
        break missingId;
      }

      id = R.id.pump_battery_change;
      SingleClickButton pumpBatteryChange = ViewBindings.findChildViewById(rootView, id);
      if (pumpBatteryChange == null) {
        break missingId;
      }

      id = R.id.question;
      SingleClickButton question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.set_temp_basal;
      SingleClickButton setTempBasal = ViewBindings.findChildViewById(rootView, id);
      if (setTempBasal == null) {
        break missingId;
      }

      id = R.id.status;
      // The status view is fetched as a plain View because its children are resolved by the nested
      // binding below, not here.
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      // The nested bind runs before tdd_stats and temp_target are looked up. If a child of the
      // stats table is missing, the exception comes from that bind and names the table's
      // identifier, not one from this layout. It also casts status to TableLayout, so the included
      // layout's root must be that type.
      ActionsStatsFragmentBinding binding_status = ActionsStatsFragmentBinding.bind(status);

      id = R.id.tdd_stats;
      SingleClickButton tddStats = ViewBindings.findChildViewById(rootView, id);
      if (tddStats == null) {
        break missingId;
      }

      id = R.id.temp_target;
      SingleClickButton tempTarget = ViewBindings.findChildViewById(rootView, id);
      if (tempTarget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the actions_fragment root is not a NestedScrollView.
      // binding_status, not the raw status view, fills the status field.
      return new ActionsFragmentBinding((NestedScrollView) rootView, actions, announcement, bgCheck,
          buttonsLayout, cancelTempBasal, careportalStatuslight, careportalStatuslightButton,
          careportalTools, cgmSensorInsert, exercise, extendedBolus, extendedBolusCancel, fill,
          historyBrowser, note, profileSwitch, pumpBatteryChange, question, setTempBasal,
          binding_status, tddStats, tempTarget);
    }
    // Reached only through a break, so id is the first missing identifier in lookup order.
    // getResourceName turns it into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
