/*
 * Binds the pump user options form to typed final fields. The form is a scroll view holding four
 * NumberPicker, four switches, a radio group with three radio buttons and a save button. inflate
 * loads the options layout and passes the tree to bind. bind looks up all thirteen children by id
 * in field order and returns a holder only when every one is found. The root ScrollView has no
 * public field of its own and is reached only through getRoot. Any absent child stops the
 * remaining lookups and throws NullPointerException naming that id.
 */
package info.lorbelio.pump.dana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.NumberPicker;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import info.lorbelio.pump.dana.R;

/**
 * Holds final references only, so a holder stays tied to the one view tree it was bound from.
 */
public final class DanarUserOptionsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberPicker backlight;

  @NonNull
  public final SwitchMaterial beep;

  @NonNull
  public final SwitchMaterial buttonScroll;

  @NonNull
  public final NumberPicker lowReservoir;

  /**
   * The group and its three buttons are separate fields. Each button is looked up from the root by
   * its own id, not through the group.
   */
  @NonNull
  public final RadioGroup pumpAlarm;

  @NonNull
  public final RadioButton pumpAlarmBoth;

  @NonNull
  public final RadioButton pumpAlarmSound;

  @NonNull
  public final RadioButton pumpAlarmVibrate;

  @NonNull
  public final MaterialButton saveUserOptions;

  @NonNull
  public final NumberPicker screenTimeout;

  @NonNull
  public final NumberPicker shutdown;

  @NonNull
  public final SwitchMaterial timeFormat;

  @NonNull
  public final SwitchMaterial units;

  /**
   * Private, so holders come only from bind, after all thirteen lookups have succeeded and none of
   * the fields can be null.
   */
  private DanarUserOptionsActivityBinding(@NonNull ScrollView rootView,
      @NonNull NumberPicker backlight, @NonNull SwitchMaterial beep,
      @NonNull SwitchMaterial buttonScroll, @NonNull NumberPicker lowReservoir,
      @NonNull RadioGroup pumpAlarm, @NonNull RadioButton pumpAlarmBoth,
      @NonNull RadioButton pumpAlarmSound, @NonNull RadioButton pumpAlarmVibrate,
      @NonNull MaterialButton saveUserOptions, @NonNull NumberPicker screenTimeout,
      @NonNull NumberPicker shutdown, @NonNull SwitchMaterial timeFormat,
      @NonNull SwitchMaterial units) {
    this.rootView = rootView;
    this.backlight = backlight;
    this.beep = beep;
    this.buttonScroll = buttonScroll;
    this.lowReservoir = lowReservoir;
    this.pumpAlarm = pumpAlarm;
    this.pumpAlarmBoth = pumpAlarmBoth;
    this.pumpAlarmSound = pumpAlarmSound;
    this.pumpAlarmVibrate = pumpAlarmVibrate;
    this.saveUserOptions = saveUserOptions;
    this.screenTimeout = screenTimeout;
    this.shutdown = shutdown;
    this.timeFormat = timeFormat;
    this.units = units;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DanarUserOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the form is returned detached, and its root's layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanarUserOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent, if given, only supplies layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.danar_user_options_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanarUserOptionsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // NumberPicker here is app.welmevo.core.ui.elements.NumberPicker, not the platform widget. A
      // layout using another class under this id fails with ClassCastException at this assignment.
      id = R.id.backlight;
      NumberPicker backlight = ViewBindings.findChildViewById(rootView, id);
      if (backlight == null) {
        break missingId;
      }

      // Like the NumberPicker lookups, each result is cast unchecked to its declared type. A view
      // of another class under this id throws ClassCastException on assignment rather than
      // breaking out.
      id = R.id.beep;
      SwitchMaterial beep = ViewBindings.findChildViewById(rootView, id);
      if (beep == null) {
        break missingId;
      }

      id = R.id.button_scroll;
      SwitchMaterial buttonScroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonScroll == null) {
        break missingId;
      }

      id = R.id.low_reservoir;
      NumberPicker lowReservoir = ViewBindings.findChildViewById(rootView, id);
      if (lowReservoir == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of the root, so the group is found at any
      // nesting depth but never as the root itself.
      id = R.id.pump_alarm;
      RadioGroup pumpAlarm = ViewBindings.findChildViewById(rootView, id);
      if (pumpAlarm == null) {
        break missingId;
      }

      // The buttons are found even when nested inside pumpAlarm, because the lookup walks the
      // whole subtree below the root.
      id = R.id.pump_alarm_both;
      RadioButton pumpAlarmBoth = ViewBindings.findChildViewById(rootView, id);
      if (pumpAlarmBoth == null) {
        break missingId;
      }

      id = R.id.pump_alarm_sound;
      RadioButton pumpAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (pumpAlarmSound == null) {
        break missingId;
      }

      id = R.id.pump_alarm_vibrate;
      RadioButton pumpAlarmVibrate = ViewBindings.findChildViewById(rootView, id);
      if (pumpAlarmVibrate == null) {
        break missingId;
      }

      id = R.id.save_user_options;
      MaterialButton saveUserOptions = ViewBindings.findChildViewById(rootView, id);
      if (saveUserOptions == null) {
        break missingId;
      }

      id = R.id.screen_timeout;
      NumberPicker screenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeout == null) {
        break missingId;
      }

      id = R.id.shutdown;
      NumberPicker shutdown = ViewBindings.findChildViewById(rootView, id);
      if (shutdown == null) {
        break missingId;
      }

      id = R.id.time_format;
      SwitchMaterial timeFormat = ViewBindings.findChildViewById(rootView, id);
      if (timeFormat == null) {
        break missingId;
      }

      // units is the last lookup. A layout missing only this view fails after all twelve earlier
      // lookups have succeeded.
      id = R.id.units;
      SwitchMaterial units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // The root is cast to ScrollView only at this point. A root of another type throws
      // ClassCastException after all thirteen lookups have passed, not before them.
      return new DanarUserOptionsActivityBinding((ScrollView) rootView, backlight, beep,
          buttonScroll, lowReservoir, pumpAlarm, pumpAlarmBoth, pumpAlarmSound, pumpAlarmVibrate,
          saveUserOptions, screenTimeout, shutdown, timeFormat, units);
    }
    // getResourceName maps the id left by the failed lookup to a package:id/name string, so a
    // missing save button is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
