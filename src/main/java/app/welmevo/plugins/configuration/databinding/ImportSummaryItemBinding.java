/*
 * Binds one import_summary_item row, a TableRow holding two ImageViews and a TextView, to typed
 * public fields. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the three children in a fixed order and either returns a fully populated binding or throws,
 * naming the first ID it could not find.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

public final class ImportSummaryItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final TextView summaryText;

  private ImportSummaryItemBinding(@NonNull TableRow rootView, @NonNull ImageView statusIcon,
      @NonNull ImageView summaryIcon, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.summaryIcon = summaryIcon;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control: the parent only builds the row's
    // layout params, and the row is added explicitly when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.import_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportSummaryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the last lookup tried, so after a break it names the missing view;
    // e.g. if status_icon resolves but summary_icon does not, the message names summary_icon and
    // summary_text is never searched.
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.summary_icon;
      ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      return new ImportSummaryItemBinding((TableRow) rootView, statusIcon, summaryIcon,
          summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
