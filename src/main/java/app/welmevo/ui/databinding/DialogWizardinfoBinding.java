/*
 * Binds a layout whose root is a ScrollView to final, typed fields for its checkboxes, text views,
 * close button and spacer, so callers can reach each view without repeated lookups. Either inflate
 * overload builds R.layout.dialog_wizardinfo and passes the root to bind, and bind can also be
 * called directly on a view that is already inflated. bind resolves each field once, in a fixed
 * order, and constructs the object only after every lookup has returned a view, so a binding it
 * returns never holds a null field.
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

import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds nothing but the views captured when it was built; because every field is final, a binding
 * stays tied to the one view tree bind was given.
 */
public final class DialogWizardinfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Paired fields such as basalIobCheckbox and basalIobInsulin are separate views found under
   * separate ids; the binding itself creates no link between them.
   */
  @NonNull
  public final CheckBox basalIobCheckbox;

  @NonNull
  public final TextView basalIobInsulin;

  @NonNull
  public final TextView bg;

  @NonNull
  public final CheckBox bgCheckbox;

  @NonNull
  public final TextView bgInsulin;

  @NonNull
  public final TextView bgTrend;

  @NonNull
  public final CheckBox bgTrendCheckbox;

  @NonNull
  public final TextView bgTrendInsulin;

  @NonNull
  public final CheckBox bolusIobCheckbox;

  @NonNull
  public final TextView bolusIobInsulin;

  @NonNull
  public final TextView carbs;

  @NonNull
  public final TextView carbsInsulin;

  /**
   * Declared as MaterialButton, so the view under R.id.close must be that class or a subclass;
   * otherwise bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView cob;

  @NonNull
  public final CheckBox cobCheckbox;

  @NonNull
  public final TextView cobInsulin;

  @NonNull
  public final TextView correctionInsulin;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView percentUsed;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView sb;

  @NonNull
  public final CheckBox sbCheckbox;

  @NonNull
  public final TextView sbInsulin;

  /**
   * Nothing is read from this LinearLayout here, but it is still required: if it is absent from
   * the layout, bind throws.
   */
  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView totalInsulin;

  @NonNull
  public final CheckBox ttCheckbox;

  /**
   * Private, so bind is the only way to create an instance; it only stores its arguments and
   * relies on bind having already rejected any null.
   */
  private DialogWizardinfoBinding(@NonNull ScrollView rootView, @NonNull CheckBox basalIobCheckbox,
      @NonNull TextView basalIobInsulin, @NonNull TextView bg, @NonNull CheckBox bgCheckbox,
      @NonNull TextView bgInsulin, @NonNull TextView bgTrend, @NonNull CheckBox bgTrendCheckbox,
      @NonNull TextView bgTrendInsulin, @NonNull CheckBox bolusIobCheckbox,
      @NonNull TextView bolusIobInsulin, @NonNull TextView carbs, @NonNull TextView carbsInsulin,
      @NonNull MaterialButton close, @NonNull TextView cob, @NonNull CheckBox cobCheckbox,
      @NonNull TextView cobInsulin, @NonNull TextView correctionInsulin, @NonNull TextView notes,
      @NonNull TextView percentUsed, @NonNull TextView profile, @NonNull TextView sb,
      @NonNull CheckBox sbCheckbox, @NonNull TextView sbInsulin, @NonNull LinearLayout spacer,
      @NonNull TextView totalInsulin, @NonNull CheckBox ttCheckbox) {
    this.rootView = rootView;
    this.basalIobCheckbox = basalIobCheckbox;
    this.basalIobInsulin = basalIobInsulin;
    this.bg = bg;
    this.bgCheckbox = bgCheckbox;
    this.bgInsulin = bgInsulin;
    this.bgTrend = bgTrend;
    this.bgTrendCheckbox = bgTrendCheckbox;
    this.bgTrendInsulin = bgTrendInsulin;
    this.bolusIobCheckbox = bolusIobCheckbox;
    this.bolusIobInsulin = bolusIobInsulin;
    this.carbs = carbs;
    this.carbsInsulin = carbsInsulin;
    this.close = close;
    this.cob = cob;
    this.cobCheckbox = cobCheckbox;
    this.cobInsulin = cobInsulin;
    this.correctionInsulin = correctionInsulin;
    this.notes = notes;
    this.percentUsed = percentUsed;
    this.profile = profile;
    this.sb = sb;
    this.sbCheckbox = sbCheckbox;
    this.sbInsulin = sbInsulin;
    this.spacer = spacer;
    this.totalInsulin = totalInsulin;
    this.ttCheckbox = ttCheckbox;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows, so callers get a
   * ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogWizardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used in parent.addView;
   * passing true with null throws a NullPointerException before bind runs.
   */
  @NonNull
  public static DialogWizardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. parent is supplied only to build
    // layout parameters, and the add happens below, so root stays the layout's own root and never
    // becomes parent.
    View root = inflater.inflate(R.layout.dialog_wizardinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each child is looked up by id beneath it and it is
   * cast to ScrollView at the end. Lookups run in declaration order and stop at the first id that
   * yields null.
   */
  @NonNull
  public static DialogWizardinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block to the error path. The block ends in a
    // return, so any code after it runs only when some view was missing. The String local named
    // missingId does not clash with the label, because Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if bgTrend is absent, id equals R.id.bg_trend and the five views already found
      // are discarded.
      id = R.id.basal_iob_checkbox;
      // findChildViewById is generic in its return type, so this assignment inserts a cast: a view
      // with this id but of another type throws ClassCastException here instead of producing null.
      CheckBox basalIobCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (basalIobCheckbox == null) {
        break missingId;
      }

      id = R.id.basal_iob_insulin;
      TextView basalIobInsulin = ViewBindings.findChildViewById(rootView, id);
      if (basalIobInsulin == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_checkbox;
      CheckBox bgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bgCheckbox == null) {
        break missingId;
      }

      id = R.id.bg_insulin;
      TextView bgInsulin = ViewBindings.findChildViewById(rootView, id);
      if (bgInsulin == null) {
        break missingId;
      }

      id = R.id.bg_trend;
      TextView bgTrend = ViewBindings.findChildViewById(rootView, id);
      if (bgTrend == null) {
        break missingId;
      }

      id = R.id.bg_trend_checkbox;
      CheckBox bgTrendCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bgTrendCheckbox == null) {
        break missingId;
      }

      id = R.id.bg_trend_insulin;
      TextView bgTrendInsulin = ViewBindings.findChildViewById(rootView, id);
      if (bgTrendInsulin == null) {
        break missingId;
      }

      id = R.id.bolus_iob_checkbox;
      CheckBox bolusIobCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bolusIobCheckbox == null) {
        break missingId;
      }

      id = R.id.bolus_iob_insulin;
      TextView bolusIobInsulin = ViewBindings.findChildViewById(rootView, id);
      if (bolusIobInsulin == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.carbs_insulin;
      TextView carbsInsulin = ViewBindings.findChildViewById(rootView, id);
      if (carbsInsulin == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cob;
      TextView cob = ViewBindings.findChildViewById(rootView, id);
      if (cob == null) {
        break missingId;
      }

      id = R.id.cob_checkbox;
      CheckBox cobCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cobCheckbox == null) {
        break missingId;
      }

      id = R.id.cob_insulin;
      TextView cobInsulin = ViewBindings.findChildViewById(rootView, id);
      if (cobInsulin == null) {
        break missingId;
      }

      id = R.id.correction_insulin;
      TextView correctionInsulin = ViewBindings.findChildViewById(rootView, id);
      if (correctionInsulin == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.percent_used;
      TextView percentUsed = ViewBindings.findChildViewById(rootView, id);
      if (percentUsed == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.sb;
      TextView sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.sb_checkbox;
      CheckBox sbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sbCheckbox == null) {
        break missingId;
      }

      id = R.id.sb_insulin;
      TextView sbInsulin = ViewBindings.findChildViewById(rootView, id);
      if (sbInsulin == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.total_insulin;
      TextView totalInsulin = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulin == null) {
        break missingId;
      }

      id = R.id.tt_checkbox;
      CheckBox ttCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ttCheckbox == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if bind was
      // given a root that is not a ScrollView.
      return new DialogWizardinfoBinding((ScrollView) rootView, basalIobCheckbox, basalIobInsulin,
          bg, bgCheckbox, bgInsulin, bgTrend, bgTrendCheckbox, bgTrendInsulin, bolusIobCheckbox,
          bolusIobInsulin, carbs, carbsInsulin, close, cob, cobCheckbox, cobInsulin,
          correctionInsulin, notes, percentUsed, profile, sb, sbCheckbox, sbInsulin, spacer,
          totalInsulin, ttCheckbox);
    }
    // getResourceName turns the failing id into its full package:id/entry name, so in the example
    // above the message ends in id/bg_trend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
