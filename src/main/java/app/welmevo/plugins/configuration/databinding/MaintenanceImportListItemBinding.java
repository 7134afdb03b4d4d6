/*
 * Binds one maintenance_import_list_item card, a MaterialCardView root holding file name,
 * directory and metadata views, to typed fields. inflate produces the card and passes it to bind.
 * bind casts the root first, then finds eight children in order and throws on the first missing
 * ID. careportalCardview is the root view itself, so it and getRoot return the same object.
 */
package app.welmevo.plugins.configuration.databinding;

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

import app.welmevo.plugins.configuration.R;

import com.google.android.material.card.MaterialCardView;

public final class MaintenanceImportListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView careportalCardview;

  @NonNull
  public final TextView filelistDir;

  @NonNull
  public final TextView filelistName;

  @NonNull
  public final TextView metaAppVersion;

  @NonNull
  public final TextView metaDateTime;

  @NonNull
  public final ImageView metaDateTimeIcon;

  @NonNull
  public final TextView metaDeviceName;

  @NonNull
  public final TextView metaVariantFormat;

  @NonNull
  public final LinearLayout metalineName;

  private MaintenanceImportListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView careportalCardview, @NonNull TextView filelistDir,
      @NonNull TextView filelistName, @NonNull TextView metaAppVersion,
      @NonNull TextView metaDateTime, @NonNull ImageView metaDateTimeIcon,
      @NonNull TextView metaDeviceName, @NonNull TextView metaVariantFormat,
      @NonNull LinearLayout metalineName) {
    this.rootView = rootView;
    this.careportalCardview = careportalCardview;
    this.filelistDir = filelistDir;
    this.filelistName = filelistName;
    this.metaAppVersion = metaAppVersion;
    this.metaDateTime = metaDateTime;
    this.metaDateTimeIcon = metaDateTimeIcon;
    this.metaDeviceName = metaDeviceName;
    this.metaVariantFormat = metaVariantFormat;
    this.metalineName = metalineName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceImportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes have nothing to build params from until a
    // parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceImportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself, which bind expects as root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_import_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceImportListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    MaterialCardView careportalCardview = (MaterialCardView) rootView;
    // The root is taken by cast, not lookup, because findChildViewById searches only below the
    // root; that cast runs first, so a non-card root throws ClassCastException before any child is
    // checked.
    int id;
    missingId: {
      // Lookups run from filelist_dir to metaline_name; a layout lacking both meta_date_time_icon
      // and meta_device_name reports meta_date_time_icon and never searches the later IDs.
      id = R.id.filelist_dir;
      TextView filelistDir = ViewBindings.findChildViewById(rootView, id);
      if (filelistDir == null) {
        break missingId;
      }

      id = R.id.filelist_name;
      TextView filelistName = ViewBindings.findChildViewById(rootView, id);
      if (filelistName == null) {
        break missingId;
      }

      id = R.id.meta_app_version;
      TextView metaAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (metaAppVersion == null) {
        break missingId;
      }

      id = R.id.meta_date_time;
      TextView metaDateTime = ViewBindings.findChildViewById(rootView, id);
      if (metaDateTime == null) {
        break missingId;
      }

      id = R.id.meta_date_time_icon;
      ImageView metaDateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (metaDateTimeIcon == null) {
        break missingId;
      }

      id = R.id.meta_device_name;
      TextView metaDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (metaDeviceName == null) {
        break missingId;
      }

      id = R.id.meta_variant_format;
      TextView metaVariantFormat = ViewBindings.findChildViewById(rootView, id);
      if (metaVariantFormat == null) {
        break missingId;
      }

      id = R.id.metaline_name;
      LinearLayout metalineName = ViewBindings.findChildViewById(rootView, id);
      if (metalineName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no field of a returned binding is null.
      return new MaintenanceImportListItemBinding((MaterialCardView) rootView, careportalCardview,
          filelistDir, filelistName, metaAppVersion, metaDateTime, metaDateTimeIcon, metaDeviceName,
          metaVariantFormat, metalineName);
    }
    // Reached only through a break, while id still holds the failed lookup's ID; getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
