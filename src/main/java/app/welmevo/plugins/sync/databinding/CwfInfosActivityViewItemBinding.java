/*
 * Binds one card item of the cwf_infos_activity_view_item layout, which has two text views for a
 * comment and a key. inflate creates the item and passes its root to bind. bind requires both
 * children, reports the first missing one by resource name, and casts the root to
 * MaterialCardView.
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

public final class CwfInfosActivityViewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView viewComment;

  @NonNull
  public final TextView viewKey;

  /**
   * Private, so a binding exists only after bind has found both text views.
   */
  private CwfInfosActivityViewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView viewComment, @NonNull TextView viewKey) {
    this.rootView = rootView;
    this.viewComment = viewComment;
    this.viewKey = viewKey;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CwfInfosActivityViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwfInfosActivityViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching and added to the parent afterwards only on request. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cwf_infos_activity_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwfInfosActivityViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // view_comment is checked before view_key, so if both are absent the error names
      // view_comment.
      id = R.id.view_comment;
      TextView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_key;
      TextView viewKey = ViewBindings.findChildViewById(rootView, id);
      if (viewKey == null) {
        break missingId;
      }

      // A root of a type other than MaterialCardView throws ClassCastException here rather than
      // the missing-view error.
      return new CwfInfosActivityViewItemBinding((MaterialCardView) rootView, viewComment, viewKey);
    }
    // Only a break reaches this point, and id holds the failed lookup, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
