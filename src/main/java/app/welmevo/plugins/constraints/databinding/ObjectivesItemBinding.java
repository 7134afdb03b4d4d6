/*
 * Binds one objectives_item layout: a MaterialCardView card with title, objective, gate and status
 * texts, learned and progress containers, and start, verify, unstart and unfinish buttons. inflate
 * creates the card and passes it to bind, which resolves each child by id in a fixed order. It
 * throws a NullPointerException naming the first id not found, so only a fully resolved layout
 * yields a binding.
 */
package app.welmevo.plugins.constraints.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.constraints.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ObjectivesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accomplished;

  @NonNull
  public final TextView gate;

  @NonNull
  public final LinearLayout learned;

  @NonNull
  public final TextView learnedLabel;

  /**
   * Same object as the root returned by getRoot(); it is the card itself, not a child found by id.
   */
  @NonNull
  public final MaterialCardView objCard;

  @NonNull
  public final TextView objective;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton unfinish;

  @NonNull
  public final MaterialButton unstart;

  @NonNull
  public final MaterialButton verify;

  private ObjectivesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accomplished, @NonNull TextView gate, @NonNull LinearLayout learned,
      @NonNull TextView learnedLabel, @NonNull MaterialCardView objCard,
      @NonNull TextView objective, @NonNull LinearLayout progress, @NonNull MaterialButton start,
      @NonNull TextView title, @NonNull MaterialButton unfinish, @NonNull MaterialButton unstart,
      @NonNull MaterialButton verify) {
    this.rootView = rootView;
    this.accomplished = accomplished;
    this.gate = gate;
    this.learned = learned;
    this.learnedLabel = learnedLabel;
    this.objCard = objCard;
    this.objective = objective;
    this.progress = progress;
    this.start = start;
    this.title = title;
    this.unfinish = unfinish;
    this.unstart = unstart;
    this.verify = verify;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the MaterialCardView root is what reaches bind. Passing
    // a parent with attachToParent false gives the card that parent's layout params without adding
    // it to the parent.
    View root = inflater.inflate(R.layout.objectives_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectivesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view. For example, a
    // layout without the unstart button ends here with id equal to R.id.unstart, and verify is
    // never checked.
    missingId: {
      id = R.id.accomplished;
      TextView accomplished = ViewBindings.findChildViewById(rootView, id);
      if (accomplished == null) {
        break missingId;
      }

      id = R.id.gate;
      TextView gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }

      id = R.id.learned;
      LinearLayout learned = ViewBindings.findChildViewById(rootView, id);
      if (learned == null) {
        break missingId;
      }

      id = R.id.learned_label;
      TextView learnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnedLabel == null) {
        break missingId;
      }

      // objCard is the root cast directly, with no id lookup, so it can never be reported missing.
      // A root that is not a MaterialCardView throws ClassCastException here, before the remaining
      // ids are checked.
      MaterialCardView objCard = (MaterialCardView) rootView;

      id = R.id.objective;
      TextView objective = ViewBindings.findChildViewById(rootView, id);
      if (objective == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfinish;
      MaterialButton unfinish = ViewBindings.findChildViewById(rootView, id);
      if (unfinish == null) {
        break missingId;
      }

      id = R.id.unstart;
      MaterialButton unstart = ViewBindings.findChildViewById(rootView, id);
      if (unstart == null) {
        break missingId;
      }

      id = R.id.verify;
      MaterialButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and objCard refer to the same
      // card.
      return new ObjectivesItemBinding((MaterialCardView) rootView, accomplished, gate, learned,
          learnedLabel, objCard, objective, progress, start, title, unfinish, unstart, verify);
    }
    // Reached only through a break; getResourceName expands id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
