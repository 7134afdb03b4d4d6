/*
 * Gives typed access to the views of the ns_client_fragment layout: a pause checkbox, a
 * RecyclerView and four text views. Callers either use inflate, which ends in bind, or pass an
 * already inflated root straight to bind. bind resolves all six views by ID in a fixed order. It
 * returns a binding only when every view is found; otherwise it throws, naming the first ID that
 * was absent. The fields are final, so a binding keeps referring to the views it was built with.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

public final class NsClientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox paused;

  @NonNull
  public final TextView queue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView url;

  private NsClientFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox paused,
      @NonNull TextView queue, @NonNull RecyclerView recyclerview, @NonNull TextView status,
      @NonNull TextView textView3, @NonNull TextView url) {
    this.rootView = rootView;
    this.paused = paused;
    this.queue = queue;
    this.recyclerview = recyclerview;
    this.status = status;
    this.textView3 = textView3;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NsClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root; the parent still supplies layout params. When
    // attachToParent is true, the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ns_client_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsClientFragmentBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, reported if it can't be found
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if queue is absent, paused has already been found and the message ends
    // in id/queue.
    missingId: {
      id = R.id.paused;
      CheckBox paused = ViewBindings.findChildViewById(rootView, id);
      if (paused == null) {
        break missingId;
      }

      id = R.id.queue;
      TextView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new NsClientFragmentBinding((LinearLayout) rootView, paused, queue, recyclerview,
          status, textView3, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
