/*
 * Gives typed access to 24 text, image and LinearLayout views inside a LinearLayout-rooted layout,
 * plus the root itself under the name widgetLayout. Both inflate overloads create the view tree
 * and end in bind, which can also wrap a tree inflated elsewhere. bind checks the children one by
 * one in a fixed order and throws on the first one absent, so a returned instance has every field
 * non-null. Callers then read and update the views directly through the public fields, with no
 * further searching.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeProfile;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowsLayout;

  @NonNull
  public final LinearLayout asLayout;

  @NonNull
  public final TextView avgDelta;

  @NonNull
  public final LinearLayout basalLayout;

  @NonNull
  public final TextView baseBasal;

  @NonNull
  public final ImageView baseBasalIcon;

  @NonNull
  public final TextView bg;

  @NonNull
  public final ImageView carbsIcon;

  @NonNull
  public final TextView cob;

  @NonNull
  public final LinearLayout cobLayout;

  @NonNull
  public final TextView delta;

  @NonNull
  public final LinearLayout deltasLayout;

  @NonNull
  public final TextView extendedBolus;

  @NonNull
  public final LinearLayout extendedLayout;

  @NonNull
  public final TextView iob;

  @NonNull
  public final LinearLayout iobLayout;

  @NonNull
  public final TextView longAvgDelta;

  @NonNull
  public final TextView sensitivity;

  @NonNull
  public final ImageView sensitivityIcon;

  @NonNull
  public final TextView tempTarget;

  @NonNull
  public final TextView timeAgo;

  @NonNull
  public final TextView variableSensitivity;

  /**
   * Same object as rootView and getRoot(); it has its own field but is never searched for as a
   * child.
   */
  @NonNull
  public final LinearLayout widgetLayout;

  /**
   * Parameters are positional and many share a type, so a swapped argument in bind's constructor
   * call still compiles and binds the wrong view; a new view needs a field, a parameter, an
   * assignment and a lookup kept in the same order.
   */
  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView activeProfile,
      @NonNull ImageView arrow, @NonNull LinearLayout arrowsLayout, @NonNull LinearLayout asLayout,
      @NonNull TextView avgDelta, @NonNull LinearLayout basalLayout, @NonNull TextView baseBasal,
      @NonNull ImageView baseBasalIcon, @NonNull TextView bg, @NonNull ImageView carbsIcon,
      @NonNull TextView cob, @NonNull LinearLayout cobLayout, @NonNull TextView delta,
      @NonNull LinearLayout deltasLayout, @NonNull TextView extendedBolus,
      @NonNull LinearLayout extendedLayout, @NonNull TextView iob, @NonNull LinearLayout iobLayout,
      @NonNull TextView longAvgDelta, @NonNull TextView sensitivity,
      @NonNull ImageView sensitivityIcon, @NonNull TextView tempTarget, @NonNull TextView timeAgo,
      @NonNull TextView variableSensitivity, @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.activeProfile = activeProfile;
    this.arrow = arrow;
    this.arrowsLayout = arrowsLayout;
    this.asLayout = asLayout;
    this.avgDelta = avgDelta;
    this.basalLayout = basalLayout;
    this.baseBasal = baseBasal;
    this.baseBasalIcon = baseBasalIcon;
    this.bg = bg;
    this.carbsIcon = carbsIcon;
    this.cob = cob;
    this.cobLayout = cobLayout;
    this.delta = delta;
    this.deltasLayout = deltasLayout;
    this.extendedBolus = extendedBolus;
    this.extendedLayout = extendedLayout;
    this.iob = iob;
    this.iobLayout = iobLayout;
    this.longAvgDelta = longAvgDelta;
    this.sensitivity = sensitivity;
    this.sensitivityIcon = sensitivityIcon;
    this.tempTarget = tempTarget;
    this.timeAgo = timeAgo;
    this.variableSensitivity = variableSensitivity;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs; the parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and this order alone decides which
      // ID a broken layout reports; a tree with none of these children reports active_profile.
      id = R.id.active_profile;
      TextView activeProfile = ViewBindings.findChildViewById(rootView, id);
      if (activeProfile == null) {
        break missingId;
      }

      id = R.id.arrow;
      // The lookup's result is cast to the declared type on assignment, so a view of another type
      // under this ID throws ClassCastException instead of the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Container views like this one are looked up from rootView just like the text and image
      // views; no lookup starts from another bound view.
      id = R.id.arrows_layout;
      LinearLayout arrowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowsLayout == null) {
        break missingId;
      }

      id = R.id.as_layout;
      LinearLayout asLayout = ViewBindings.findChildViewById(rootView, id);
      if (asLayout == null) {
        break missingId;
      }

      id = R.id.avg_delta;
      TextView avgDelta = ViewBindings.findChildViewById(rootView, id);
      if (avgDelta == null) {
        break missingId;
      }

      id = R.id.basal_layout;
      LinearLayout basalLayout = ViewBindings.findChildViewById(rootView, id);
      if (basalLayout == null) {
        break missingId;
      }

      id = R.id.base_basal;
      TextView baseBasal = ViewBindings.findChildViewById(rootView, id);
      if (baseBasal == null) {
        break missingId;
      }

      id = R.id.base_basal_icon;
      ImageView baseBasalIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseBasalIcon == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.carbs_icon;
      ImageView carbsIcon = ViewBindings.findChildViewById(rootView, id);
      if (carbsIcon == null) {
        break missingId;
      }

      id = R.id.cob;
      TextView cob = ViewBindings.findChildViewById(rootView, id);
      if (cob == null) {
        break missingId;
      }

      id = R.id.cob_layout;
      LinearLayout cobLayout = ViewBindings.findChildViewById(rootView, id);
      if (cobLayout == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.deltas_layout;
      LinearLayout deltasLayout = ViewBindings.findChildViewById(rootView, id);
      if (deltasLayout == null) {
        break missingId;
      }

      id = R.id.extended_bolus;
      TextView extendedBolus = ViewBindings.findChildViewById(rootView, id);
      if (extendedBolus == null) {
        break missingId;
      }

      id = R.id.extended_layout;
      LinearLayout extendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendedLayout == null) {
        break missingId;
      }

      id = R.id.iob;
      TextView iob = ViewBindings.findChildViewById(rootView, id);
      if (iob == null) {
        break missingId;
      }

      id = R.id.iob_layout;
      LinearLayout iobLayout = ViewBindings.findChildViewById(rootView, id);
      if (iobLayout == null) {
        break missingId;
      }

      id = R.id.long_avg_delta;
      TextView longAvgDelta = ViewBindings.findChildViewById(rootView, id);
      if (longAvgDelta == null) {
        break missingId;
      }

      id = R.id.sensitivity;
      TextView sensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sensitivity == null) {
        break missingId;
      }

      id = R.id.sensitivity_icon;
      ImageView sensitivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityIcon == null) {
        break missingId;
      }

      id = R.id.temp_target;
      TextView tempTarget = ViewBindings.findChildViewById(rootView, id);
      if (tempTarget == null) {
        break missingId;
      }

      id = R.id.time_ago;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      id = R.id.variable_sensitivity;
      TextView variableSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (variableSensitivity == null) {
        break missingId;
      }

      // This cast runs only after all 24 lookups succeed, so a root that is not a LinearLayout but
      // also lacks a child ends in the missing-view NullPointerException rather than a
      // ClassCastException.
      LinearLayout widgetLayout = (LinearLayout) rootView;

      return new WidgetLayoutBinding((LinearLayout) rootView, activeProfile, arrow, arrowsLayout,
          asLayout, avgDelta, basalLayout, baseBasal, baseBasalIcon, bg, carbsIcon, cob, cobLayout,
          delta, deltasLayout, extendedBolus, extendedLayout, iob, iobLayout, longAvgDelta,
          sensitivity, sensitivityIcon, tempTarget, timeAgo, variableSensitivity, widgetLayout);
    }
    // id holds the first ID not found; if only temp_target is missing, the 21 lookups before it
    // pass, id is R.id.temp_target, the message names it, and time_ago and variable_sensitivity
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
