/*
 * Binds one card item of the cwf_infos_activity_pref_item layout: a label, an image for the value,
 * and the card itself. inflate builds the item and passes its root to bind. bind casts the root to
 * MaterialCardView and looks up the two children. The root is exposed twice, as the private
 * rootView behind getRoot() and as careportalCardview, and both hold the same object.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

import com.google.android.material.card.MaterialCardView;

public final class CwfInfosActivityPrefItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView careportalCardview;

  @NonNull
  public final TextView prefLabel;

  @NonNull
  public final ImageView prefValue;

  /**
   * Private, so only bind creates instances. The rootView and careportalCardview arguments it
   * receives are always the same card.
   */
  private CwfInfosActivityPrefItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView careportalCardview, @NonNull TextView prefLabel,
      @NonNull ImageView prefValue) {
    this.rootView = rootView;
    this.careportalCardview = careportalCardview;
    this.prefLabel = prefLabel;
    this.prefValue = prefValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CwfInfosActivityPrefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwfInfosActivityPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and only then added by hand, so bind gets the card and not
    // the parent. When attachToParent is true, the parent has to be non-null.
    View root = inflater.inflate(R.layout.cwf_infos_activity_pref_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwfInfosActivityPrefItemBinding bind(@NonNull View rootView) {
    // The root card is also exposed as careportalCardview.
    MaterialCardView careportalCardview = (MaterialCardView) rootView;

    // The cast above runs before any lookup. A root that is not a MaterialCardView therefore fails
    // with ClassCastException before any id is checked.
    int id;
    // Only pref_label and pref_value need a lookup, in that order; the card needs none because it
    // is the root.
    missingId: {
      id = R.id.pref_label;
      TextView prefLabel = ViewBindings.findChildViewById(rootView, id);
      if (prefLabel == null) {
        break missingId;
      }

      id = R.id.pref_value;
      ImageView prefValue = ViewBindings.findChildViewById(rootView, id);
      if (prefValue == null) {
        break missingId;
      }

      return new CwfInfosActivityPrefItemBinding((MaterialCardView) rootView, careportalCardview,
          prefLabel, prefValue);
    }
    // id still holds the lookup that failed, and its resource name makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
