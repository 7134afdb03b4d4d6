/*
 * Binds the wear_fragment layout, giving typed fields for twelve views: two text views, an image,
 * two nested LinearLayouts, four SingleClickButtons, a log card and two MaterialButtons. Callers
 * create a binding with inflate, which inflates the layout and passes its root to bind, or call
 * bind directly on an inflated root. bind checks the twelve IDs one after another. It returns a
 * binding only if all of them are present; otherwise it throws, naming the first absent ID. A
 * layout edit that drops or renames any of these views therefore fails at bind time, not at first
 * use.
 */
package app.welmevo.plugins.sync.databinding;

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

import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.plugins.sync.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class WearFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectedDevice;

  @NonNull
  public final ImageView coverChart;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView customName;

  @NonNull
  public final LinearLayout customWatchfaceLayout;

  @NonNull
  public final SingleClickButton defaultCustom;

  @NonNull
  public final SingleClickButton exportCustom;

  @NonNull
  public final SingleClickButton infosCustom;

  @NonNull
  public final SingleClickButton loadCustom;

  /**
   * Here log is a MaterialCardView, unlike the text views named log in the other bindings, so code
   * moving between them must not assume a TextView.
   */
  @NonNull
  public final MaterialCardView log;

  @NonNull
  public final MaterialButton openSettings;

  @NonNull
  public final MaterialButton resend;

  private WearFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView connectedDevice,
      @NonNull ImageView coverChart, @NonNull LinearLayout customLayout,
      @NonNull TextView customName, @NonNull LinearLayout customWatchfaceLayout,
      @NonNull SingleClickButton defaultCustom, @NonNull SingleClickButton exportCustom,
      @NonNull SingleClickButton infosCustom, @NonNull SingleClickButton loadCustom,
      @NonNull MaterialCardView log, @NonNull MaterialButton openSettings,
      @NonNull MaterialButton resend) {
    this.rootView = rootView;
    this.connectedDevice = connectedDevice;
    this.coverChart = coverChart;
    this.customLayout = customLayout;
    this.customName = customName;
    this.customWatchfaceLayout = customWatchfaceLayout;
    this.defaultCustom = defaultCustom;
    this.exportCustom = exportCustom;
    this.infosCustom = infosCustom;
    this.loadCustom = loadCustom;
    this.log = log;
    this.openSettings = openSettings;
    this.resend = resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that inflate returns the layout root,
    // which bind then casts to LinearLayout. Attaching, when requested, is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wear_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearFragmentBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, reported if it can't be found
    int id;
    // id is assigned before each lookup so that, after a break, it still identifies the view that
    // was not found.
    missingId: {
      id = R.id.connected_device;
      TextView connectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevice == null) {
        break missingId;
      }

      id = R.id.cover_chart;
      ImageView coverChart = ViewBindings.findChildViewById(rootView, id);
      if (coverChart == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.custom_name;
      TextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      // The ID custom_watchface_Layout keeps its capital L, and the lookup must match the resource
      // name exactly.
      id = R.id.custom_watchface_Layout;
      LinearLayout customWatchfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customWatchfaceLayout == null) {
        break missingId;
      }

      id = R.id.default_custom;
      // The found view is assigned to a SingleClickButton variable. If a view with this ID exists
      // but has another class, the assignment throws ClassCastException instead of the
      // missing-view error.
      SingleClickButton defaultCustom = ViewBindings.findChildViewById(rootView, id);
      if (defaultCustom == null) {
        break missingId;
      }

      id = R.id.export_custom;
      SingleClickButton exportCustom = ViewBindings.findChildViewById(rootView, id);
      if (exportCustom == null) {
        break missingId;
      }

      id = R.id.infos_custom;
      SingleClickButton infosCustom = ViewBindings.findChildViewById(rootView, id);
      if (infosCustom == null) {
        break missingId;
      }

      id = R.id.load_custom;
      SingleClickButton loadCustom = ViewBindings.findChildViewById(rootView, id);
      if (loadCustom == null) {
        break missingId;
      }

      id = R.id.log;
      MaterialCardView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.open_settings;
      MaterialButton openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.resend;
      MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // All twelve views were found, so each constructor argument is non-null, matching the
      // @NonNull fields.
      return new WearFragmentBinding((LinearLayout) rootView, connectedDevice, coverChart,
          customLayout, customName, customWatchfaceLayout, defaultCustom, exportCustom, infosCustom,
          loadCustom, log, openSettings, resend);
    }
    // This is reached only through a break. For example, if only resend is missing, eleven lookups
    // succeed, id equals R.id.resend, and the message ends with id/resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
