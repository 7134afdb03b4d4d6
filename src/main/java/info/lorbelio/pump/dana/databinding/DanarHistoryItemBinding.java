/*
 * Gives a history list row typed access to its card root and to the nine text views named by its
 * fields. inflate builds the row from the item layout and passes it to bind. bind checks each
 * child by id in a fixed order and returns a holder only when all are present. Fields are final
 * and set once in the private constructor, so a holder keeps pointing at the same views for as
 * long as it lives. A missing child makes bind throw NullPointerException naming that id, before
 * any holder exists.
 */
package info.lorbelio.pump.dana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.lorbelio.pump.dana.R;

public final class DanarHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView bolusType;

  @NonNull
  public final TextView dailyBasal;

  @NonNull
  public final TextView dailyBolus;

  @NonNull
  public final TextView dailyTotal;

  @NonNull
  public final TextView duration;

  /**
   * historyCard is the root card itself rather than a child, so it and getRoot() return the same
   * reference.
   */
  @NonNull
  public final MaterialCardView historyCard;

  @NonNull
  public final TextView stringValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  /**
   * The constructor is private, so only bind creates holders, once all nine lookups have returned
   * non-null views.
   */
  private DanarHistoryItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView alarm,
      @NonNull TextView bolusType, @NonNull TextView dailyBasal, @NonNull TextView dailyBolus,
      @NonNull TextView dailyTotal, @NonNull TextView duration,
      @NonNull MaterialCardView historyCard, @NonNull TextView stringValue,
      @NonNull TextView time, @NonNull TextView value) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.bolusType = bolusType;
    this.dailyBasal = dailyBasal;
    this.dailyBolus = dailyBolus;
    this.dailyTotal = dailyTotal;
    this.duration = duration;
    this.historyCard = historyCard;
    this.stringValue = stringValue;
    this.time = time;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DanarHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the row detached, with no parent layout parameters built from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanarHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a given parent only shapes layout parameters; attaching
    // happens on the next line and only on request.
    View root = inflater.inflate(R.layout.danar_history_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanarHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Before each search, id is set to the view being looked up, so leaving this block by break
    // still holds the missing view's id. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.alarm;
      // findChildViewById searches the root's descendants but not the root itself, and its result
      // is cast unchecked. A view of another class under this id fails with ClassCastException on
      // assignment.
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.bolus_type;
      TextView bolusType = ViewBindings.findChildViewById(rootView, id);
      if (bolusType == null) {
        break missingId;
      }

      id = R.id.daily_basal;
      TextView dailyBasal = ViewBindings.findChildViewById(rootView, id);
      if (dailyBasal == null) {
        break missingId;
      }

      id = R.id.daily_bolus;
      TextView dailyBolus = ViewBindings.findChildViewById(rootView, id);
      if (dailyBolus == null) {
        break missingId;
      }

      id = R.id.daily_total;
      TextView dailyTotal = ViewBindings.findChildViewById(rootView, id);
      if (dailyTotal == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The card is not found by id because lookups skip the root. A root of another type throws
      // ClassCastException here, after the six lookups above have passed.
      MaterialCardView historyCard = (MaterialCardView) rootView;

      id = R.id.string_value;
      TextView stringValue = ViewBindings.findChildViewById(rootView, id);
      if (stringValue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and historyCard hold
      // one object.
      return new DanarHistoryItemBinding((MaterialCardView) rootView, alarm, bolusType, dailyBasal,
          dailyBolus, dailyTotal, duration, historyCard, stringValue, time, value);
    }
    // getResourceName turns the stored integer into a package:id/name string for the message. For
    // example, a layout without the duration view reports that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
