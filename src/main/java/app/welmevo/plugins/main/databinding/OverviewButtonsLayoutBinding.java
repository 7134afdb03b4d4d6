/*
 * Binds the overview_buttons_layout view tree: a LinearLayout root holding eight SingleClickButton
 * children and a nested LinearLayout. bind resolves every child by id in a fixed order. It either
 * returns a fully populated instance or throws naming the first absent id, so no field of a
 * returned instance is null. The inflate overloads create the tree and delegate to bind.
 * OverviewFragmentBinding.bind also calls bind directly on the view it finds under
 * R.id.buttons_layout, so this layout serves as a nested section of that screen.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.plugins.main.R;

public final class OverviewButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleClickButton acceptTempButton;

  /**
   * Refers to the root view itself, not a child, so getRoot and this field return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final SingleClickButton calibrationButton;

  @NonNull
  public final SingleClickButton carbsButton;

  @NonNull
  public final SingleClickButton cgmButton;

  @NonNull
  public final SingleClickButton insulinButton;

  @NonNull
  public final SingleClickButton quickWizardButton;

  @NonNull
  public final SingleClickButton treatmentButton;

  /**
   * A child container distinct from the root, found by its own id during bind.
   */
  @NonNull
  public final LinearLayout userButtonsLayout;

  @NonNull
  public final SingleClickButton wizardButton;

  private OverviewButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SingleClickButton acceptTempButton, @NonNull LinearLayout buttonsLayout,
      @NonNull SingleClickButton calibrationButton, @NonNull SingleClickButton carbsButton,
      @NonNull SingleClickButton cgmButton, @NonNull SingleClickButton insulinButton,
      @NonNull SingleClickButton quickWizardButton, @NonNull SingleClickButton treatmentButton,
      @NonNull LinearLayout userButtonsLayout, @NonNull SingleClickButton wizardButton) {
    this.rootView = rootView;
    this.acceptTempButton = acceptTempButton;
    this.buttonsLayout = buttonsLayout;
    this.calibrationButton = calibrationButton;
    this.carbsButton = carbsButton;
    this.cgmButton = cgmButton;
    this.insulinButton = insulinButton;
    this.quickWizardButton = quickWizardButton;
    this.treatmentButton = treatmentButton;
    this.userButtonsLayout = userButtonsLayout;
    this.wizardButton = wizardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own top view, which bind expects,
    // while a given parent still provides layout params.
    View root = inflater.inflate(R.layout.overview_buttons_layout, parent, false);
    // Adding the view here, after inflation, keeps root pointing at this layout whatever the
    // parent is. A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewButtonsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup stores its id before searching, so when one returns null the break leaves id set
    // to that view. For a missing cgm_button the message names cgm_button, even though
    // accept_temp_button, calibration_button and carbs_button were found.
    missingId: {
      id = R.id.accept_temp_button;
      // findChildViewById returns the view as the declared type. A view with this id that is not a
      // SingleClickButton therefore fails with ClassCastException instead of being reported as
      // missing.
      SingleClickButton acceptTempButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTempButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type throws ClassCastException
      // before the remaining buttons are checked.
      LinearLayout buttonsLayout = (LinearLayout) rootView;

      id = R.id.calibration_button;
      SingleClickButton calibrationButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrationButton == null) {
        break missingId;
      }

      id = R.id.carbs_button;
      SingleClickButton carbsButton = ViewBindings.findChildViewById(rootView, id);
      if (carbsButton == null) {
        break missingId;
      }

      id = R.id.cgm_button;
      SingleClickButton cgmButton = ViewBindings.findChildViewById(rootView, id);
      if (cgmButton == null) {
        break missingId;
      }

      id = R.id.insulin_button;
      SingleClickButton insulinButton = ViewBindings.findChildViewById(rootView, id);
      if (insulinButton == null) {
        break missingId;
      }

      id = R.id.quick_wizard_button;
      SingleClickButton quickWizardButton = ViewBindings.findChildViewById(rootView, id);
      if (quickWizardButton == null) {
        break missingId;
      }

      id = R.id.treatment_button;
      SingleClickButton treatmentButton = ViewBindings.findChildViewById(rootView, id);
      if (treatmentButton == null) {
        break missingId;
      }

      id = R.id.user_buttons_layout;
      LinearLayout userButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userButtonsLayout == null) {
        break missingId;
      }

      id = R.id.wizard_button;
      SingleClickButton wizardButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardButton == null) {
        break missingId;
      }

      return new OverviewButtonsLayoutBinding((LinearLayout) rootView, acceptTempButton,
          buttonsLayout, calibrationButton, carbsButton, cgmButton, insulinButton,
          quickWizardButton, treatmentButton, userButtonsLayout, wizardButton);
    }
    // Reached only through a break, so id always holds the last looked-up id, the one that
    // produced null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
