/*
 * Holds typed references to the views of the combopump_fragment layout so callers need no repeated
 * ID lookups. The inflate overloads inflate that layout and hand its root to bind, which finds
 * each of the sixteen required child views by ID and, only if all are present, builds the binding
 * through the private constructor. A missing child aborts bind with a NullPointerException naming
 * that ID, so the layout and this class must be kept in step: adding, renaming or retyping a view
 * in one requires the same change in the other.
 */
package info.lorbelio.pump.combo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.pump.combo.R;

@SuppressWarnings("all")
public final class CombopumpFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView comboActivity;

  @NonNull
  public final TextView comboBaseBasalRate;

  @NonNull
  public final TextView comboBolusCount;

  /**
   * Typed as a plain View, so only generic View operations such as changing visibility are
   * available on it without a cast.
   */
  @NonNull
  public final View comboConnectionErrorDelimiter;

  @NonNull
  public final LinearLayout comboConnectionErrorLayout;

  @NonNull
  public final TextView comboConnectionErrorValue;

  @NonNull
  public final TextView comboInsulinstate;

  @NonNull
  public final TextView comboLastBolus;

  @NonNull
  public final TextView comboLastconnection;

  @NonNull
  public final IconTextView comboPumpstateBattery;

  @NonNull
  public final SingleClickButton comboRefreshButton;

  @NonNull
  public final TextView comboState;

  @NonNull
  public final TextView comboTbrCount;

  @NonNull
  public final TextView comboTempBasal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serialNumber;

  /**
   * Private so an instance can only come from bind, which has already checked every argument for
   * null before calling here.
   */
  private CombopumpFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView comboActivity, @NonNull TextView comboBaseBasalRate,
      @NonNull TextView comboBolusCount, @NonNull View comboConnectionErrorDelimiter,
      @NonNull LinearLayout comboConnectionErrorLayout, @NonNull TextView comboConnectionErrorValue,
      @NonNull TextView comboInsulinstate, @NonNull TextView comboLastBolus,
      @NonNull TextView comboLastconnection, @NonNull IconTextView comboPumpstateBattery,
      @NonNull SingleClickButton comboRefreshButton, @NonNull TextView comboState,
      @NonNull TextView comboTbrCount, @NonNull TextView comboTempBasal,
      @NonNull ScrollView scrollView, @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.comboActivity = comboActivity;
    this.comboBaseBasalRate = comboBaseBasalRate;
    this.comboBolusCount = comboBolusCount;
    this.comboConnectionErrorDelimiter = comboConnectionErrorDelimiter;
    this.comboConnectionErrorLayout = comboConnectionErrorLayout;
    this.comboConnectionErrorValue = comboConnectionErrorValue;
    this.comboInsulinstate = comboInsulinstate;
    this.comboLastBolus = comboLastBolus;
    this.comboLastconnection = comboLastconnection;
    this.comboPumpstateBattery = comboPumpstateBattery;
    this.comboRefreshButton = comboRefreshButton;
    this.comboState = comboState;
    this.comboTbrCount = comboTbrCount;
    this.comboTempBasal = comboTempBasal;
    this.scrollView = scrollView;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root itself, the view a caller places in its hierarchy; the child fields
    // all hang below it.
    return rootView;
  }

  @NonNull
  public static CombopumpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout parameters
    // from any container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombopumpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the returned view is the layout's own root rather
    // than the parent; attachment, if asked for, happens in the next step, and bind then receives
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.combopump_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombopumpFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the view that was not found; for example, if
    // combo_bolus_count is absent, the two earlier lookups succeed and the exception names
    // combo_bolus_count.
    missingId: {
      id = R.id.combo_activity;
      IconTextView comboActivity = ViewBindings.findChildViewById(rootView, id);
      if (comboActivity == null) {
        break missingId;
      }

      id = R.id.combo_base_basal_rate;
      TextView comboBaseBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (comboBaseBasalRate == null) {
        break missingId;
      }

      id = R.id.combo_bolus_count;
      TextView comboBolusCount = ViewBindings.findChildViewById(rootView, id);
      if (comboBolusCount == null) {
        break missingId;
      }

      id = R.id.combo_connection_error_delimiter;
      View comboConnectionErrorDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (comboConnectionErrorDelimiter == null) {
        break missingId;
      }

      id = R.id.combo_connection_error_layout;
      LinearLayout comboConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboConnectionErrorLayout == null) {
        break missingId;
      }

      id = R.id.combo_connection_error_value;
      TextView comboConnectionErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (comboConnectionErrorValue == null) {
        break missingId;
      }

      id = R.id.combo_insulinstate;
      TextView comboInsulinstate = ViewBindings.findChildViewById(rootView, id);
      if (comboInsulinstate == null) {
        break missingId;
      }

      id = R.id.combo_last_bolus;
      TextView comboLastBolus = ViewBindings.findChildViewById(rootView, id);
      if (comboLastBolus == null) {
        break missingId;
      }

      id = R.id.combo_lastconnection;
      TextView comboLastconnection = ViewBindings.findChildViewById(rootView, id);
      if (comboLastconnection == null) {
        break missingId;
      }

      id = R.id.combo_pumpstate_battery;
      IconTextView comboPumpstateBattery = ViewBindings.findChildViewById(rootView, id);
      if (comboPumpstateBattery == null) {
        break missingId;
      }

      id = R.id.combo_refresh_button;
      SingleClickButton comboRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (comboRefreshButton == null) {
        break missingId;
      }

      id = R.id.combo_state;
      TextView comboState = ViewBindings.findChildViewById(rootView, id);
      if (comboState == null) {
        break missingId;
      }

      id = R.id.combo_tbr_count;
      TextView comboTbrCount = ViewBindings.findChildViewById(rootView, id);
      if (comboTbrCount == null) {
        break missingId;
      }

      id = R.id.combo_temp_basal;
      TextView comboTempBasal = ViewBindings.findChildViewById(rootView, id);
      if (comboTempBasal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root passed to bind
      // to be a RelativeLayout, otherwise a ClassCastException is thrown.
      return new CombopumpFragmentBinding((RelativeLayout) rootView, comboActivity,
          comboBaseBasalRate, comboBolusCount, comboConnectionErrorDelimiter,
          comboConnectionErrorLayout, comboConnectionErrorValue, comboInsulinstate,
          comboLastBolus, comboLastconnection, comboPumpstateBattery, comboRefreshButton,
          comboState, comboTbrCount, comboTempBasal, scrollView, serialNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
