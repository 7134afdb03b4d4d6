/*
 * Binds the tidepool_fragment layout, exposing a log text view, a scroll view and a status text
 * view. A binding is built either through inflate, which ends in bind, or through bind on a view
 * inflated elsewhere. bind looks up log, log_scrollview and status in that order. It builds the
 * binding only when all three exist; the first missing one is named in a NullPointerException.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

public final class TidepoolFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView log;

  @NonNull
  public final ScrollView logScrollview;

  @NonNull
  public final TextView status;

  private TidepoolFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView log,
      @NonNull ScrollView logScrollview, @NonNull TextView status) {
    this.rootView = rootView;
    this.log = log;
    this.logScrollview = logScrollview;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TidepoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidepoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tidepool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidepoolFragmentBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, reported if it can't be found
    int id;
    // Leaving the labeled block by break skips the return, so control reaches the throw only when
    // a lookup came back null, and id then holds that lookup's ID. If log_scrollview is missing,
    // status is never searched.
    missingId: {
      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.log_scrollview;
      ScrollView logScrollview = ViewBindings.findChildViewById(rootView, id);
      if (logScrollview == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new TidepoolFragmentBinding((LinearLayout) rootView, log, logScrollview, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
