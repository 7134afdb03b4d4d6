/*
 * Binds the treatments_extendedbolus_item layout: a MaterialCardView whose children are a removal
 * CheckBox and TextViews such as insulin, iob, ratio, duration and time. bind walks ten child ids
 * in order and fills extendedBolusCard by casting the root between the duration and insulin
 * lookups. It constructs the binding only when every lookup succeeded. A missing child causes a
 * NullPointerException naming that id. The inflate overloads inflate the layout and delegate to
 * bind.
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

public final class TreatmentsExtendedbolusItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbRemove;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  /**
   * Same object as rootView; bind sets it by a cast, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView extendedBolusCard;

  @NonNull
  public final TextView insulin;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView iob;

  @NonNull
  public final TextView ns;

  @NonNull
  public final TextView ph;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final TextView time;

  /**
   * Private, so a binding can only come from bind after all ten lookups succeed.
   */
  private TreatmentsExtendedbolusItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbRemove, @NonNull TextView date, @NonNull TextView duration,
      @NonNull MaterialCardView extendedBolusCard, @NonNull TextView insulin,
      @NonNull TextView invalid, @NonNull TextView iob, @NonNull TextView ns, @NonNull TextView ph,
      @NonNull TextView ratio, @NonNull TextView time) {
    this.rootView = rootView;
    this.cbRemove = cbRemove;
    this.date = date;
    this.duration = duration;
    this.extendedBolusCard = extendedBolusCard;
    this.insulin = insulin;
    this.invalid = invalid;
    this.iob = iob;
    this.ns = ns;
    this.ph = ph;
    this.ratio = ratio;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsExtendedbolusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsExtendedbolusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional attach below is a separate step, so bind still
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.treatments_extendedbolus_item, parent, false);
    // True here requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsExtendedbolusItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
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

      // Cast between lookups, leaving id at R.id.duration. A non-card root throws
      // ClassCastException here, not the missing-view error.
      MaterialCardView extendedBolusCard = (MaterialCardView) rootView;

      id = R.id.insulin;
      TextView insulin = ViewBindings.findChildViewById(rootView, id);
      if (insulin == null) {
        break missingId;
      }

      id = R.id.invalid;
      TextView invalid = ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.iob;
      TextView iob = ViewBindings.findChildViewById(rootView, id);
      if (iob == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new TreatmentsExtendedbolusItemBinding((MaterialCardView) rootView, cbRemove, date,
          duration, extendedBolusCard, insulin, invalid, iob, ns, ph, ratio, time);
    }
    // For instance, if only ph is absent, the first seven lookups succeed, id stays R.id.ph, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
