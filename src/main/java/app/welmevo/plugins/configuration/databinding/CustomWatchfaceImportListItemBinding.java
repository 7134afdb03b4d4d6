/*
 * Binds one custom_watchface_import_list_item card. The card is a MaterialCardView root with texts
 * for name, author, creation time, version, file name and a pref number, plus a preview image and
 * info and warning icons. inflate builds the card from its layout, and bind resolves each child by
 * id into final fields so callers can fill a card without further lookups. The careportalCardview
 * field is the root card itself, not a separate child. Any missing child makes bind throw, naming
 * the first absent id.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

import com.google.android.material.card.MaterialCardView;

public final class CustomWatchfaceImportListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView author;

    /**
     * Holds the same object as rootView; bind assigns it from the root instead of from an id
     * lookup.
     */
    @NonNull
    public final MaterialCardView careportalCardview;

    @NonNull
    public final TextView createdAt;

    @NonNull
    public final TextView customName;

    @NonNull
    public final ImageView customWatchface;

    @NonNull
    public final TextView cwfPrefNumber;

    @NonNull
    public final TextView cwfVersion;

    @NonNull
    public final TextView filelistName;

    @NonNull
    public final ImageView prefInfo;

    @NonNull
    public final ImageView prefWarning;

    private CustomWatchfaceImportListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView author, @NonNull MaterialCardView careportalCardview,
            @NonNull TextView createdAt, @NonNull TextView customName,
            @NonNull ImageView customWatchface, @NonNull TextView cwfPrefNumber,
            @NonNull TextView cwfVersion, @NonNull TextView filelistName,
            @NonNull ImageView prefInfo, @NonNull ImageView prefWarning) {
        this.rootView = rootView;
        this.author = author;
        this.careportalCardview = careportalCardview;
        this.createdAt = createdAt;
        this.customName = customName;
        this.customWatchface = customWatchface;
        this.cwfPrefNumber = cwfPrefNumber;
        this.cwfVersion = cwfVersion;
        this.filelistName = filelistName;
        this.prefInfo = prefInfo;
        this.prefWarning = prefWarning;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWatchfaceImportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWatchfaceImportListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the card layout parameters from parent
        // while returning the card itself. Attaching is a separate step that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.custom_watchface_import_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWatchfaceImportListItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run author, created_at, custom_name, custom_watchface, cwf_pref_number,
        // cwf_version, filelist_name, pref_info, pref_warning. Each sets id first, so a break
        // reports the view that failed.
        missingId: {
            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            // No lookup or null check here: the root card is reused, and id is left unchanged so a
            // later failure still names the right view. A root of another type throws
            // ClassCastException.
            MaterialCardView careportalCardview = (MaterialCardView) rootView;

            id = R.id.created_at;
            TextView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            id = R.id.custom_name;
            TextView customName = ViewBindings.findChildViewById(rootView, id);
            if (customName == null) {
                break missingId;
            }

            id = R.id.custom_watchface;
            ImageView customWatchface = ViewBindings.findChildViewById(rootView, id);
            if (customWatchface == null) {
                break missingId;
            }

            id = R.id.cwf_pref_number;
            TextView cwfPrefNumber = ViewBindings.findChildViewById(rootView, id);
            if (cwfPrefNumber == null) {
                break missingId;
            }

            id = R.id.cwf_version;
            TextView cwfVersion = ViewBindings.findChildViewById(rootView, id);
            if (cwfVersion == null) {
                break missingId;
            }

            id = R.id.filelist_name;
            TextView filelistName = ViewBindings.findChildViewById(rootView, id);
            if (filelistName == null) {
                break missingId;
            }

            id = R.id.pref_info;
            ImageView prefInfo = ViewBindings.findChildViewById(rootView, id);
            if (prefInfo == null) {
                break missingId;
            }

            id = R.id.pref_warning;
            ImageView prefWarning = ViewBindings.findChildViewById(rootView, id);
            if (prefWarning == null) {
                break missingId;
            }

            // The root is cast twice, once here and once for careportalCardview, and both casts
            // yield the same card instance.
            return new CustomWatchfaceImportListItemBinding((MaterialCardView) rootView, author,
                    careportalCardview, createdAt, customName, customWatchface, cwfPrefNumber,
                    cwfVersion, filelistName, prefInfo, prefWarning);
        }
        // Example: if custom_name is absent, author and created_at pass and the third lookup
        // breaks with id set to R.id.custom_name, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
