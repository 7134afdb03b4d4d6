/*
 * Binds a layout rooted in a MaterialCardView to final fields for its text views, image views and
 * checkbox. inflate builds R.layout.quickwizard_list_item detached, using parent only for layout
 * parameters, and adds it itself when attachToParent is true. bind then looks up each child in
 * order and builds the object only if none is missing.
 */
package app.welmevo.ui.databinding;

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

import app.welmevo.ui.R;

import com.google.android.material.card.MaterialCardView;

public final class QuickwizardListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView carbs;

  /**
   * Always the same object as the root, so card == getRoot() holds for every instance.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox cbRemove;

  @NonNull
  public final ImageView device;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView sortHandle;

  @NonNull
  public final TextView to;

  private QuickwizardListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buttonText, @NonNull TextView carbs, @NonNull MaterialCardView card,
      @NonNull CheckBox cbRemove, @NonNull ImageView device, @NonNull TextView from,
      @NonNull ImageView sortHandle, @NonNull TextView to) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.carbs = carbs;
    this.card = card;
    this.cbRemove = cbRemove;
    this.device = device;
    this.from = from;
    this.sortHandle = sortHandle;
    this.to = to;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickwizardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickwizardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root pointing at the inflated card rather than at parent, which is
    // why the add is done separately just below.
    View root = inflater.inflate(R.layout.quickwizard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickwizardListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: if both buttonText and to are absent,
      // only buttonText is named.
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      // card is taken from rootView itself rather than searched for, so it cannot be null. A wrong
      // root type fails here with ClassCastException before cbRemove and the later views are
      // looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cb_remove;
      CheckBox cbRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbRemove == null) {
        break missingId;
      }

      id = R.id.device;
      ImageView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.sortHandle;
      ImageView sortHandle = ViewBindings.findChildViewById(rootView, id);
      if (sortHandle == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new QuickwizardListItemBinding((MaterialCardView) rootView, buttonText, carbs, card,
          cbRemove, device, from, sortHandle, to);
    }
    // Resolves the id from the last, failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
