/*
 * View binding for overview_info_layout. inflate creates the views and passes the root to bind,
 * which looks up every child by id. bind either returns a binding holding all of them or throws an
 * exception naming the first id it could not find. The lookups run in a fixed order, and the local
 * id always holds the one being looked up so the failure can report it.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

/**
 * Holds the views of overview_info_layout: the last BG with its arrow, quality, delta and age, IOB, COB, the
 * basal and extended bolus running, and the loop's mode. OverviewFragmentBinding binds this through its
 * info_layout view. The root LinearLayout is exposed both through getRoot() and as infoLayout.
 */
public final class OverviewInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apsMode;

  @NonNull
  public final TextView apsModeText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView baseBasal;

  @NonNull
  public final TextView bg;

  @NonNull
  public final ImageView bgQuality;

  @NonNull
  public final TextView cob;

  @NonNull
  public final TextView delta;

  @NonNull
  public final TextView extendedBolus;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView iob;

  @NonNull
  public final TextView timeAgo;

  /**
   * Private, so a binding is made only through inflate or bind, which ensure every view is
   * non-null.
   */
  private OverviewInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView apsMode,
      @NonNull TextView apsModeText,
      @NonNull ImageView arrow,
      @NonNull TextView baseBasal,
      @NonNull TextView bg,
      @NonNull ImageView bgQuality,
      @NonNull TextView cob,
      @NonNull TextView delta,
      @NonNull TextView extendedBolus,
      @NonNull LinearLayout infoLayout,
      @NonNull TextView iob,
      @NonNull TextView timeAgo) {
    this.rootView = rootView;
    this.apsMode = apsMode;
    this.apsModeText = apsModeText;
    this.arrow = arrow;
    this.baseBasal = baseBasal;
    this.bg = bg;
    this.bgQuality = bgQuality;
    this.cob = cob;
    this.delta = delta;
    this.extendedBolus = extendedBolus;
    this.infoLayout = infoLayout;
    this.iob = iob;
    this.timeAgo = timeAgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the call returns the new root rather than the parent;
    // the root is then added by hand when asked. Passing attachToParent as true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.overview_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root, and each child is searched for beneath it.
   */
  @NonNull
  public static OverviewInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The checks start here; their order decides which id is reported when several are missing.
      id = R.id.aps_mode;
      ImageView apsMode = ViewBindings.findChildViewById(rootView, id);
      if (apsMode == null) {
        break missingId;
      }

      id = R.id.aps_mode_text;
      TextView apsModeText = ViewBindings.findChildViewById(rootView, id);
      if (apsModeText == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.base_basal;
      TextView baseBasal = ViewBindings.findChildViewById(rootView, id);
      if (baseBasal == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_quality;
      ImageView bgQuality = ViewBindings.findChildViewById(rootView, id);
      if (bgQuality == null) {
        break missingId;
      }

      id = R.id.cob;
      TextView cob = ViewBindings.findChildViewById(rootView, id);
      if (cob == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.extended_bolus;
      TextView extendedBolus = ViewBindings.findChildViewById(rootView, id);
      if (extendedBolus == null) {
        break missingId;
      }

      // The root itself, not a child, so no lookup is needed; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.iob;
      TextView iob = ViewBindings.findChildViewById(rootView, id);
      if (iob == null) {
        break missingId;
      }

      id = R.id.time_ago;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new OverviewInfoLayoutBinding((LinearLayout) rootView, apsMode, apsModeText, arrow, baseBasal, bg, bgQuality, cob, delta, extendedBolus, infoLayout, iob, timeAgo);
    }
    // Reached by break; getResourceName gives the full resource name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
