/*
 * Binds the views of the treatments_bolus_carbs_item layout to typed final fields: a
 * MaterialCardView holding bolus, carbs and metadata rows. Both inflate methods inflate the layout
 * and hand its root to bind. bind looks up each required child by id and calls the private
 * constructor only once all are found. A missing child makes bind throw a NullPointerException
 * naming the absent id, so callers get either a fully populated binding or none. The card root
 * fills both rootView and boluscarbsCard.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding stays tied to the single view tree it was built from.
 */
public final class TreatmentsBolusCarbsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as boluscarbsCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bolusInvalid;

  @NonNull
  public final LinearLayout bolusLayout;

  @NonNull
  public final TextView bolusNs;

  @NonNull
  public final TextView bolusPump;

  @NonNull
  public final TextView bolusTime;

  /**
   * Not looked up among the children: bind fills it by casting the root, so it is always identical
   * to rootView.
   */
  @NonNull
  public final MaterialCardView boluscarbsCard;

  @NonNull
  public final TextView calcTime;

  @NonNull
  public final TextView calculation;

  @NonNull
  public final TextView carbs;

  @NonNull
  public final TextView carbsDuration;

  @NonNull
  public final TextView carbsInvalid;

  @NonNull
  public final LinearLayout carbsLayout;

  @NonNull
  public final TextView carbsNs;

  @NonNull
  public final TextView carbsPump;

  @NonNull
  public final TextView carbsTime;

  @NonNull
  public final CheckBox cbBolusRemove;

  @NonNull
  public final CheckBox cbCarbsRemove;

  @NonNull
  public final CheckBox cbMetadataRemove;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView insulin;

  @NonNull
  public final TextView iob;

  @NonNull
  public final TextView iobLabel;

  @NonNull
  public final TextView mealOrCorrection;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final TextView metadataNs;

  @NonNull
  public final TextView notes;

  /**
   * Private, so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private TreatmentsBolusCarbsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bolusInvalid, @NonNull LinearLayout bolusLayout, @NonNull TextView bolusNs,
      @NonNull TextView bolusPump, @NonNull TextView bolusTime,
      @NonNull MaterialCardView boluscarbsCard, @NonNull TextView calcTime,
      @NonNull TextView calculation, @NonNull TextView carbs, @NonNull TextView carbsDuration,
      @NonNull TextView carbsInvalid, @NonNull LinearLayout carbsLayout, @NonNull TextView carbsNs,
      @NonNull TextView carbsPump, @NonNull TextView carbsTime, @NonNull CheckBox cbBolusRemove,
      @NonNull CheckBox cbCarbsRemove, @NonNull CheckBox cbMetadataRemove, @NonNull TextView date,
      @NonNull TextView insulin, @NonNull TextView iob, @NonNull TextView iobLabel,
      @NonNull TextView mealOrCorrection, @NonNull LinearLayout metadataLayout,
      @NonNull TextView metadataNs, @NonNull TextView notes) {
    this.rootView = rootView;
    this.bolusInvalid = bolusInvalid;
    this.bolusLayout = bolusLayout;
    this.bolusNs = bolusNs;
    this.bolusPump = bolusPump;
    this.bolusTime = bolusTime;
    this.boluscarbsCard = boluscarbsCard;
    this.calcTime = calcTime;
    this.calculation = calculation;
    this.carbs = carbs;
    this.carbsDuration = carbsDuration;
    this.carbsInvalid = carbsInvalid;
    this.carbsLayout = carbsLayout;
    this.carbsNs = carbsNs;
    this.carbsPump = carbsPump;
    this.carbsTime = carbsTime;
    this.cbBolusRemove = cbBolusRemove;
    this.cbCarbsRemove = cbCarbsRemove;
    this.cbMetadataRemove = cbMetadataRemove;
    this.date = date;
    this.insulin = insulin;
    this.iob = iob;
    this.iobLabel = iobLabel;
    this.mealOrCorrection = mealOrCorrection;
    this.metadataLayout = metadataLayout;
    this.metadataNs = metadataNs;
    this.notes = notes;
  }

  /**
   * Returns the card typed as MaterialCardView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the layout file are not
   * resolved against any container.
   */
  @NonNull
  public static TreatmentsBolusCarbsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsBolusCarbsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Passing parent still lets the inflater build layout
    // params for it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.treatments_bolus_carbs_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent by the time bind can throw for a missing
    // child.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from this layout. The root must be a MaterialCardView or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static TreatmentsBolusCarbsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.bolus_invalid;
      TextView bolusInvalid = ViewBindings.findChildViewById(rootView, id);
      if (bolusInvalid == null) {
        break missingId;
      }

      id = R.id.bolus_layout;
      LinearLayout bolusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bolusLayout == null) {
        break missingId;
      }

      id = R.id.bolus_ns;
      TextView bolusNs = ViewBindings.findChildViewById(rootView, id);
      if (bolusNs == null) {
        break missingId;
      }

      id = R.id.bolus_pump;
      TextView bolusPump = ViewBindings.findChildViewById(rootView, id);
      if (bolusPump == null) {
        break missingId;
      }

      id = R.id.bolus_time;
      TextView bolusTime = ViewBindings.findChildViewById(rootView, id);
      if (bolusTime == null) {
        break missingId;
      }

      // The card is the root view, so it is cast rather than searched for and id is left
      // untouched. A non-card root fails here with ClassCastException, not with the missing-view
      // error.
      MaterialCardView boluscarbsCard = (MaterialCardView) rootView;

      id = R.id.calc_time;
      TextView calcTime = ViewBindings.findChildViewById(rootView, id);
      if (calcTime == null) {
        break missingId;
      }

      id = R.id.calculation;
      TextView calculation = ViewBindings.findChildViewById(rootView, id);
      if (calculation == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.carbs_duration;
      TextView carbsDuration = ViewBindings.findChildViewById(rootView, id);
      if (carbsDuration == null) {
        break missingId;
      }

      id = R.id.carbs_invalid;
      TextView carbsInvalid = ViewBindings.findChildViewById(rootView, id);
      if (carbsInvalid == null) {
        break missingId;
      }

      id = R.id.carbs_layout;
      LinearLayout carbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbsLayout == null) {
        break missingId;
      }

      id = R.id.carbs_ns;
      TextView carbsNs = ViewBindings.findChildViewById(rootView, id);
      if (carbsNs == null) {
        break missingId;
      }

      id = R.id.carbs_pump;
      TextView carbsPump = ViewBindings.findChildViewById(rootView, id);
      if (carbsPump == null) {
        break missingId;
      }

      id = R.id.carbs_time;
      TextView carbsTime = ViewBindings.findChildViewById(rootView, id);
      if (carbsTime == null) {
        break missingId;
      }

      id = R.id.cb_bolus_remove;
      CheckBox cbBolusRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbBolusRemove == null) {
        break missingId;
      }

      id = R.id.cb_carbs_remove;
      CheckBox cbCarbsRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbCarbsRemove == null) {
        break missingId;
      }

      id = R.id.cb_metadata_remove;
      CheckBox cbMetadataRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbMetadataRemove == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.insulin;
      TextView insulin = ViewBindings.findChildViewById(rootView, id);
      if (insulin == null) {
        break missingId;
      }

      id = R.id.iob;
      TextView iob = ViewBindings.findChildViewById(rootView, id);
      if (iob == null) {
        break missingId;
      }

      id = R.id.iob_label;
      TextView iobLabel = ViewBindings.findChildViewById(rootView, id);
      if (iobLabel == null) {
        break missingId;
      }

      id = R.id.meal_or_correction;
      TextView mealOrCorrection = ViewBindings.findChildViewById(rootView, id);
      if (mealOrCorrection == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      LinearLayout metadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (metadataLayout == null) {
        break missingId;
      }

      id = R.id.metadata_ns;
      TextView metadataNs = ViewBindings.findChildViewById(rootView, id);
      if (metadataNs == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups returned non-null views, so every field of the new
      // binding is populated.
      return new TreatmentsBolusCarbsItemBinding((MaterialCardView) rootView, bolusInvalid,
          bolusLayout, bolusNs, bolusPump, bolusTime, boluscarbsCard, calcTime, calculation, carbs,
          carbsDuration, carbsInvalid, carbsLayout, carbsNs, carbsPump, carbsTime, cbBolusRemove,
          cbCarbsRemove, cbMetadataRemove, date, insulin, iob, iobLabel, mealOrCorrection,
          metadataLayout, metadataNs, notes);
    }
    // id holds whichever lookup failed. For example, if bolus_pump is absent, the lookups of
    // bolus_invalid, bolus_layout and bolus_ns succeed, id is left at R.id.bolus_pump, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
