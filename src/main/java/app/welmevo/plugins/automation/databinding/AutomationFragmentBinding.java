/*
 * Binds the automation_fragment layout, a RelativeLayout holding a RecyclerView for events and a
 * TextView used as a log. inflate builds the tree unattached, optionally adds it to parent, and
 * calls bind. bind resolves both children and returns the binding, or throws NullPointerException
 * naming the first one it cannot find.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eventListView;

  @NonNull
  public final TextView logView;

  private AutomationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventListView, @NonNull TextView logView) {
    this.rootView = rootView;
    this.eventListView = eventListView;
    this.logView = logView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so attaching happens only through addView below. That call requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.automation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // eventListView is looked up before logView. If both are missing, the message names
    // eventListView and logView is never looked up.
    missingId: {
      id = R.id.eventListView;
      RecyclerView eventListView = ViewBindings.findChildViewById(rootView, id);
      if (eventListView == null) {
        break missingId;
      }

      id = R.id.logView;
      TextView logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException after both lookups succeed.
      return new AutomationFragmentBinding((RelativeLayout) rootView, eventListView, logView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
