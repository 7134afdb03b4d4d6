/*
 * Binds the pod activation wizard screen, whose root must be a ConstraintLayout holding a
 * FragmentContainerView under nav_host_fragment. The inflate overloads build a fresh view tree and
 * hand it to bind, which checks for the container and casts the root.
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

public final class OmnipodCommonPodActivationWizardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private OmnipodCommonPodActivationWizardActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static OmnipodCommonPodActivationWizardActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form for a standalone root: with no parent and no attaching, the caller must add
    // getRoot() to a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodCommonPodActivationWizardActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters for the root. Attaching
    // is done separately below, if at all.
    View root = inflater.inflate(R.layout.omnipod_common_pod_activation_wizard_activity, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodCommonPodActivationWizardActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Binding any other root view
      // throws a ClassCastException even when nav_host_fragment is present.
      return new OmnipodCommonPodActivationWizardActivityBinding((ConstraintLayout) rootView,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
