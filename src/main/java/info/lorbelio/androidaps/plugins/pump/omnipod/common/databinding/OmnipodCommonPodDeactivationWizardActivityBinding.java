/*
 * Binds the pod deactivation wizard screen: a ConstraintLayout root with one required
 * FragmentContainerView under nav_host_fragment. Both inflate overloads create a new view tree
 * from the layout and pass it to bind, which validates the container and casts the root before
 * building the binding.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonPodDeactivationWizardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private OmnipodCommonPodDeactivationWizardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonPodDeactivationWizardActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent-derived layout parameters, and
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodCommonPodDeactivationWizardActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but parent still supplies layout parameters for the
    // new root.
    View root = inflater.inflate(R.layout.omnipod_common_pod_deactivation_wizard_activity, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent == true needs a non-null parent, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodCommonPodDeactivationWizardActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // The single required view; if it is absent, id already holds R.id.nav_host_fragment and the
      // exception below names it.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new OmnipodCommonPodDeactivationWizardActivityBinding((ConstraintLayout) rootView,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
