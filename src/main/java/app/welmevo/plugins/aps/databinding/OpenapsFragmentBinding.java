/*
 * Gives typed access to the eleven text views of the openaps_fragment layout, whose root is a
 * SwipeRefreshLayout. bind looks them up by ID in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with its resource name. Only if all eleven are found does
 * it build the binding. swipeRefresh is the root view itself, not a child found by ID.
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

public final class OpenapsFragmentBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh, which getRoot returns.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView autosensdata;

  @NonNull
  public final TextView constraints;

  @NonNull
  public final TextView currenttemp;

  @NonNull
  public final TextView glucosestatus;

  @NonNull
  public final TextView iobdata;

  @NonNull
  public final TextView lastrun;

  @NonNull
  public final TextView mealdata;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView scriptdebugdata;

  /**
   * Assigned from the root in bind instead of by a lookup, so it can never be missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only from bind once every view has been found, so no field is ever null.
   */
  private OpenapsFragmentBinding(
      @NonNull SwipeRefreshLayout rootView, @NonNull TextView autosensdata,
      @NonNull TextView constraints, @NonNull TextView currenttemp, @NonNull TextView glucosestatus,
      @NonNull TextView iobdata, @NonNull TextView lastrun, @NonNull TextView mealdata,
      @NonNull TextView profile, @NonNull TextView request, @NonNull TextView result,
      @NonNull TextView scriptdebugdata, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.autosensdata = autosensdata;
    this.constraints = constraints;
    this.currenttemp = currenttemp;
    this.glucosestatus = glucosestatus;
    this.iobdata = iobdata;
    this.lastrun = lastrun;
    this.mealdata = mealdata;
    this.profile = profile;
    this.request = request;
    this.result = result;
    this.scriptdebugdata = scriptdebugdata;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static OpenapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout parameters without
    // adding the view. Adding happens below only on request, and it fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.openaps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenapsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path knows which view was absent.
    int id;
    // A break from any check skips the return. If result is missing, for instance, id is
    // R.id.result and the message names that resource.
    missingId: {
      id = R.id.autosensdata;
      TextView autosensdata = ViewBindings.findChildViewById(rootView, id);
      if (autosensdata == null) {
        break missingId;
      }

      id = R.id.constraints;
      TextView constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.currenttemp;
      TextView currenttemp = ViewBindings.findChildViewById(rootView, id);
      if (currenttemp == null) {
        break missingId;
      }

      id = R.id.glucosestatus;
      TextView glucosestatus = ViewBindings.findChildViewById(rootView, id);
      if (glucosestatus == null) {
        break missingId;
      }

      id = R.id.iobdata;
      TextView iobdata = ViewBindings.findChildViewById(rootView, id);
      if (iobdata == null) {
        break missingId;
      }

      id = R.id.lastrun;
      TextView lastrun = ViewBindings.findChildViewById(rootView, id);
      if (lastrun == null) {
        break missingId;
      }

      id = R.id.mealdata;
      TextView mealdata = ViewBindings.findChildViewById(rootView, id);
      if (mealdata == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scriptdebugdata;
      TextView scriptdebugdata = ViewBindings.findChildViewById(rootView, id);
      if (scriptdebugdata == null) {
        break missingId;
      }

      // The cast comes after all eleven lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new OpenapsFragmentBinding((SwipeRefreshLayout) rootView, autosensdata, constraints,
          currenttemp, glucosestatus, iobdata, lastrun, mealdata, profile, request, result,
          scriptdebugdata, swipeRefresh);
    }
    // Resolves the ID to its full resource name for the message. An ID the resources do not know
    // would make this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
