/*
 * Holds typed references to the views of the food_item layout: a MaterialCardView root with six
 * TextView and two ImageView children found by id. Both inflate overloads end in bind. bind is the
 * only code that looks up the children and calls the private constructor, so every instance has
 * every field set. A caller either inflates the layout through this class or passes an already
 * inflated root to bind, then reads the public final fields.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.google.android.material.card.MaterialCardView;

public final class FoodItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carbs;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView fat;

  /**
   * Same object as the root returned by getRoot, because bind casts the root view instead of
   * searching for it.
   */
  @NonNull
  public final MaterialCardView foodCard;

  @NonNull
  public final ImageView icCalculator;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView portion;

  @NonNull
  public final TextView protein;

  private FoodItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView carbs,
      @NonNull TextView energy, @NonNull TextView fat, @NonNull MaterialCardView foodCard,
      @NonNull ImageView icCalculator, @NonNull ImageView icRemove, @NonNull TextView name,
      @NonNull TextView portion, @NonNull TextView protein) {
    this.rootView = rootView;
    this.carbs = carbs;
    this.energy = energy;
    this.fat = fat;
    this.foodCard = foodCard;
    this.icCalculator = icCalculator;
    this.icRemove = icRemove;
    this.name = name;
    this.portion = portion;
    this.protein = protein;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is what bind needs, while a given parent still supplies layout params. When attachToParent
    // is true the parent must be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and the first missing child wins. If energy is absent, id still
    // holds R.id.energy at the break, and the exception names it even when later views are also
    // missing.
    missingId: {
      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.fat;
      TextView fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath the root.
      // A root that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView foodCard = (MaterialCardView) rootView;

      id = R.id.ic_calculator;
      ImageView icCalculator = ViewBindings.findChildViewById(rootView, id);
      if (icCalculator == null) {
        break missingId;
      }

      id = R.id.ic_remove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portion;
      TextView portion = ViewBindings.findChildViewById(rootView, id);
      if (portion == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      return new FoodItemBinding((MaterialCardView) rootView, carbs, energy, fat, foodCard,
          icCalculator, icRemove, name, portion, protein);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/energy for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
