/*
 * Maps the source_item layout onto typed fields: a card root holding a checkbox, an image and five
 * text views. Inflation goes through bind, which resolves each child by ID in a fixed order and
 * either builds the holder or throws for the first ID it cannot find.
 */
package app.welmevo.plugins.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.source.R;

import com.google.android.material.card.MaterialCardView;

public final class SourceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind takes the root card itself for this field rather than
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView bgCard;

  @NonNull
  public final CheckBox cbRemove;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView ns;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  private SourceItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView bgCard,
      @NonNull CheckBox cbRemove, @NonNull TextView date, @NonNull ImageView direction,
      @NonNull TextView invalid, @NonNull TextView ns, @NonNull TextView time,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.cbRemove = cbRemove;
    this.date = date;
    this.direction = direction;
    this.invalid = invalid;
    this.ns = ns;
    this.time = time;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters are resolved against parent without attaching; the view is added manually
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException unless rootView is a MaterialCardView, and NullPointerException
   * carrying the resource name of the first child, in check order, that findChildViewById does not
   * locate.
   */
  @NonNull
  public static SourceItemBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view jumps past the return to the throw below with id holding the failed lookup;
    // for example, if date is absent, cb_remove has already passed and the message names the date
    // ID.
    missingId: {
      MaterialCardView bgCard = (MaterialCardView) rootView;

      id = R.id.cb_remove;
      CheckBox cbRemove = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRemove == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.direction;
      ImageView direction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.invalid;
      TextView invalid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView ns = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SourceItemBinding((MaterialCardView) rootView, bgCard, cbRemove, date, direction,
          invalid, ns, time, value);
    }
    // Turns the numeric ID into its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
