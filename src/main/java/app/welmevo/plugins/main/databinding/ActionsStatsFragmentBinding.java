/*
 * Binds the actions_stats_fragment table: one TableRow and 20 TextView children holding ages,
 * levels, usage values and their labels. It can be used alone through inflate. It can also be
 * reached, as ActionsFragmentBinding does for its status include, by calling bind on a view that
 * is already inflated. bind checks each identifier in turn and constructs the binding only when
 * all are present, so every public field is non-null once the object exists.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

public final class ActionsStatsFragmentBinding implements ViewBinding {
  /**
   * The TableLayout root. When this binding is created through ActionsFragmentBinding, it is the
   * view found there under the status identifier, not a freshly inflated one.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The only child typed as a row rather than a TextView. A layout that changes this element's
   * type must also change the field and its lookup, or bind fails with ClassCastException.
   */
  @NonNull
  public final TableRow batteryLayout;

  @NonNull
  public final TextView cannulaAge;

  @NonNull
  public final TextView cannulaAgeLabel;

  @NonNull
  public final TextView cannulaOrPatch;

  @NonNull
  public final TextView cannulaUsage;

  @NonNull
  public final TextView cannulaUsageLabel;

  @NonNull
  public final TextView insulinAge;

  @NonNull
  public final TextView insulinAgeLabel;

  @NonNull
  public final TextView insulinLabel;

  @NonNull
  public final TextView insulinLevelLabel;

  @NonNull
  public final TextView pbAge;

  @NonNull
  public final TextView pbAgeLabel;

  @NonNull
  public final TextView pbLabel;

  @NonNull
  public final TextView pbLevel;

  @NonNull
  public final TextView pbLevelLabel;

  @NonNull
  public final TextView reservoirLevel;

  @NonNull
  public final TextView sensorAge;

  @NonNull
  public final TextView sensorAgeLabel;

  @NonNull
  public final TextView sensorLabel;

  @NonNull
  public final TextView sensorLevel;

  @NonNull
  public final TextView sensorLevelLabel;

  /**
   * Called only from bind after every lookup has succeeded. Almost all parameters are TextView, so
   * the compiler cannot catch arguments listed in the wrong order at the call site. Each position
   * must match the field it is assigned to.
   */
  private ActionsStatsFragmentBinding(@NonNull TableLayout rootView,
      @NonNull TableRow batteryLayout, @NonNull TextView cannulaAge,
      @NonNull TextView cannulaAgeLabel, @NonNull TextView cannulaOrPatch,
      @NonNull TextView cannulaUsage, @NonNull TextView cannulaUsageLabel,
      @NonNull TextView insulinAge, @NonNull TextView insulinAgeLabel,
      @NonNull TextView insulinLabel, @NonNull TextView insulinLevelLabel, @NonNull TextView pbAge,
      @NonNull TextView pbAgeLabel, @NonNull TextView pbLabel, @NonNull TextView pbLevel,
      @NonNull TextView pbLevelLabel, @NonNull TextView reservoirLevel,
      @NonNull TextView sensorAge, @NonNull TextView sensorAgeLabel,
      @NonNull TextView sensorLabel, @NonNull TextView sensorLevel,
      @NonNull TextView sensorLevelLabel) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.cannulaAge = cannulaAge;
    this.cannulaAgeLabel = cannulaAgeLabel;
    this.cannulaOrPatch = cannulaOrPatch;
    this.cannulaUsage = cannulaUsage;
    this.cannulaUsageLabel = cannulaUsageLabel;
    this.insulinAge = insulinAge;
    this.insulinAgeLabel = insulinAgeLabel;
    this.insulinLabel = insulinLabel;
    this.insulinLevelLabel = insulinLevelLabel;
    this.pbAge = pbAge;
    this.pbAgeLabel = pbAgeLabel;
    this.pbLabel = pbLabel;
    this.pbLevel = pbLevel;
    this.pbLevelLabel = pbLevelLabel;
    this.reservoirLevel = reservoirLevel;
    this.sensorAge = sensorAge;
    this.sensorAgeLabel = sensorAgeLabel;
    this.sensorLabel = sensorLabel;
    this.sensorLevel = sensorLevel;
    this.sensorLevelLabel = sensorLevelLabel;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching through the
    // inflater would return parent instead of the table root. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.actions_stats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsStatsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    // Each lookup first stores its identifier in id. The first null result breaks out, skipping
    // the constructor and leaving id naming the missing view. A view of the wrong type fails
    // earlier, with ClassCastException at the assignment.
    missingId: {
      // The order below fixes which identifier is reported when several are missing. For example,
      // with both pb_age and sensor_level absent, pb_age is named, since it is the eleventh lookup
      // and sensor_level the twentieth.
      id = R.id.battery_layout;
      TableRow batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.cannula_age;
      TextView cannulaAge = ViewBindings.findChildViewById(rootView, id);
      if (cannulaAge == null) {
        break missingId;
      }

      id = R.id.cannula_age_label;
      TextView cannulaAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cannulaAgeLabel == null) {
        break missingId;
      }

      id = R.id.cannula_or_patch;
      TextView cannulaOrPatch = ViewBindings.findChildViewById(rootView, id);
      if (cannulaOrPatch == null) {
        break missingId;
      }

      id = R.id.cannula_usage;
      TextView cannulaUsage = ViewBindings.findChildViewById(rootView, id);
      if (cannulaUsage == null) {
        break missingId;
      }

      id = R.id.cannula_usage_label;
      TextView cannulaUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (cannulaUsageLabel == null) {
        break missingId;
      }

      id = R.id.insulin_age;
      TextView insulinAge = ViewBindings.findChildViewById(rootView, id);
      if (insulinAge == null) {
        break missingId;
      }

      id = R.id.insulin_age_label;
      TextView insulinAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (insulinAgeLabel == null) {
        break missingId;
      }

      id = R.id.insulin_label;
      TextView insulinLabel = ViewBindings.findChildViewById(rootView, id);
      if (insulinLabel == null) {
        break missingId;
      }

      id = R.id.insulin_level_label;
      TextView insulinLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (insulinLevelLabel == null) {
        break missingId;
      }

      id = R.id.pb_age;
      TextView pbAge = ViewBindings.findChildViewById(rootView, id);
      if (pbAge == null) {
        break missingId;
      }

      id = R.id.pb_age_label;
      TextView pbAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbAgeLabel == null) {
        break missingId;
      }

      id = R.id.pb_label;
      TextView pbLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbLabel == null) {
        break missingId;
      }

      id = R.id.pb_level;
      TextView pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.pb_level_label;
      TextView pbLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelLabel == null) {
        break missingId;
      }

      id = R.id.reservoir_level;
      TextView reservoirLevel = ViewBindings.findChildViewById(rootView, id);
      if (reservoirLevel == null) {
        break missingId;
      }

      id = R.id.sensor_age;
      TextView sensorAge = ViewBindings.findChildViewById(rootView, id);
      if (sensorAge == null) {
        break missingId;
      }

      id = R.id.sensor_age_label;
      TextView sensorAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sensorAgeLabel == null) {
        break missingId;
      }

      id = R.id.sensor_label;
      TextView sensorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sensorLabel == null) {
        break missingId;
      }

      id = R.id.sensor_level;
      TextView sensorLevel = ViewBindings.findChildViewById(rootView, id);
      if (sensorLevel == null) {
        break missingId;
      }

      id = R.id.sensor_level_label;
      TextView sensorLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (sensorLevelLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TableLayout. This includes a view
      // passed in from another layout under the status identifier.
      return new ActionsStatsFragmentBinding((TableLayout) rootView, batteryLayout, cannulaAge,
          cannulaAgeLabel, cannulaOrPatch, cannulaUsage, cannulaUsageLabel, insulinAge,
          insulinAgeLabel, insulinLabel, insulinLevelLabel, pbAge, pbAgeLabel, pbLabel, pbLevel,
          pbLevelLabel, reservoirLevel, sensorAge, sensorAgeLabel, sensorLabel, sensorLevel,
          sensorLevelLabel);
    }
    // getResourceName gives the package:type/entry name of the first missing identifier, which
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
