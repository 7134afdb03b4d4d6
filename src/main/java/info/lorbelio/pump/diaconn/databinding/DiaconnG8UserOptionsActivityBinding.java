/*
 * Holds typed references to the views of the user options layout, whose root must be a ScrollView.
 * The inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up each of the fifteen required child views by ID and creates the binding only when every
 * one is found. Callers use getRoot as the screen's view and read the public final fields, which
 * are fixed once the constructor has run.
 */
package info.lorbelio.pump.diaconn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.NumberPicker;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8UserOptionsActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Spinner alarmIntesity;

    @NonNull
    public final Spinner beepAndAlarm;

    @NonNull
    public final NumberPicker bolusSpeed;

    @NonNull
    public final RadioGroup pumplang;

    @NonNull
    public final RadioButton pumplangChiness;

    @NonNull
    public final RadioButton pumplangEnglish;

    @NonNull
    public final RadioButton pumplangKorean;

    @NonNull
    public final RadioGroup pumpscreentimeout;

    @NonNull
    public final RadioButton pumpscreentimeout10;

    @NonNull
    public final RadioButton pumpscreentimeout20;

    @NonNull
    public final RadioButton pumpscreentimeout30;

    @NonNull
    public final MaterialButton saveAlarm;

    @NonNull
    public final MaterialButton saveBolusSpeed;

    @NonNull
    public final MaterialButton saveLang;

    @NonNull
    public final MaterialButton saveLcdOnTime;

    /**
     * Private so that instances come only from bind, after every argument has been found in the
     * layout.
     */
    private DiaconnG8UserOptionsActivityBinding(@NonNull ScrollView rootView,
            @NonNull Spinner alarmIntesity, @NonNull Spinner beepAndAlarm,
            @NonNull NumberPicker bolusSpeed, @NonNull RadioGroup pumplang,
            @NonNull RadioButton pumplangChiness, @NonNull RadioButton pumplangEnglish,
            @NonNull RadioButton pumplangKorean, @NonNull RadioGroup pumpscreentimeout,
            @NonNull RadioButton pumpscreentimeout10, @NonNull RadioButton pumpscreentimeout20,
            @NonNull RadioButton pumpscreentimeout30, @NonNull MaterialButton saveAlarm,
            @NonNull MaterialButton saveBolusSpeed, @NonNull MaterialButton saveLang,
            @NonNull MaterialButton saveLcdOnTime) {
        this.rootView = rootView;
        this.alarmIntesity = alarmIntesity;
        this.beepAndAlarm = beepAndAlarm;
        this.bolusSpeed = bolusSpeed;
        this.pumplang = pumplang;
        this.pumplangChiness = pumplangChiness;
        this.pumplangEnglish = pumplangEnglish;
        this.pumplangKorean = pumplangKorean;
        this.pumpscreentimeout = pumpscreentimeout;
        this.pumpscreentimeout10 = pumpscreentimeout10;
        this.pumpscreentimeout20 = pumpscreentimeout20;
        this.pumpscreentimeout30 = pumpscreentimeout30;
        this.saveAlarm = saveAlarm;
        this.saveBolusSpeed = saveBolusSpeed;
        this.saveLang = saveLang;
        this.saveLcdOnTime = saveLcdOnTime;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent and is not attached to
     * anything.
     */
    @NonNull
    public static DiaconnG8UserOptionsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaconnG8UserOptionsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach and adds the root afterwards, so the result is
        // the layout root itself and parent only supplies layout params; with attachToParent true
        // and a null parent, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.diaconn_g8_user_options_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in field order and stops at the first one missing; for example, if
     * bolus_speed is absent, id still holds R.id.bolus_speed when the block is left, so the error
     * names that ID.
     */
    @NonNull
    public static DiaconnG8UserOptionsActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with a
        // single break, skipping the constructor call.
        missingId: {
            id = R.id.alarm_intesity;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the ID; assigning to the declared type means a view of another class under that
            // ID fails with a ClassCastException.
            Spinner alarmIntesity = ViewBindings.findChildViewById(rootView, id);
            if (alarmIntesity == null) {
                break missingId;
            }

            id = R.id.beep_and_alarm;
            Spinner beepAndAlarm = ViewBindings.findChildViewById(rootView, id);
            if (beepAndAlarm == null) {
                break missingId;
            }

            id = R.id.bolus_speed;
            NumberPicker bolusSpeed = ViewBindings.findChildViewById(rootView, id);
            if (bolusSpeed == null) {
                break missingId;
            }

            id = R.id.pumplang;
            RadioGroup pumplang = ViewBindings.findChildViewById(rootView, id);
            if (pumplang == null) {
                break missingId;
            }

            id = R.id.pumplang_chiness;
            RadioButton pumplangChiness = ViewBindings.findChildViewById(rootView, id);
            if (pumplangChiness == null) {
                break missingId;
            }

            id = R.id.pumplang_english;
            RadioButton pumplangEnglish = ViewBindings.findChildViewById(rootView, id);
            if (pumplangEnglish == null) {
                break missingId;
            }

            id = R.id.pumplang_korean;
            RadioButton pumplangKorean = ViewBindings.findChildViewById(rootView, id);
            if (pumplangKorean == null) {
                break missingId;
            }

            id = R.id.pumpscreentimeout;
            RadioGroup pumpscreentimeout = ViewBindings.findChildViewById(rootView, id);
            if (pumpscreentimeout == null) {
                break missingId;
            }

            id = R.id.pumpscreentimeout_10;
            RadioButton pumpscreentimeout10 = ViewBindings.findChildViewById(rootView, id);
            if (pumpscreentimeout10 == null) {
                break missingId;
            }

            id = R.id.pumpscreentimeout_20;
            RadioButton pumpscreentimeout20 = ViewBindings.findChildViewById(rootView, id);
            if (pumpscreentimeout20 == null) {
                break missingId;
            }

            id = R.id.pumpscreentimeout_30;
            RadioButton pumpscreentimeout30 = ViewBindings.findChildViewById(rootView, id);
            if (pumpscreentimeout30 == null) {
                break missingId;
            }

            id = R.id.save_alarm;
            MaterialButton saveAlarm = ViewBindings.findChildViewById(rootView, id);
            if (saveAlarm == null) {
                break missingId;
            }

            id = R.id.save_bolus_speed;
            MaterialButton saveBolusSpeed = ViewBindings.findChildViewById(rootView, id);
            if (saveBolusSpeed == null) {
                break missingId;
            }

            id = R.id.save_lang;
            MaterialButton saveLang = ViewBindings.findChildViewById(rootView, id);
            if (saveLang == null) {
                break missingId;
            }

            id = R.id.save_lcd_on_time;
            MaterialButton saveLcdOnTime = ViewBindings.findChildViewById(rootView, id);
            if (saveLcdOnTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new DiaconnG8UserOptionsActivityBinding((ScrollView) rootView, alarmIntesity,
                    beepAndAlarm, bolusSpeed, pumplang, pumplangChiness, pumplangEnglish,
                    pumplangKorean, pumpscreentimeout, pumpscreentimeout10, pumpscreentimeout20,
                    pumpscreentimeout30, saveAlarm, saveBolusSpeed, saveLang, saveLcdOnTime);
        }
        // Reached only through a break, so id is the resource that was not found; getResourceName
        // turns it into a readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
