/*
 * View binding for the omnipod_eros_overview layout. inflate builds the view tree and passes it to
 * bind, which finds the buttons_layout child and wraps it together with the root. Callers use
 * getRoot for the whole tree and buttonsLayout to reach the button container without their own
 * lookup.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

public final class OmnipodErosOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  private OmnipodErosOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodErosOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodErosOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added to the parent when asked, so attachToParent
    // true requires a non-null parent; the one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.omnipod_eros_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodErosOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed, which the code
    // after it turns into a readable resource name for the exception.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new OmnipodErosOverviewBinding((RelativeLayout) rootView, buttonsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
