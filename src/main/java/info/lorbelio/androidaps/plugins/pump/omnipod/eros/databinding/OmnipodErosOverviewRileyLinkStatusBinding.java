/*
 * View binding for omnipod_eros_overview_riley_link_status that has no root of its own: inflate
 * adds the layout's views straight into the caller's parent and then binds that parent, so getRoot
 * returns the caller's view. bind only needs an IconTextView with id riley_link_status somewhere
 * below the view it is given.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

public final class OmnipodErosOverviewRileyLinkStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextView rileyLinkStatus;

  private OmnipodErosOverviewRileyLinkStatusBinding(@NonNull View rootView,
      @NonNull IconTextView rileyLinkStatus) {
    this.rootView = rootView;
    this.rileyLinkStatus = rileyLinkStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodErosOverviewRileyLinkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since there would be nothing
    // to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the new views to it, which is why
    // the parent, not a separate root, is passed to bind.
    inflater.inflate(R.layout.omnipod_eros_overview_riley_link_status, parent);
    return bind(parent);
  }

  @NonNull
  public static OmnipodErosOverviewRileyLinkStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riley_link_status;
      IconTextView rileyLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkStatus == null) {
        break missingId;
      }

      return new OmnipodErosOverviewRileyLinkStatusBinding(rootView, rileyLinkStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
