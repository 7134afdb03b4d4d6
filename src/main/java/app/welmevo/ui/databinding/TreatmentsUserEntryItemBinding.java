/*
 * Gives typed access to a MaterialCardView holding text views for action, date, time, values and
 * notes plus an iconSource image. inflate creates the view tree and hands its root to bind, which
 * checks each child in a fixed order and throws on the first one absent. The card root doubles as
 * infoLayout, so the returned instance has every field non-null and two of them pointing at one
 * object.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.card.MaterialCardView;

public final class TreatmentsUserEntryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconSource;

  /**
   * Same object as rootView and getRoot(); no separate child is searched for it.
   */
  @NonNull
  public final MaterialCardView infoLayout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView values;

  private TreatmentsUserEntryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView action, @NonNull TextView date, @NonNull ImageView iconSource,
      @NonNull MaterialCardView infoLayout, @NonNull TextView notes, @NonNull TextView time,
      @NonNull TextView values) {
    this.rootView = rootView;
    this.action = action;
    this.date = date;
    this.iconSource = iconSource;
    this.infoLayout = infoLayout;
    this.notes = notes;
    this.time = time;
    this.values = values;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsUserEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsUserEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the card itself rather than the parent, which bind
    // requires; attaching happens below.
    View root = inflater.inflate(R.layout.treatments_user_entry_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsUserEntryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconSource;
      ImageView iconSource = ViewBindings.findChildViewById(rootView, id);
      if (iconSource == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so id is not updated and this step cannot break
      // out; a root that is not a MaterialCardView throws ClassCastException here instead of
      // reaching the remaining lookups.
      MaterialCardView infoLayout = (MaterialCardView) rootView;

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.values;
      TextView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      return new TreatmentsUserEntryItemBinding((MaterialCardView) rootView, action, date, iconSource,
          infoLayout, notes, time, values);
    }
    // id holds the first ID not found; if only notes is absent, action, date and iconSource pass,
    // id was last set to R.id.notes and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
