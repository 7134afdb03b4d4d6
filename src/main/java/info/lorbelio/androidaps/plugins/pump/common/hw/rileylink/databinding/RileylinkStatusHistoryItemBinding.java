/*
 * Binds one row of the rileylink_status_history_item layout, whose top element is a card. Unlike
 * the other fields, extendedBolusCard is not looked up by id; it is the root view itself, so it
 * and getRoot return the same object. The three text views are found in the order description,
 * source, time. The first one missing is reported by resource name in a NullPointerException.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

public final class RileylinkStatusHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same instance as rootView, so changes made through either reference affect the one
   * card.
   */
  @NonNull
  public final MaterialCardView extendedBolusCard;

  @NonNull
  public final TextView historyDescription;

  @NonNull
  public final TextView historySource;

  @NonNull
  public final TextView historyTime;

  private RileylinkStatusHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView extendedBolusCard, @NonNull TextView historyDescription,
      @NonNull TextView historySource, @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.extendedBolusCard = extendedBolusCard;
    this.historyDescription = historyDescription;
    this.historySource = historySource;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RileylinkStatusHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RileylinkStatusHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view; a parent given here supplies layout parameters
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.rileylink_status_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RileylinkStatusHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    MaterialCardView extendedBolusCard = (MaterialCardView) rootView;

    // The root cast above runs before any lookup, so a root that is not a card fails with a
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.history_description;
      TextView historyDescription = ViewBindings.findChildViewById(rootView, id);
      if (historyDescription == null) {
        break missingId;
      }

      id = R.id.history_source;
      TextView historySource = ViewBindings.findChildViewById(rootView, id);
      if (historySource == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // rootView is passed twice on purpose, once as the root and once as extendedBolusCard, which
      // matches the cast made before the block.
      return new RileylinkStatusHistoryItemBinding((MaterialCardView) rootView, extendedBolusCard,
          historyDescription, historySource, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
