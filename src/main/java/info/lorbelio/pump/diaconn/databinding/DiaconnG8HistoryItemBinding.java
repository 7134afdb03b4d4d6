/*
 * Binds one history entry card: a MaterialCardView root holding nine text views for time, value,
 * string value, duration, alarm, bolus type, and daily basal, bolus and total. inflate builds the
 * card from its layout and passes the root to bind. bind casts the root to a MaterialCardView,
 * then looks up the nine text views by ID in a fixed order. A missing one stops it with a
 * NullPointerException naming that ID. The card itself is exposed twice, once through getRoot and
 * once as the danarHistoryCard field.
 */
package info.lorbelio.pump.diaconn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8HistoryItemBinding implements ViewBinding {
  /**
   * bind always sets this from the same object as danarHistoryCard, so the two refer to one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field is not a separate child. It is the root card itself, so it always exists whenever
   * the binding does.
   */
  @NonNull
  public final MaterialCardView danarHistoryCard;

  @NonNull
  public final TextView diaconnG8HistoryAlarm;

  @NonNull
  public final TextView diaconnG8HistoryBolustype;

  @NonNull
  public final TextView diaconnG8HistoryDailybasal;

  @NonNull
  public final TextView diaconnG8HistoryDailybolus;

  @NonNull
  public final TextView diaconnG8HistoryDailytotal;

  @NonNull
  public final TextView diaconnG8HistoryDuration;

  @NonNull
  public final TextView diaconnG8HistoryStringvalue;

  @NonNull
  public final TextView diaconnG8HistoryTime;

  @NonNull
  public final TextView diaconnG8HistoryValue;

  /**
   * Private; bind is the only caller and passes every argument non-null.
   */
  private DiaconnG8HistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView danarHistoryCard, @NonNull TextView diaconnG8HistoryAlarm,
      @NonNull TextView diaconnG8HistoryBolustype, @NonNull TextView diaconnG8HistoryDailybasal,
      @NonNull TextView diaconnG8HistoryDailybolus, @NonNull TextView diaconnG8HistoryDailytotal,
      @NonNull TextView diaconnG8HistoryDuration, @NonNull TextView diaconnG8HistoryStringvalue,
      @NonNull TextView diaconnG8HistoryTime, @NonNull TextView diaconnG8HistoryValue) {
    this.rootView = rootView;
    this.danarHistoryCard = danarHistoryCard;
    this.diaconnG8HistoryAlarm = diaconnG8HistoryAlarm;
    this.diaconnG8HistoryBolustype = diaconnG8HistoryBolustype;
    this.diaconnG8HistoryDailybasal = diaconnG8HistoryDailybasal;
    this.diaconnG8HistoryDailybolus = diaconnG8HistoryDailybolus;
    this.diaconnG8HistoryDailytotal = diaconnG8HistoryDailytotal;
    this.diaconnG8HistoryDuration = diaconnG8HistoryDuration;
    this.diaconnG8HistoryStringvalue = diaconnG8HistoryStringvalue;
    this.diaconnG8HistoryTime = diaconnG8HistoryTime;
    this.diaconnG8HistoryValue = diaconnG8HistoryValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaconnG8HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaconnG8HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so the returned view is the card rather than the parent.
    // When attachToParent is true, it is added by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.diaconn_g8_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaconnG8HistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The card is taken from the root by a cast rather than an ID lookup, so it can never be
      // reported missing. A root of another type throws a ClassCastException before any child is
      // searched.
      MaterialCardView danarHistoryCard = (MaterialCardView) rootView;

      // From here the nine text views are searched one by one, and the first absent ID ends the
      // search. For example, if both the alarm and value views are missing, only the alarm ID is
      // named.
      id = R.id.diaconn_g8_history_alarm;
      TextView diaconnG8HistoryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryAlarm == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_bolustype;
      TextView diaconnG8HistoryBolustype = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryBolustype == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_dailybasal;
      TextView diaconnG8HistoryDailybasal = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryDailybasal == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_dailybolus;
      TextView diaconnG8HistoryDailybolus = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryDailybolus == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_dailytotal;
      TextView diaconnG8HistoryDailytotal = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryDailytotal == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_duration;
      TextView diaconnG8HistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryDuration == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_stringvalue;
      TextView diaconnG8HistoryStringvalue = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryStringvalue == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_time;
      TextView diaconnG8HistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryTime == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_history_value;
      TextView diaconnG8HistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8HistoryValue == null) {
        break missingId;
      }

      // rootView is cast again here for the first parameter, while danarHistoryCard holds the same
      // instance from the earlier cast.
      return new DiaconnG8HistoryItemBinding((MaterialCardView) rootView, danarHistoryCard,
          diaconnG8HistoryAlarm, diaconnG8HistoryBolustype, diaconnG8HistoryDailybasal,
          diaconnG8HistoryDailybolus, diaconnG8HistoryDailytotal, diaconnG8HistoryDuration,
          diaconnG8HistoryStringvalue, diaconnG8HistoryTime, diaconnG8HistoryValue);
    }
    // Every break follows an assignment to id, so id always holds the ID of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
