/*
 * Wraps the objectives_exam_fragment layout, whose root is a ScrollView, exposing its fourteen
 * child views (text fields, option and hint containers, and the navigation and action buttons) as
 * final fields. inflate creates the views and delegates to bind, which looks up every child by id
 * in a fixed order and only builds the object once all are found. The first absent id aborts with
 * a NullPointerException naming it.
 */
package app.welmevo.plugins.constraints.databinding;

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

import app.welmevo.plugins.constraints.R;

import com.google.android.material.button.MaterialButton;

public final class ObjectivesExamFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), typed as ScrollView so callers get the concrete root
   * without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView examDisabledTo;

  @NonNull
  public final TextView examHint;

  @NonNull
  public final LinearLayout examHints;

  @NonNull
  public final TextView examName;

  @NonNull
  public final LinearLayout examOptions;

  @NonNull
  public final TextView examQuestion;

  @NonNull
  public final MaterialButton examReset;

  @NonNull
  public final MaterialButton examVerify;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton nextUnansweredButton;

  private ObjectivesExamFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull LinearLayout buttons,
      @NonNull MaterialButton close, @NonNull TextView examDisabledTo, @NonNull TextView examHint,
      @NonNull LinearLayout examHints, @NonNull TextView examName,
      @NonNull LinearLayout examOptions, @NonNull TextView examQuestion,
      @NonNull MaterialButton examReset, @NonNull MaterialButton examVerify,
      @NonNull LinearLayout navigation, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton nextUnansweredButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttons = buttons;
    this.close = close;
    this.examDisabledTo = examDisabledTo;
    this.examHint = examHint;
    this.examHints = examHints;
    this.examName = examName;
    this.examOptions = examOptions;
    this.examQuestion = examQuestion;
    this.examReset = examReset;
    this.examVerify = examVerify;
    this.navigation = navigation;
    this.nextButton = nextButton;
    this.nextUnansweredButton = nextUnansweredButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectivesExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectivesExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the value passed to bind is the ScrollView root,
    // not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.objectives_exam_fragment, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectivesExamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the value set just before
    // it, so the error below names exactly the view that was absent.
    missingId: {
      // Lookup order matters only for error reporting. If both back_button and close are missing,
      // the message names back_button because it is checked first and the block is left
      // immediately.
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exam_disabled_to;
      TextView examDisabledTo = ViewBindings.findChildViewById(rootView, id);
      if (examDisabledTo == null) {
        break missingId;
      }

      id = R.id.exam_hint;
      TextView examHint = ViewBindings.findChildViewById(rootView, id);
      if (examHint == null) {
        break missingId;
      }

      id = R.id.exam_hints;
      LinearLayout examHints = ViewBindings.findChildViewById(rootView, id);
      if (examHints == null) {
        break missingId;
      }

      id = R.id.exam_name;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.exam_options;
      LinearLayout examOptions = ViewBindings.findChildViewById(rootView, id);
      if (examOptions == null) {
        break missingId;
      }

      id = R.id.exam_question;
      TextView examQuestion = ViewBindings.findChildViewById(rootView, id);
      if (examQuestion == null) {
        break missingId;
      }

      id = R.id.exam_reset;
      MaterialButton examReset = ViewBindings.findChildViewById(rootView, id);
      if (examReset == null) {
        break missingId;
      }

      id = R.id.exam_verify;
      MaterialButton examVerify = ViewBindings.findChildViewById(rootView, id);
      if (examVerify == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_unanswered_button;
      MaterialButton nextUnansweredButton = ViewBindings.findChildViewById(rootView, id);
      if (nextUnansweredButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ObjectivesExamFragmentBinding((ScrollView) rootView, backButton, buttons, close,
          examDisabledTo, examHint, examHints, examName, examOptions, examQuestion, examReset,
          examVerify, navigation, nextButton, nextUnansweredButton);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
