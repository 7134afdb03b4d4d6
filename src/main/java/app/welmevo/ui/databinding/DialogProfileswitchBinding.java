/*
 * Wraps the dialog_profileswitch layout in an object holding a typed, non-null reference to each
 * view it names. Three of those references are themselves bindings for nested layouts rather than
 * plain views. Both inflate methods end in bind, which looks up every id under the root in a fixed
 * order and throws on the first one absent. For a nested layout, bind immediately builds that
 * layout's own binding from the found view. The root must be a ScrollView.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.databinding.DatetimeBinding;
import app.welmevo.core.ui.databinding.NotesBinding;
import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.ui.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * non-null once built.
 */
public final class DialogProfileswitchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DatetimeBinding datetime;

  @NonNull
  public final MinutesNumberPicker duration;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final NotesBinding notesLayout;

  /**
   * A binding from this package, built by bind from the view found under the okcancel id.
   */
  @NonNull
  public final OkcancelBinding okcancel;

  @NonNull
  public final NumberPicker percentage;

  @NonNull
  public final TextView percentageLabel;

  @NonNull
  public final MaterialAutoCompleteTextView profileList;

  @NonNull
  public final SingleClickButton reusebutton;

  @NonNull
  public final LinearLayout reuselayout;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final NumberPicker timeshift;

  @NonNull
  public final TextView timeshiftLabel;

  @NonNull
  public final CheckBox tt;

  @NonNull
  public final LinearLayout ttLayout;

  /**
   * Assigns the references as given. Non-nullness comes from bind's checks, not from this
   * constructor.
   */
  private DialogProfileswitchBinding(@NonNull ScrollView rootView, @NonNull DatetimeBinding datetime,
      @NonNull MinutesNumberPicker duration, @NonNull TextView durationLabel,
      @NonNull NotesBinding notesLayout, @NonNull OkcancelBinding okcancel,
      @NonNull NumberPicker percentage, @NonNull TextView percentageLabel,
      @NonNull MaterialAutoCompleteTextView profileList, @NonNull SingleClickButton reusebutton,
      @NonNull LinearLayout reuselayout, @NonNull LinearLayout spacer,
      @NonNull NumberPicker timeshift, @NonNull TextView timeshiftLabel, @NonNull CheckBox tt,
      @NonNull LinearLayout ttLayout) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.notesLayout = notesLayout;
    this.okcancel = okcancel;
    this.percentage = percentage;
    this.percentageLabel = percentageLabel;
    this.profileList = profileList;
    this.reusebutton = reusebutton;
    this.reuselayout = reuselayout;
    this.spacer = spacer;
    this.timeshift = timeshift;
    this.timeshiftLabel = timeshiftLabel;
    this.tt = tt;
    this.ttLayout = ttLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because attaching there would return the parent
    // instead of the layout root that bind needs. A call with attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_profileswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileswitchBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.datetime;
      View datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }
      // Runs before any later id here is checked. If the nested layout lacks one of its own views,
      // DatetimeBinding.bind reports it with its own exception, and lookups for duration and the
      // ids after it never run.
      DatetimeBinding binding_datetime = DatetimeBinding.bind(datetime);

      id = R.id.duration;
      MinutesNumberPicker duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      View notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }
      // Like the datetime case, a failure inside the nested layout ends bind at this point.
      NotesBinding binding_notesLayout = NotesBinding.bind(notesLayout);

      id = R.id.okcancel;
      View okcancel = ViewBindings.findChildViewById(rootView, id);
      if (okcancel == null) {
        break missingId;
      }
      OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

      id = R.id.percentage;
      NumberPicker percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentage_label;
      TextView percentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentageLabel == null) {
        break missingId;
      }

      id = R.id.profileList;
      // A view under this id whose class differs from the declared type fails with
      // ClassCastException rather than the missing-view message.
      MaterialAutoCompleteTextView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.reusebutton;
      SingleClickButton reusebutton = ViewBindings.findChildViewById(rootView, id);
      if (reusebutton == null) {
        break missingId;
      }

      id = R.id.reuselayout;
      LinearLayout reuselayout = ViewBindings.findChildViewById(rootView, id);
      if (reuselayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.timeshift;
      NumberPicker timeshift = ViewBindings.findChildViewById(rootView, id);
      if (timeshift == null) {
        break missingId;
      }

      id = R.id.timeshift_label;
      TextView timeshiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeshiftLabel == null) {
        break missingId;
      }

      id = R.id.tt;
      CheckBox tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tt_layout;
      LinearLayout ttLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups and all three nested binds succeed. The cast throws
      // ClassCastException unless the root is a ScrollView.
      return new DialogProfileswitchBinding((ScrollView) rootView, binding_datetime, duration,
          durationLabel, binding_notesLayout, binding_okcancel, percentage, percentageLabel,
          profileList, reusebutton, reuselayout, spacer, timeshift, timeshiftLabel, tt, ttLayout);
    }
    // Only lookups made directly in this method reach here. For example, a missing tt_layout
    // yields a message with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
