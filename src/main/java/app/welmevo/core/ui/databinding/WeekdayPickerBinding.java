/*
 * Binds the weekday_picker layout, a ConstraintLayout root that holds eight
 * AppCompatCheckedTextView children. There is one for each weekday, with two Sunday entries,
 * SundayStart and SundayEnd. inflate builds the tree and passes it to bind, which looks up the
 * eight children in alphabetical order of their id names and constructs the binding only when all
 * of them exist. linearLayout is not a child but the root itself under another name. The binding
 * sets no checked state, visibility or listeners.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

public final class WeekdayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout and the same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerFriday;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerMonday;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerSaturday;

  /**
   * Both Sunday fields are required, so bind throws if either weekdayPickerSundayEnd or
   * weekdayPickerSundayStart is absent from the layout.
   */
  @NonNull
  public final AppCompatCheckedTextView weekdayPickerSundayEnd;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerSundayStart;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerThursday;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerTuesday;

  @NonNull
  public final AppCompatCheckedTextView weekdayPickerWednesday;

  /**
   * After linearLayout, the parameters follow alphabetical order by name, not calendar order;
   * swapping two arguments of the same type would still compile but would attach the wrong views.
   */
  private WeekdayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatCheckedTextView weekdayPickerFriday,
      @NonNull AppCompatCheckedTextView weekdayPickerMonday,
      @NonNull AppCompatCheckedTextView weekdayPickerSaturday,
      @NonNull AppCompatCheckedTextView weekdayPickerSundayEnd,
      @NonNull AppCompatCheckedTextView weekdayPickerSundayStart,
      @NonNull AppCompatCheckedTextView weekdayPickerThursday,
      @NonNull AppCompatCheckedTextView weekdayPickerTuesday,
      @NonNull AppCompatCheckedTextView weekdayPickerWednesday) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.weekdayPickerFriday = weekdayPickerFriday;
    this.weekdayPickerMonday = weekdayPickerMonday;
    this.weekdayPickerSaturday = weekdayPickerSaturday;
    this.weekdayPickerSundayEnd = weekdayPickerSundayEnd;
    this.weekdayPickerSundayStart = weekdayPickerSundayStart;
    this.weekdayPickerThursday = weekdayPickerThursday;
    this.weekdayPickerTuesday = weekdayPickerTuesday;
    this.weekdayPickerWednesday = weekdayPickerWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent supplies only layout parameters; with
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.weekday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdayPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child is present.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // Lookups run Friday, Monday, Saturday, SundayEnd, SundayStart, Thursday, Tuesday,
      // Wednesday; the first one not found ends the block with id pointing at it.
      id = R.id.weekdayPickerFriday;
      AppCompatCheckedTextView weekdayPickerFriday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerFriday == null) {
        break missingId;
      }

      id = R.id.weekdayPickerMonday;
      AppCompatCheckedTextView weekdayPickerMonday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerMonday == null) {
        break missingId;
      }

      id = R.id.weekdayPickerSaturday;
      AppCompatCheckedTextView weekdayPickerSaturday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerSaturday == null) {
        break missingId;
      }

      id = R.id.weekdayPickerSundayEnd;
      AppCompatCheckedTextView weekdayPickerSundayEnd = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerSundayEnd == null) {
        break missingId;
      }

      id = R.id.weekdayPickerSundayStart;
      AppCompatCheckedTextView weekdayPickerSundayStart = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerSundayStart == null) {
        break missingId;
      }

      id = R.id.weekdayPickerThursday;
      AppCompatCheckedTextView weekdayPickerThursday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerThursday == null) {
        break missingId;
      }

      id = R.id.weekdayPickerTuesday;
      AppCompatCheckedTextView weekdayPickerTuesday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerTuesday == null) {
        break missingId;
      }

      id = R.id.weekdayPickerWednesday;
      AppCompatCheckedTextView weekdayPickerWednesday = ViewBindings.findChildViewById(rootView, id);
      if (weekdayPickerWednesday == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout, so getRoot and
      // linearLayout return the same view.
      return new WeekdayPickerBinding((ConstraintLayout) rootView, linearLayout,
          weekdayPickerFriday, weekdayPickerMonday, weekdayPickerSaturday, weekdayPickerSundayEnd,
          weekdayPickerSundayStart, weekdayPickerThursday, weekdayPickerTuesday,
          weekdayPickerWednesday);
    }
    // For example, if the layout lacks weekdayPickerTuesday but has the others, the message ends
    // with the resource name of weekdayPickerTuesday and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
