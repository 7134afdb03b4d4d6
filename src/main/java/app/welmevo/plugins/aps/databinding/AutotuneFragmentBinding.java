/*
 * Gives typed access to the views of the autotune_fragment layout, so callers need not look each
 * one up by ID. inflate builds the view tree and passes its root to bind. bind finds every
 * required child in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming its resource ID. Only when all sixteen lookups succeed does bind
 * call the private constructor, so each public field of a returned binding refers to a view that
 * was found. The root must be a NestedScrollView, which getRoot then returns.
 */
package app.welmevo.plugins.aps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.plugins.aps.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class AutotuneFragmentBinding
    implements ViewBinding {

  /**
   * Kept private and handed out only through getRoot, typed as the NestedScrollView that bind
   * casts the layout's root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton autotuneCheckInputProfile;

  @NonNull
  public final MaterialButton autotuneCompare;

  @NonNull
  public final MaterialButton autotuneCopyLocal;

  @NonNull
  public final MaterialButton autotuneProfileswitch;

  @NonNull
  public final LinearLayout autotuneResults;

  @NonNull
  public final MaterialCardView autotuneResultsCard;

  @NonNull
  public final MaterialButton autotuneRevertProfile;

  @NonNull
  public final MaterialButton autotuneRun;

  @NonNull
  public final MaterialButton autotuneUpdateProfile;

  @NonNull
  public final TextView calcDays;

  @NonNull
  public final MaterialAutoCompleteTextView profileList;

  @NonNull
  public final LinearLayout selectWeekDays;

  @NonNull
  public final CheckBox showWeekDaysCheckbox;

  @NonNull
  public final NumberPicker tuneDays;

  @NonNull
  public final TextView tuneLastRun;

  @NonNull
  public final TextView tuneWarning;

  /**
   * Private so that bind is the only way in. It stores the views as given and checks nothing
   * itself.
   */
  private AutotuneFragmentBinding(
      @NonNull NestedScrollView rootView,
      @NonNull MaterialButton autotuneCheckInputProfile,
      @NonNull MaterialButton autotuneCompare,
      @NonNull MaterialButton autotuneCopyLocal,
      @NonNull MaterialButton autotuneProfileswitch,
      @NonNull LinearLayout autotuneResults,
      @NonNull MaterialCardView autotuneResultsCard,
      @NonNull MaterialButton autotuneRevertProfile,
      @NonNull MaterialButton autotuneRun,
      @NonNull MaterialButton autotuneUpdateProfile,
      @NonNull TextView calcDays,
      @NonNull MaterialAutoCompleteTextView profileList,
      @NonNull LinearLayout selectWeekDays,
      @NonNull CheckBox showWeekDaysCheckbox,
      @NonNull NumberPicker tuneDays,
      @NonNull TextView tuneLastRun,
      @NonNull TextView tuneWarning) {
    this.rootView = rootView;
    this.autotuneCheckInputProfile = autotuneCheckInputProfile;
    this.autotuneCompare = autotuneCompare;
    this.autotuneCopyLocal = autotuneCopyLocal;
    this.autotuneProfileswitch = autotuneProfileswitch;
    this.autotuneResults = autotuneResults;
    this.autotuneResultsCard = autotuneResultsCard;
    this.autotuneRevertProfile = autotuneRevertProfile;
    this.autotuneRun = autotuneRun;
    this.autotuneUpdateProfile = autotuneUpdateProfile;
    this.calcDays = calcDays;
    this.profileList = profileList;
    this.selectWeekDays = selectWeekDays;
    this.showWeekDaysCheckbox = showWeekDaysCheckbox;
    this.tuneDays = tuneDays;
    this.tuneLastRun = tuneLastRun;
    this.tuneWarning = tuneWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and is left for the caller to place.
   */
  @NonNull
  public static AutotuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutotuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses the parent only for layout
    // parameters and attaching is done separately below. With attachToParent true and a null
    // parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.autotune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be a NestedScrollView holding all sixteen views. A root of the wrong
   * type fails with a ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static AutotuneFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // could not be found.
    int id;
    // Labeled block: any break jumps past the return to the error code below. For example, if
    // autotune_compare is absent, id is R.id.autotune_compare at the break and the message names
    // that resource.
    missingId: {
      id = R.id.autotune_check_input_profile;
      // Returns null when no view under rootView carries this ID. The generic result is assigned
      // without a check, so an ID on a view of another type would show up as a ClassCastException.
      MaterialButton autotuneCheckInputProfile = ViewBindings.findChildViewById(rootView, id);
      if (autotuneCheckInputProfile == null) {
        break missingId;
      }

      id = R.id.autotune_compare;
      MaterialButton autotuneCompare = ViewBindings.findChildViewById(rootView, id);
      if (autotuneCompare == null) {
        break missingId;
      }

      id = R.id.autotune_copy_local;
      MaterialButton autotuneCopyLocal = ViewBindings.findChildViewById(rootView, id);
      if (autotuneCopyLocal == null) {
        break missingId;
      }

      id = R.id.autotune_profileswitch;
      MaterialButton autotuneProfileswitch = ViewBindings.findChildViewById(rootView, id);
      if (autotuneProfileswitch == null) {
        break missingId;
      }

      id = R.id.autotune_results;
      LinearLayout autotuneResults = ViewBindings.findChildViewById(rootView, id);
      if (autotuneResults == null) {
        break missingId;
      }

      id = R.id.autotune_results_card;
      MaterialCardView autotuneResultsCard = ViewBindings.findChildViewById(rootView, id);
      if (autotuneResultsCard == null) {
        break missingId;
      }

      id = R.id.autotune_revert_profile;
      MaterialButton autotuneRevertProfile = ViewBindings.findChildViewById(rootView, id);
      if (autotuneRevertProfile == null) {
        break missingId;
      }

      id = R.id.autotune_run;
      MaterialButton autotuneRun = ViewBindings.findChildViewById(rootView, id);
      if (autotuneRun == null) {
        break missingId;
      }

      id = R.id.autotune_update_profile;
      MaterialButton autotuneUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (autotuneUpdateProfile == null) {
        break missingId;
      }

      id = R.id.calc_days;
      TextView calcDays = ViewBindings.findChildViewById(rootView, id);
      if (calcDays == null) {
        break missingId;
      }

      id = R.id.profileList;
      MaterialAutoCompleteTextView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.select_week_days;
      LinearLayout selectWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (selectWeekDays == null) {
        break missingId;
      }

      id = R.id.show_week_days_checkbox;
      CheckBox showWeekDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showWeekDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.tune_days;
      NumberPicker tuneDays = ViewBindings.findChildViewById(rootView, id);
      if (tuneDays == null) {
        break missingId;
      }

      id = R.id.tune_last_run;
      TextView tuneLastRun = ViewBindings.findChildViewById(rootView, id);
      if (tuneLastRun == null) {
        break missingId;
      }

      id = R.id.tune_warning;
      TextView tuneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tuneWarning == null) {
        break missingId;
      }

      // Reached only after all lookups have returned non-null views.
      return new AutotuneFragmentBinding((NestedScrollView) rootView, autotuneCheckInputProfile,
          autotuneCompare, autotuneCopyLocal, autotuneProfileswitch, autotuneResults,
          autotuneResultsCard, autotuneRevertProfile, autotuneRun, autotuneUpdateProfile, calcDays,
          profileList, selectWeekDays, showWeekDaysCheckbox, tuneDays, tuneLastRun, tuneWarning);
    }
    // getResourceName yields the full package:type/entry name, which makes the message readable.
    // For an ID the resources do not know, this call would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it and a
    // layout without a required view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
