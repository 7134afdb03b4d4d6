/*
 * Binds the shared wizard page frame: a title TextView, a ViewStub for page-specific content, and
 * an included navigation-button section that gets its own nested binding. inflate creates the
 * frame and passes it to bind, which checks the three ids in order, wraps the navigation section,
 * and casts the root to LinearLayout.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonWizardBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub fragmentContent;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final OmnipodCommonWizardNavButtonsBinding navButtonsLayout;

  private OmnipodCommonWizardBaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub fragmentContent, @NonNull TextView fragmentTitle,
      @NonNull OmnipodCommonWizardNavButtonsBinding navButtonsLayout) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.fragmentTitle = fragmentTitle;
    this.navButtonsLayout = navButtonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonWizardBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodCommonWizardBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the branch below; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.omnipod_common_wizard_base_fragment, parent, false);
    if (attachToParent) {
      // Precondition: a null parent together with attachToParent == true makes this addView call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodCommonWizardBaseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_content;
      // The field keeps a reference to the stub itself. Once a ViewStub is inflated it removes
      // itself from its parent, so binding the same root again afterwards would not find
      // fragment_content.
      ViewStub fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.nav_buttons_layout;
      // Looked up as a plain View because only its presence is checked here; its own child views
      // are resolved by the nested binding below.
      View navButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind is not caught here, so its exception reaches the caller
      // directly instead of the missing-view message below.
      OmnipodCommonWizardNavButtonsBinding binding_navButtonsLayout = OmnipodCommonWizardNavButtonsBinding.bind(navButtonsLayout);

      // The frame binding requires a LinearLayout root; any other root type throws a
      // ClassCastException at this cast.
      return new OmnipodCommonWizardBaseFragmentBinding((LinearLayout) rootView, fragmentContent,
          fragmentTitle, binding_navButtonsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
