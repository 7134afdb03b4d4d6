/*
 * Gives typed access to the text views of the loop_fragment layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and hands the root to bind. bind looks up eleven
 * text views by ID in order and throws a NullPointerException naming the first one missing. The
 * swipeRefresh field is not looked up: it is the root itself, so swipeRefresh and getRoot() return
 * the same object.
 */
package app.welmevo.plugins.aps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.aps.R;

public final class LoopFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh, kept private and exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView constraints;

  @NonNull
  public final TextView constraintsprocessed;

  @NonNull
  public final TextView lastrun;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView smbexecutionTime;

  @NonNull
  public final TextView smbrequestTime;

  @NonNull
  public final TextView smbsetbypump;

  @NonNull
  public final TextView source;

  /**
   * Set from the root view in bind instead of found by ID, so it never holds a child of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tbrexecutionTime;

  @NonNull
  public final TextView tbrrequestTime;

  @NonNull
  public final TextView tbrsetbypump;

  /**
   * Only bind calls this, after every lookup has returned a view, so no checks are repeated here.
   */
  private LoopFragmentBinding(
      @NonNull SwipeRefreshLayout rootView, @NonNull TextView constraints,
      @NonNull TextView constraintsprocessed, @NonNull TextView lastrun, @NonNull TextView request,
      @NonNull TextView smbexecutionTime, @NonNull TextView smbrequestTime,
      @NonNull TextView smbsetbypump, @NonNull TextView source,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tbrexecutionTime,
      @NonNull TextView tbrrequestTime, @NonNull TextView tbrsetbypump) {
    this.rootView = rootView;
    this.constraints = constraints;
    this.constraintsprocessed = constraintsprocessed;
    this.lastrun = lastrun;
    this.request = request;
    this.smbexecutionTime = smbexecutionTime;
    this.smbrequestTime = smbrequestTime;
    this.smbsetbypump = smbsetbypump;
    this.source = source;
    this.swipeRefresh = swipeRefresh;
    this.tbrexecutionTime = tbrexecutionTime;
    this.tbrrequestTime = tbrrequestTime;
    this.tbrsetbypump = tbrsetbypump;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static LoopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.loop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoopFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the error path can name it after a break.
    int id;
    // Any break leaves this block and reaches the error code. For example, a missing smbsetbypump
    // leaves id at R.id.smbsetbypump and the message names it.
    missingId: {
      id = R.id.constraints;
      TextView constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.constraintsprocessed;
      TextView constraintsprocessed = ViewBindings.findChildViewById(rootView, id);
      if (constraintsprocessed == null) {
        break missingId;
      }

      id = R.id.lastrun;
      TextView lastrun = ViewBindings.findChildViewById(rootView, id);
      if (lastrun == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.smbexecution_time;
      TextView smbexecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (smbexecutionTime == null) {
        break missingId;
      }

      id = R.id.smbrequest_time;
      TextView smbrequestTime = ViewBindings.findChildViewById(rootView, id);
      if (smbrequestTime == null) {
        break missingId;
      }

      id = R.id.smbsetbypump;
      TextView smbsetbypump = ViewBindings.findChildViewById(rootView, id);
      if (smbsetbypump == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast runs between the source and tbrexecution_time lookups. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before the three tbr views are checked,
      // so a missing tbr view is then not reported.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tbrexecution_time;
      TextView tbrexecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (tbrexecutionTime == null) {
        break missingId;
      }

      id = R.id.tbrrequest_time;
      TextView tbrrequestTime = ViewBindings.findChildViewById(rootView, id);
      if (tbrrequestTime == null) {
        break missingId;
      }

      id = R.id.tbrsetbypump;
      TextView tbrsetbypump = ViewBindings.findChildViewById(rootView, id);
      if (tbrsetbypump == null) {
        break missingId;
      }

      return new LoopFragmentBinding((SwipeRefreshLayout) rootView, constraints,
          constraintsprocessed, lastrun, request, smbexecutionTime, smbrequestTime, smbsetbypump,
          source, swipeRefresh, tbrexecutionTime, tbrrequestTime, tbrsetbypump);
    }
    // Turns the numeric ID into its full resource name for the message. An ID unknown to the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
