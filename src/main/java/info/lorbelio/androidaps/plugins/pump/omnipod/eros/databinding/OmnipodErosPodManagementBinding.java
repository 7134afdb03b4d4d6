/*
 * Builds a typed handle over the views of the pod management layout so callers can reach each
 * button, row and guideline without looking them up by id themselves. Callers go through either
 * inflate overload, which inflates the layout and passes its root to bind, or call bind directly
 * on a root they already have. bind looks up every required child in a fixed order and passes them
 * all to the private constructor. If any child is absent it throws a NullPointerException naming
 * the first missing resource. The root view is itself the ScrollView, so it is both the binding
 * root and the omnipodPodManagement field.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

/**
 * Every field is final and assigned once by the private constructor, so an instance can only come
 * from bind and never changes which views it points at.
 */
public final class OmnipodErosPodManagementBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object as omnipodPodManagement, because bind passes
   * the one cast root for both arguments.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every view field here, this is non-null in any constructed instance, because bind throws
   * before construction when a lookup returns null.
   */
  @NonNull
  public final Guideline ActionsCol1Row1VerticalGuideline;

  @NonNull
  public final Guideline ActionsCol1Row2VerticalGuideline;

  @NonNull
  public final ConstraintLayout ActionsRow1;

  @NonNull
  public final Guideline ActionsRow1HorizontalGuideline;

  @NonNull
  public final ConstraintLayout ActionsRow2;

  @NonNull
  public final Guideline ActionsRow2HorizontalGuideline;

  @NonNull
  public final Guideline ToolsCol1Row2VerticalGuideline;

  @NonNull
  public final Guideline ToolsCol1VerticalGuideline;

  @NonNull
  public final ConstraintLayout ToolsRow1;

  @NonNull
  public final Guideline ToolsRow1HorizontalGuideline;

  @NonNull
  public final ConstraintLayout ToolsRow2;

  @NonNull
  public final Guideline ToolsRow2HorizontalGuideline;

  /**
   * The binding only holds these button references; nothing in this class attaches listeners or
   * changes their state.
   */
  @NonNull
  public final SingleClickButton buttonActivatePod;

  @NonNull
  public final SingleClickButton buttonDeactivatePod;

  @NonNull
  public final SingleClickButton buttonDiscardPod;

  @NonNull
  public final SingleClickButton buttonPlayTestBeep;

  @NonNull
  public final SingleClickButton buttonPodHistory;

  @NonNull
  public final SingleClickButton buttonPulseLog;

  @NonNull
  public final SingleClickButton buttonResetRileylinkConfig;

  @NonNull
  public final SingleClickButton buttonRileylinkStats;

  /**
   * This duplicates rootView rather than being a child lookup, so changing one through either
   * field affects the same view.
   */
  @NonNull
  public final ScrollView omnipodPodManagement;

  @NonNull
  public final LinearLayout waitingForRlLayout;

  /**
   * Stores the arguments as given with no checks of its own, so it relies on bind having already
   * rejected any null view.
   */
  private OmnipodErosPodManagementBinding(@NonNull ScrollView rootView,
      @NonNull Guideline ActionsCol1Row1VerticalGuideline,
      @NonNull Guideline ActionsCol1Row2VerticalGuideline,
      @NonNull ConstraintLayout ActionsRow1, @NonNull Guideline ActionsRow1HorizontalGuideline,
      @NonNull ConstraintLayout ActionsRow2, @NonNull Guideline ActionsRow2HorizontalGuideline,
      @NonNull Guideline ToolsCol1Row2VerticalGuideline,
      @NonNull Guideline ToolsCol1VerticalGuideline, @NonNull ConstraintLayout ToolsRow1,
      @NonNull Guideline ToolsRow1HorizontalGuideline, @NonNull ConstraintLayout ToolsRow2,
      @NonNull Guideline ToolsRow2HorizontalGuideline,
      @NonNull SingleClickButton buttonActivatePod,
      @NonNull SingleClickButton buttonDeactivatePod, @NonNull SingleClickButton buttonDiscardPod,
      @NonNull SingleClickButton buttonPlayTestBeep, @NonNull SingleClickButton buttonPodHistory,
      @NonNull SingleClickButton buttonPulseLog,
      @NonNull SingleClickButton buttonResetRileylinkConfig,
      @NonNull SingleClickButton buttonRileylinkStats, @NonNull ScrollView omnipodPodManagement,
      @NonNull LinearLayout waitingForRlLayout) {
    this.rootView = rootView;
    this.ActionsCol1Row1VerticalGuideline = ActionsCol1Row1VerticalGuideline;
    this.ActionsCol1Row2VerticalGuideline = ActionsCol1Row2VerticalGuideline;
    this.ActionsRow1 = ActionsRow1;
    this.ActionsRow1HorizontalGuideline = ActionsRow1HorizontalGuideline;
    this.ActionsRow2 = ActionsRow2;
    this.ActionsRow2HorizontalGuideline = ActionsRow2HorizontalGuideline;
    this.ToolsCol1Row2VerticalGuideline = ToolsCol1Row2VerticalGuideline;
    this.ToolsCol1VerticalGuideline = ToolsCol1VerticalGuideline;
    this.ToolsRow1 = ToolsRow1;
    this.ToolsRow1HorizontalGuideline = ToolsRow1HorizontalGuideline;
    this.ToolsRow2 = ToolsRow2;
    this.ToolsRow2HorizontalGuideline = ToolsRow2HorizontalGuideline;
    this.buttonActivatePod = buttonActivatePod;
    this.buttonDeactivatePod = buttonDeactivatePod;
    this.buttonDiscardPod = buttonDiscardPod;
    this.buttonPlayTestBeep = buttonPlayTestBeep;
    this.buttonPodHistory = buttonPodHistory;
    this.buttonPulseLog = buttonPulseLog;
    this.buttonResetRileylinkConfig = buttonResetRileylinkConfig;
    this.buttonRileylinkStats = buttonRileylinkStats;
    this.omnipodPodManagement = omnipodPodManagement;
    this.waitingForRlLayout = waitingForRlLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodErosPodManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root is returned detached, and layout
    // parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodErosPodManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.omnipod_eros_pod_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any missing child in the freshly inflated layout surfaces from here as the exception thrown
    // at the end of bind.
    return bind(root);
  }

  @NonNull
  public static OmnipodErosPodManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Actions_Col_1_Row_1_vertical_guideline;
      // findChildViewById returns null when no descendant has this id. A view that exists but has
      // another class fails the cast at this assignment instead of being reported as missing.
      Guideline ActionsCol1Row1VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ActionsCol1Row1VerticalGuideline == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break the variable still holds the id that
      // was not found. This is what the message after the block relies on.
      id = R.id.Actions_Col_1_Row_2_vertical_guideline;
      Guideline ActionsCol1Row2VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ActionsCol1Row2VerticalGuideline == null) {
        break missingId;
      }

      id = R.id.Actions_Row_1;
      ConstraintLayout ActionsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (ActionsRow1 == null) {
        break missingId;
      }

      id = R.id.Actions_Row_1_horizontal_guideline;
      Guideline ActionsRow1HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ActionsRow1HorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.Actions_Row_2;
      ConstraintLayout ActionsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (ActionsRow2 == null) {
        break missingId;
      }

      id = R.id.Actions_Row_2_horizontal_guideline;
      Guideline ActionsRow2HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ActionsRow2HorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.Tools_Col_1_Row_2_vertical_guideline;
      Guideline ToolsCol1Row2VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ToolsCol1Row2VerticalGuideline == null) {
        break missingId;
      }

      id = R.id.Tools_Col_1_vertical_guideline;
      Guideline ToolsCol1VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ToolsCol1VerticalGuideline == null) {
        break missingId;
      }

      id = R.id.Tools_Row_1;
      ConstraintLayout ToolsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (ToolsRow1 == null) {
        break missingId;
      }

      id = R.id.Tools_Row_1_horizontal_guideline;
      Guideline ToolsRow1HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ToolsRow1HorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.Tools_Row_2;
      ConstraintLayout ToolsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (ToolsRow2 == null) {
        break missingId;
      }

      id = R.id.Tools_Row_2_horizontal_guideline;
      Guideline ToolsRow2HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ToolsRow2HorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.button_activate_pod;
      SingleClickButton buttonActivatePod = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivatePod == null) {
        break missingId;
      }

      id = R.id.button_deactivate_pod;
      SingleClickButton buttonDeactivatePod = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactivatePod == null) {
        break missingId;
      }

      id = R.id.button_discard_pod;
      SingleClickButton buttonDiscardPod = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscardPod == null) {
        break missingId;
      }

      id = R.id.button_play_test_beep;
      SingleClickButton buttonPlayTestBeep = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayTestBeep == null) {
        break missingId;
      }

      id = R.id.button_pod_history;
      SingleClickButton buttonPodHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonPodHistory == null) {
        break missingId;
      }

      id = R.id.button_pulse_log;
      SingleClickButton buttonPulseLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonPulseLog == null) {
        break missingId;
      }

      id = R.id.button_reset_rileylink_config;
      SingleClickButton buttonResetRileylinkConfig = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetRileylinkConfig == null) {
        break missingId;
      }

      id = R.id.button_rileylink_stats;
      SingleClickButton buttonRileylinkStats = ViewBindings.findChildViewById(rootView, id);
      if (buttonRileylinkStats == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so binding a root of any other class
      // throws ClassCastException here instead of the missing-view exception.
      ScrollView omnipodPodManagement = (ScrollView) rootView;

      // This lookup runs after the root cast, so a wrong root class is reported before a missing
      // waiting layout.
      id = R.id.waiting_for_rl_layout;
      LinearLayout waitingForRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingForRlLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null.
      return new OmnipodErosPodManagementBinding((ScrollView) rootView,
          ActionsCol1Row1VerticalGuideline, ActionsCol1Row2VerticalGuideline, ActionsRow1,
          ActionsRow1HorizontalGuideline, ActionsRow2, ActionsRow2HorizontalGuideline,
          ToolsCol1Row2VerticalGuideline, ToolsCol1VerticalGuideline, ToolsRow1,
          ToolsRow1HorizontalGuideline, ToolsRow2, ToolsRow2HorizontalGuideline,
          buttonActivatePod, buttonDeactivatePod, buttonDiscardPod, buttonPlayTestBeep,
          buttonPodHistory, buttonPulseLog, buttonResetRileylinkConfig, buttonRileylinkStats,
          omnipodPodManagement, waitingForRlLayout);
    }
    // id is the first id whose lookup failed. For example, if only button_pulse_log is absent,
    // every earlier check passes and id holds R.id.button_pulse_log. getResourceName then gives
    // its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ones in the sequence are never checked once
    // one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
