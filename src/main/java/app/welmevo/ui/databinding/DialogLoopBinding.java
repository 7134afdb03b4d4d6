/*
 * Wraps the dialog_loop layout in an object holding a typed, non-null reference to each of its
 * views that has an id in this class. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind; both paths end in bind. bind looks
 * up each id under the root in a fixed order and throws as soon as one is absent. Only after every
 * lookup succeeds does it call the private constructor, so no instance ever holds a null field.
 * The root must be a ScrollView.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

/**
 * Each instance is immutable: every field is final and is assigned once in the private
 * constructor, which only bind calls.
 */
public final class DialogLoopBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return the narrower type the ViewBinding
   * interface allows.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView loopIcon;

  @NonNull
  public final SingleClickButton overviewCloseloop;

  @NonNull
  public final SingleClickButton overviewDisable;

  /**
   * The five disconnect buttons and the four suspend buttons are separate fields, so a button
   * added to the layout needs a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final SingleClickButton overviewDisconnect15m;

  @NonNull
  public final SingleClickButton overviewDisconnect1h;

  @NonNull
  public final SingleClickButton overviewDisconnect2h;

  @NonNull
  public final SingleClickButton overviewDisconnect30m;

  @NonNull
  public final SingleClickButton overviewDisconnect3h;

  @NonNull
  public final LinearLayout overviewDisconnectButtons;

  @NonNull
  public final SingleClickButton overviewEnable;

  @NonNull
  public final SingleClickButton overviewLgsloop;

  @NonNull
  public final LinearLayout overviewLoop;

  @NonNull
  public final LinearLayout overviewLoopButtons;

  @NonNull
  public final TextView overviewLoopHeader;

  @NonNull
  public final SingleClickButton overviewOpenloop;

  @NonNull
  public final LinearLayout overviewPump;

  @NonNull
  public final TextView overviewPumpHeader;

  @NonNull
  public final SingleClickButton overviewReconnect;

  @NonNull
  public final SingleClickButton overviewResume;

  @NonNull
  public final LinearLayout overviewSuspend;

  @NonNull
  public final SingleClickButton overviewSuspend10h;

  @NonNull
  public final SingleClickButton overviewSuspend1h;

  @NonNull
  public final SingleClickButton overviewSuspend2h;

  @NonNull
  public final SingleClickButton overviewSuspend3h;

  @NonNull
  public final LinearLayout overviewSuspendButtons;

  @NonNull
  public final TextView overviewSuspendHeader;

  @NonNull
  public final LinearLayout spacer;

  /**
   * Performs no checks of its own and relies on bind having rejected every null, which is what
   * makes the NonNull annotations hold.
   */
  private DialogLoopBinding(@NonNull ScrollView rootView, @NonNull MaterialButton cancel,
      @NonNull ImageView loopIcon, @NonNull SingleClickButton overviewCloseloop,
      @NonNull SingleClickButton overviewDisable,
      @NonNull SingleClickButton overviewDisconnect15m,
      @NonNull SingleClickButton overviewDisconnect1h,
      @NonNull SingleClickButton overviewDisconnect2h,
      @NonNull SingleClickButton overviewDisconnect30m,
      @NonNull SingleClickButton overviewDisconnect3h,
      @NonNull LinearLayout overviewDisconnectButtons, @NonNull SingleClickButton overviewEnable,
      @NonNull SingleClickButton overviewLgsloop, @NonNull LinearLayout overviewLoop,
      @NonNull LinearLayout overviewLoopButtons, @NonNull TextView overviewLoopHeader,
      @NonNull SingleClickButton overviewOpenloop, @NonNull LinearLayout overviewPump,
      @NonNull TextView overviewPumpHeader, @NonNull SingleClickButton overviewReconnect,
      @NonNull SingleClickButton overviewResume, @NonNull LinearLayout overviewSuspend,
      @NonNull SingleClickButton overviewSuspend10h,
      @NonNull SingleClickButton overviewSuspend1h,
      @NonNull SingleClickButton overviewSuspend2h,
      @NonNull SingleClickButton overviewSuspend3h,
      @NonNull LinearLayout overviewSuspendButtons, @NonNull TextView overviewSuspendHeader,
      @NonNull LinearLayout spacer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loopIcon = loopIcon;
    this.overviewCloseloop = overviewCloseloop;
    this.overviewDisable = overviewDisable;
    this.overviewDisconnect15m = overviewDisconnect15m;
    this.overviewDisconnect1h = overviewDisconnect1h;
    this.overviewDisconnect2h = overviewDisconnect2h;
    this.overviewDisconnect30m = overviewDisconnect30m;
    this.overviewDisconnect3h = overviewDisconnect3h;
    this.overviewDisconnectButtons = overviewDisconnectButtons;
    this.overviewEnable = overviewEnable;
    this.overviewLgsloop = overviewLgsloop;
    this.overviewLoop = overviewLoop;
    this.overviewLoopButtons = overviewLoopButtons;
    this.overviewLoopHeader = overviewLoopHeader;
    this.overviewOpenloop = overviewOpenloop;
    this.overviewPump = overviewPump;
    this.overviewPumpHeader = overviewPumpHeader;
    this.overviewReconnect = overviewReconnect;
    this.overviewResume = overviewResume;
    this.overviewSuspend = overviewSuspend;
    this.overviewSuspend10h = overviewSuspend10h;
    this.overviewSuspend1h = overviewSuspend1h;
    this.overviewSuspend2h = overviewSuspend2h;
    this.overviewSuspend3h = overviewSuspend3h;
    this.overviewSuspendButtons = overviewSuspendButtons;
    this.overviewSuspendHeader = overviewSuspendHeader;
    this.spacer = spacer;
  }

  /**
   * Returns the same view that was passed to bind, now cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root,
   * so the root's own layout_ width and height attributes do not take effect until something adds
   * it to a parent.
   */
  @NonNull
  public static DialogLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is deliberate: inflating with attachment on returns the parent rather than the new
    // root, and bind must receive the layout's own root. parent is still passed so the inflater
    // can build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_loop, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, so a call with attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below. The
    // first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.cancel;
      // The lookup's return type is inferred from the variable. A view that exists under this id
      // but has a different class causes a ClassCastException, not the missing-view message.
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // For example, if cancel is found but loop_icon is not, id now holds R.id.loop_icon. The
      // break then produces a message naming loop_icon, and no later id is looked up.
      id = R.id.loop_icon;
      ImageView loopIcon = ViewBindings.findChildViewById(rootView, id);
      if (loopIcon == null) {
        break missingId;
      }

      id = R.id.overview_closeloop;
      SingleClickButton overviewCloseloop = ViewBindings.findChildViewById(rootView, id);
      if (overviewCloseloop == null) {
        break missingId;
      }

      id = R.id.overview_disable;
      SingleClickButton overviewDisable = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisable == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_15m;
      SingleClickButton overviewDisconnect15m = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnect15m == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_1h;
      SingleClickButton overviewDisconnect1h = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnect1h == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_2h;
      SingleClickButton overviewDisconnect2h = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnect2h == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_30m;
      SingleClickButton overviewDisconnect30m = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnect30m == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_3h;
      SingleClickButton overviewDisconnect3h = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnect3h == null) {
        break missingId;
      }

      id = R.id.overview_disconnect_buttons;
      LinearLayout overviewDisconnectButtons = ViewBindings.findChildViewById(rootView, id);
      if (overviewDisconnectButtons == null) {
        break missingId;
      }

      id = R.id.overview_enable;
      SingleClickButton overviewEnable = ViewBindings.findChildViewById(rootView, id);
      if (overviewEnable == null) {
        break missingId;
      }

      id = R.id.overview_lgsloop;
      SingleClickButton overviewLgsloop = ViewBindings.findChildViewById(rootView, id);
      if (overviewLgsloop == null) {
        break missingId;
      }

      id = R.id.overview_loop;
      LinearLayout overviewLoop = ViewBindings.findChildViewById(rootView, id);
      if (overviewLoop == null) {
        break missingId;
      }

      id = R.id.overview_loop_buttons;
      LinearLayout overviewLoopButtons = ViewBindings.findChildViewById(rootView, id);
      if (overviewLoopButtons == null) {
        break missingId;
      }

      id = R.id.overview_loop_header;
      TextView overviewLoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewLoopHeader == null) {
        break missingId;
      }

      id = R.id.overview_openloop;
      SingleClickButton overviewOpenloop = ViewBindings.findChildViewById(rootView, id);
      if (overviewOpenloop == null) {
        break missingId;
      }

      id = R.id.overview_pump;
      LinearLayout overviewPump = ViewBindings.findChildViewById(rootView, id);
      if (overviewPump == null) {
        break missingId;
      }

      id = R.id.overview_pump_header;
      TextView overviewPumpHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewPumpHeader == null) {
        break missingId;
      }

      id = R.id.overview_reconnect;
      SingleClickButton overviewReconnect = ViewBindings.findChildViewById(rootView, id);
      if (overviewReconnect == null) {
        break missingId;
      }

      id = R.id.overview_resume;
      SingleClickButton overviewResume = ViewBindings.findChildViewById(rootView, id);
      if (overviewResume == null) {
        break missingId;
      }

      id = R.id.overview_suspend;
      LinearLayout overviewSuspend = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspend == null) {
        break missingId;
      }

      id = R.id.overview_suspend_10h;
      SingleClickButton overviewSuspend10h = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspend10h == null) {
        break missingId;
      }

      id = R.id.overview_suspend_1h;
      SingleClickButton overviewSuspend1h = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspend1h == null) {
        break missingId;
      }

      id = R.id.overview_suspend_2h;
      SingleClickButton overviewSuspend2h = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspend2h == null) {
        break missingId;
      }

      id = R.id.overview_suspend_3h;
      SingleClickButton overviewSuspend3h = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspend3h == null) {
        break missingId;
      }

      id = R.id.overview_suspend_buttons;
      LinearLayout overviewSuspendButtons = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspendButtons == null) {
        break missingId;
      }

      id = R.id.overview_suspend_header;
      TextView overviewSuspendHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuspendHeader == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be a
      // ScrollView, otherwise it fails with ClassCastException.
      return new DialogLoopBinding((ScrollView) rootView, cancel, loopIcon, overviewCloseloop,
          overviewDisable, overviewDisconnect15m, overviewDisconnect1h, overviewDisconnect2h,
          overviewDisconnect30m, overviewDisconnect3h, overviewDisconnectButtons, overviewEnable,
          overviewLgsloop, overviewLoop, overviewLoopButtons, overviewLoopHeader, overviewOpenloop,
          overviewPump, overviewPumpHeader, overviewReconnect, overviewResume, overviewSuspend,
          overviewSuspend10h, overviewSuspend1h, overviewSuspend2h, overviewSuspend3h,
          overviewSuspendButtons, overviewSuspendHeader, spacer);
    }
    // Turns the failing numeric id into its full resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
