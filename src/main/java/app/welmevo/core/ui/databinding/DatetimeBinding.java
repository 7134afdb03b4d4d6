/*
 * Wraps the datetime layout, a LinearLayout root with two TextViews, eventdate and eventtime.
 * inflate creates the tree and forwards it to bind. bind looks up both views and constructs the
 * binding only when both exist, so the fields are never null once an instance is returned.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

public final class DatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventdate;

  @NonNull
  public final TextView eventtime;

  private DatetimeBinding(@NonNull LinearLayout rootView, @NonNull TextView eventdate,
      @NonNull TextView eventtime) {
    this.rootView = rootView;
    this.eventdate = eventdate;
    this.eventtime = eventtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout parameters apply without the view
    // being added twice; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the message names the
    // first missing view, with eventdate checked before eventtime.
    int id;
    missingId: {
      id = R.id.eventdate;
      TextView eventdate = ViewBindings.findChildViewById(rootView, id);
      if (eventdate == null) {
        break missingId;
      }

      id = R.id.eventtime;
      TextView eventtime = ViewBindings.findChildViewById(rootView, id);
      if (eventtime == null) {
        break missingId;
      }

      return new DatetimeBinding((LinearLayout) rootView, eventdate, eventtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
