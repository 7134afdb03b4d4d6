/*
 * Binds the ns_client_log_item layout, whose root is a card holding a single text view. inflate
 * builds the view and hands it to bind. bind takes the root itself as the card and finds the text
 * view by ID, throwing if it is absent.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

import com.google.android.material.card.MaterialCardView;

public final class NsClientLogItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView logCard;

  @NonNull
  public final TextView logText;

  private NsClientLogItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView logCard, @NonNull TextView logText) {
    this.rootView = rootView;
    this.logCard = logCard;
    this.logText = logText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NsClientLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsClientLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself rather than the parent, and bind
    // casts that view.
    View root = inflater.inflate(R.layout.ns_client_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsClientLogItemBinding bind(@NonNull View rootView) {
    // The root is the card, so rootView and logCard refer to the same object. A root of another
    // type fails here with ClassCastException, before any lookup.
    MaterialCardView logCard = (MaterialCardView) rootView;

    int id = R.id.log_text;
    TextView logText = ViewBindings.findChildViewById(rootView, id);
    if (logText == null) {
      // The message carries the resource name of log_text, so the layout that lacks it can be
      // identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NsClientLogItemBinding((MaterialCardView) rootView, logCard, logText);
  }
}
