/*
 * Binds the overview_fragment view tree, a LinearLayout root whose descendants include cards, text
 * views, a RecyclerView, a FlexboxLayout, a ProgressBar and a NestedScrollView. Four sections are
 * exposed not as plain views but as nested bindings. The buttons, graphs, info and status-light
 * sections are each located by id and handed to that section's own bind, so the whole tree is
 * checked in one pass. bind is the only path to construction, reached directly or through the
 * inflate overloads. It either returns an instance with every field set or throws for the first
 * missing id.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class OverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeProfile;

  /**
   * A binding, not a view. The LinearLayout itself is buttonsLayout.getRoot(), and its buttons are
   * fields of that binding.
   */
  @NonNull
  public final OverviewButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final MaterialCardView graphCard;

  /**
   * Nested binding for the graphs section. The view under graphs_layout must be a LinearLayout, or
   * OverviewGraphsLayoutBinding.bind throws ClassCastException.
   */
  @NonNull
  public final OverviewGraphsLayoutBinding graphsLayout;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final OverviewInfoLayoutBinding infoLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout loopLayout;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final FlexboxLayout nsclient;

  @NonNull
  public final MaterialCardView nsclientCard;

  @NonNull
  public final TextView openaps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pump;

  @NonNull
  public final TextView pumpStatus;

  @NonNull
  public final LinearLayout pumpStatusLayout;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final OverviewStatuslightsLayoutBinding statusLightsLayout;

  @NonNull
  public final TextView tempTarget;

  @NonNull
  public final NestedScrollView topPartScrollbar;

  @NonNull
  public final TextView uploader;

  private OverviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeProfile, @NonNull OverviewButtonsLayoutBinding buttonsLayout,
      @NonNull MaterialCardView graphCard, @NonNull OverviewGraphsLayoutBinding graphsLayout,
      @NonNull MaterialCardView infoCard, @NonNull OverviewInfoLayoutBinding infoLayout,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout loopLayout,
      @NonNull RecyclerView notifications, @NonNull FlexboxLayout nsclient,
      @NonNull MaterialCardView nsclientCard, @NonNull TextView openaps,
      @NonNull ProgressBar progressBar, @NonNull TextView pump, @NonNull TextView pumpStatus,
      @NonNull LinearLayout pumpStatusLayout, @NonNull MaterialCardView statusCard,
      @NonNull OverviewStatuslightsLayoutBinding statusLightsLayout,
      @NonNull TextView tempTarget, @NonNull NestedScrollView topPartScrollbar,
      @NonNull TextView uploader) {
    this.rootView = rootView;
    this.activeProfile = activeProfile;
    this.buttonsLayout = buttonsLayout;
    this.graphCard = graphCard;
    this.graphsLayout = graphsLayout;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.innerLayout = innerLayout;
    this.loopLayout = loopLayout;
    this.notifications = notifications;
    this.nsclient = nsclient;
    this.nsclientCard = nsclientCard;
    this.openaps = openaps;
    this.progressBar = progressBar;
    this.pump = pump;
    this.pumpStatus = pumpStatus;
    this.pumpStatusLayout = pumpStatusLayout;
    this.statusCard = statusCard;
    this.statusLightsLayout = statusLightsLayout;
    this.tempTarget = tempTarget;
    this.topPartScrollbar = topPartScrollbar;
    this.uploader = uploader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root, which bind casts to
    // LinearLayout. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.overview_fragment, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, and the first null jumps to the error path with id naming that
    // view. For example, with infoCard absent, the buttons and graphs sections are already bound,
    // but the error names infoCard.
    missingId: {
      id = R.id.active_profile;
      TextView activeProfile = ViewBindings.findChildViewById(rootView, id);
      if (activeProfile == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      // Held as a plain View because the nested binding below settles its concrete type.
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The section is bound right after it is found. An error inside it surfaces before later
      // views of this layout are checked, and its message names the section's own child, such as
      // wizard_button, not buttons_layout.
      OverviewButtonsLayoutBinding binding_buttonsLayout = OverviewButtonsLayoutBinding.bind(buttonsLayout);

      id = R.id.graphCard;
      MaterialCardView graphCard = ViewBindings.findChildViewById(rootView, id);
      if (graphCard == null) {
        break missingId;
      }

      id = R.id.graphs_layout;
      View graphsLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphsLayout == null) {
        break missingId;
      }
      // A missing bg_graph, chart_menu_button or iob_graph throws from this call with that child's
      // id, before infoCard is looked up.
      OverviewGraphsLayoutBinding binding_graphsLayout = OverviewGraphsLayoutBinding.bind(graphsLayout);

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The info section follows the same pattern as the buttons and graphs: this code locates it,
      // and its own bind validates it.
      OverviewInfoLayoutBinding binding_infoLayout = OverviewInfoLayoutBinding.bind(infoLayout);

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.loop_layout;
      LinearLayout loopLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopLayout == null) {
        break missingId;
      }

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.nsclient;
      FlexboxLayout nsclient = ViewBindings.findChildViewById(rootView, id);
      if (nsclient == null) {
        break missingId;
      }

      id = R.id.nsclientCard;
      MaterialCardView nsclientCard = ViewBindings.findChildViewById(rootView, id);
      if (nsclientCard == null) {
        break missingId;
      }

      id = R.id.openaps;
      TextView openaps = ViewBindings.findChildViewById(rootView, id);
      if (openaps == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pump;
      TextView pump = ViewBindings.findChildViewById(rootView, id);
      if (pump == null) {
        break missingId;
      }

      id = R.id.pump_status;
      TextView pumpStatus = ViewBindings.findChildViewById(rootView, id);
      if (pumpStatus == null) {
        break missingId;
      }

      id = R.id.pump_status_layout;
      LinearLayout pumpStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pumpStatusLayout == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.status_lights_layout;
      View statusLightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLightsLayout == null) {
        break missingId;
      }
      // The last nested section. After this call, only temp_target, top_part_scrollbar and
      // uploader remain to be checked.
      OverviewStatuslightsLayoutBinding binding_statusLightsLayout = OverviewStatuslightsLayoutBinding.bind(statusLightsLayout);

      id = R.id.temp_target;
      TextView tempTarget = ViewBindings.findChildViewById(rootView, id);
      if (tempTarget == null) {
        break missingId;
      }

      id = R.id.top_part_scrollbar;
      NestedScrollView topPartScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (topPartScrollbar == null) {
        break missingId;
      }

      id = R.id.uploader;
      TextView uploader = ViewBindings.findChildViewById(rootView, id);
      if (uploader == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. Every other argument was checked non-null above,
      // which is what makes the NonNull field annotations hold.
      return new OverviewFragmentBinding((LinearLayout) rootView, activeProfile,
          binding_buttonsLayout, graphCard, binding_graphsLayout, infoCard, binding_infoLayout,
          innerLayout, loopLayout, notifications, nsclient, nsclientCard, openaps, progressBar,
          pump, pumpStatus, pumpStatusLayout, statusCard, binding_statusLightsLayout, tempTarget,
          topPartScrollbar, uploader);
    }
    // id holds the last id assigned before the break. Failures inside the four nested bind calls
    // never reach this line, because those calls throw on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
