/*
 * Binds the treatments_careportal_item layout, whose MaterialCardView root holds a removal
 * CheckBox and TextViews for date, time, duration, type, note, invalid and ns. bind first casts
 * the root to obtain careportalCard, then resolves the eight children by id in alphabetical order.
 * The first missing child ends the lookup and is named in a thrown NullPointerException. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.card.MaterialCardView;

public final class TreatmentsCareportalItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final MaterialCardView careportalCard;

  @NonNull
  public final CheckBox cbRemove;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView ns;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private; bind supplies the root twice, once as rootView and once as careportalCard.
   */
  private TreatmentsCareportalItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView careportalCard, @NonNull CheckBox cbRemove, @NonNull TextView date,
      @NonNull TextView duration, @NonNull TextView invalid, @NonNull TextView note,
      @NonNull TextView ns, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.careportalCard = careportalCard;
    this.cbRemove = cbRemove;
    this.date = date;
    this.duration = duration;
    this.invalid = invalid;
    this.note = note;
    this.ns = ns;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsCareportalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsCareportalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the attach step below is the only place
    // the view joins the parent.
    View root = inflater.inflate(R.layout.treatments_careportal_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsCareportalItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any lookup and before id is first set. A non-card root therefore
      // throws ClassCastException at once and never reaches the missing-view path.
      MaterialCardView careportalCard = (MaterialCardView) rootView;

      id = R.id.cb_remove;
      CheckBox cbRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbRemove == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.invalid;
      TextView invalid = ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new TreatmentsCareportalItemBinding((MaterialCardView) rootView, careportalCard,
          cbRemove, date, duration, invalid, note, ns, time, type);
    }
    // For example, a layout without a note view passes cb_remove, date, duration and invalid, then
    // breaks with id equal to R.id.note. The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
