/*
 * Holds typed references to the twelve required views of the activity_open_humans_login_new
 * layout, so a screen can use them without repeated lookups. Either inflate method builds the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and stops
 * with an error naming the first one that is absent. The constructor is private, so a binding
 * exists only once every view has been found.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root view
 * through getRoot().
 */
public final class ActivityOpenHumansLoginNewBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and returned by getRoot(). bind casts it to
   * ConstraintLayout, so the layout must use that type at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accept;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final NestedScrollView confirm;

  @NonNull
  public final NestedScrollView consent;

  @NonNull
  public final NestedScrollView done;

  @NonNull
  public final NestedScrollView finishing;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView welcome;

  @NonNull
  public final MaterialButton welcomeNext;

  private ActivityOpenHumansLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accept, @NonNull MaterialButton cancel, @NonNull MaterialButton close,
      @NonNull NestedScrollView confirm, @NonNull NestedScrollView consent,
      @NonNull NestedScrollView done, @NonNull NestedScrollView finishing,
      @NonNull MaterialButton login, @NonNull MaterialButton proceed,
      @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView welcome,
      @NonNull MaterialButton welcomeNext) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.consent = consent;
    this.done = done;
    this.finishing = finishing;
    this.login = login;
    this.proceed = proceed;
    this.toolbar = toolbar;
    this.welcome = welcome;
    this.welcomeNext = welcomeNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenHumansLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenHumansLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches the view by hand below, so bind receives the inflated root
    // itself in both cases. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_open_humans_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenHumansLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order: accept first, welcome_next last. If several views are
      // absent, the error therefore reports the earliest one in this sequence. findChildViewById
      // searches below the root, not the root itself.
      id = R.id.accept;
      CheckBox accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      NestedScrollView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.consent;
      NestedScrollView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.done;
      NestedScrollView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.finishing;
      NestedScrollView finishing = ViewBindings.findChildViewById(rootView, id);
      if (finishing == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome;
      NestedScrollView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.welcome_next;
      MaterialButton welcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNext == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityOpenHumansLoginNewBinding((ConstraintLayout) rootView, accept, cancel,
          close, confirm, consent, done, finishing, login, proceed, toolbar, welcome,
          welcomeNext);
    }
    // Reached only through a break, with id holding the first view that was not found.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout without one of these ids never yields a binding whose fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
