/*
 * Binds the pump overview fragment layout: status texts, two icon views, a layout holding the
 * history, stats and user option buttons, and a status area. inflate creates the view tree and
 * passes its root to bind. bind resolves all twenty children by ID in a fixed order and only then
 * builds the binding. Each view is therefore reached through one final, non-null field. The first
 * child that cannot be found stops the process with a NullPointerException that names its
 * resource.
 */
package info.lorbelio.pump.diaconn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8FragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basabasalrate;

  @NonNull
  public final TextView basalstep;

  @NonNull
  public final IconTextView battery;

  @NonNull
  public final TextView bolusstep;

  @NonNull
  public final IconTextView btconnection;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView dailyunits;

  @NonNull
  public final TextView diaconnG8Pumpstatus;

  @NonNull
  public final LinearLayout diaconnG8Pumpstatuslayout;

  @NonNull
  public final TextView extendedbolus;

  @NonNull
  public final TextView firmware;

  @NonNull
  public final MaterialButton history;

  @NonNull
  public final TextView lastbolus;

  @NonNull
  public final TextView lastconnection;

  @NonNull
  public final TextView queue;

  @NonNull
  public final TextView reservoir;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final MaterialButton stats;

  @NonNull
  public final TextView tempbasal;

  @NonNull
  public final MaterialButton userOptions;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after every
   * lookup has succeeded.
   */
  private DiaconnG8FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basabasalrate, @NonNull TextView basalstep, @NonNull IconTextView battery,
      @NonNull TextView bolusstep, @NonNull IconTextView btconnection,
      @NonNull LinearLayout buttons, @NonNull TextView dailyunits,
      @NonNull TextView diaconnG8Pumpstatus,
      @NonNull LinearLayout diaconnG8Pumpstatuslayout,
      @NonNull TextView extendedbolus, @NonNull TextView firmware,
      @NonNull MaterialButton history, @NonNull TextView lastbolus, @NonNull TextView lastconnection,
      @NonNull TextView queue, @NonNull TextView reservoir, @NonNull TextView serialNumber,
      @NonNull MaterialButton stats, @NonNull TextView tempbasal,
      @NonNull MaterialButton userOptions) {
    this.rootView = rootView;
    this.basabasalrate = basabasalrate;
    this.basalstep = basalstep;
    this.battery = battery;
    this.bolusstep = bolusstep;
    this.btconnection = btconnection;
    this.buttons = buttons;
    this.dailyunits = dailyunits;
    this.diaconnG8Pumpstatus = diaconnG8Pumpstatus;
    this.diaconnG8Pumpstatuslayout = diaconnG8Pumpstatuslayout;
    this.extendedbolus = extendedbolus;
    this.firmware = firmware;
    this.history = history;
    this.lastbolus = lastbolus;
    this.lastconnection = lastconnection;
    this.queue = queue;
    this.reservoir = reservoir;
    this.serialNumber = serialNumber;
    this.stats = stats;
    this.tempbasal = tempbasal;
    this.userOptions = userOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaconnG8FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaconnG8FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the fragment layout itself. If
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.diaconn_g8_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and that order decides which ID the error names. For example, if
   * both basalstep and user_options are absent, the message names basalstep because it is checked
   * first and the rest are never tried.
   */
  @NonNull
  public static DiaconnG8FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block past the return statement, with id still holding the ID that
    // was just tried, so the code after the block can name it.
    missingId: {
      id = R.id.basabasalrate;
      TextView basabasalrate = ViewBindings.findChildViewById(rootView, id);
      if (basabasalrate == null) {
        break missingId;
      }

      id = R.id.basalstep;
      TextView basalstep = ViewBindings.findChildViewById(rootView, id);
      if (basalstep == null) {
        break missingId;
      }

      // Each result is assigned to its declared type, so a view of another type under this ID
      // throws a ClassCastException here instead of returning null. Here that type is
      // IconTextView, from the Iconify library.
      id = R.id.battery;
      IconTextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bolusstep;
      TextView bolusstep = ViewBindings.findChildViewById(rootView, id);
      if (bolusstep == null) {
        break missingId;
      }

      id = R.id.btconnection;
      IconTextView btconnection = ViewBindings.findChildViewById(rootView, id);
      if (btconnection == null) {
        break missingId;
      }

      // This entry is a LinearLayout container. It is bound like the text views, so it must be
      // present even if only its children are used.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.dailyunits;
      TextView dailyunits = ViewBindings.findChildViewById(rootView, id);
      if (dailyunits == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_pumpstatus;
      TextView diaconnG8Pumpstatus = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8Pumpstatus == null) {
        break missingId;
      }

      id = R.id.diaconn_g8_pumpstatuslayout;
      LinearLayout diaconnG8Pumpstatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (diaconnG8Pumpstatuslayout == null) {
        break missingId;
      }

      id = R.id.extendedbolus;
      TextView extendedbolus = ViewBindings.findChildViewById(rootView, id);
      if (extendedbolus == null) {
        break missingId;
      }

      id = R.id.firmware;
      TextView firmware = ViewBindings.findChildViewById(rootView, id);
      if (firmware == null) {
        break missingId;
      }

      // The history, stats and user option buttons are MaterialButton instances. A plain Button
      // under one of these IDs would fail the typed assignment.
      id = R.id.history;
      MaterialButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.lastbolus;
      TextView lastbolus = ViewBindings.findChildViewById(rootView, id);
      if (lastbolus == null) {
        break missingId;
      }

      id = R.id.lastconnection;
      TextView lastconnection = ViewBindings.findChildViewById(rootView, id);
      if (lastconnection == null) {
        break missingId;
      }

      id = R.id.queue;
      TextView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.reservoir;
      TextView reservoir = ViewBindings.findChildViewById(rootView, id);
      if (reservoir == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.stats;
      MaterialButton stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.tempbasal;
      TextView tempbasal = ViewBindings.findChildViewById(rootView, id);
      if (tempbasal == null) {
        break missingId;
      }

      id = R.id.user_options;
      MaterialButton userOptions = ViewBindings.findChildViewById(rootView, id);
      if (userOptions == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // two swapped arguments would still compile and bind the wrong view to a field.
      return new DiaconnG8FragmentBinding((RelativeLayout) rootView, basabasalrate, basalstep,
          battery, bolusstep, btconnection, buttons, dailyunits, diaconnG8Pumpstatus,
          diaconnG8Pumpstatuslayout, extendedbolus, firmware, history, lastbolus, lastconnection,
          queue, reservoir, serialNumber, stats, tempbasal, userOptions);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the message
    // shows, for example, id/queue rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
