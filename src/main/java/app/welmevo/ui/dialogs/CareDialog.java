/*
 * Records one care portal event whose kind comes from the fragment arguments set by setOptions,
 * with a note as the default. The kind decides the title, whether the glucose and duration inputs
 * are shown, and which therapy event type is stored. For a glucose check, the picker may be filled
 * from a recent sensor reading fetched on a background thread. Submitting builds a summary for
 * confirmation, and only a confirmed entry is stored in the repository and logged.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * An event of the care portal at the time chosen: a glucose check (with its value and where it was
 * measured), a sensor insert, a battery change, a note, exercise, a question or an announcement.
 */
public class CareDialog extends DialogFragmentWithDate {
    private static final String EVENT = "event";

    public enum EventType {
        BGCHECK,
        SENSOR_INSERT,
        BATTERY_CHANGE,
        NOTE,
        EXERCISE,
        QUESTION,
        ANNOUNCEMENT
    }

    @Inject HasAndroidInjector injector;
    @Inject Context ctx;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject Translator translator;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject ProfileUtil profileUtil;

    private NumberPicker bg;
    private MinutesNumberPicker duration;
    private RadioButton meter;
    private RadioButton sensor;
    private TextView notes;

    /** The kind of event the dialog records. */
    public CareDialog setOptions(EventType event) {
        Bundle args = new Bundle();
        // Stored as the enum name in the arguments so the kind survives the fragment being
        // recreated.
        args.putString(EVENT, event.name());
        setArguments(args);
        return this;
    }

    EventType event() {
        // Missing arguments give NOTE; a name that is not a constant of EventType makes valueOf
        // throw.
        return EventType.valueOf(requireArguments().getString(EVENT, EventType.NOTE.name()));
    }

    static TherapyEvent.Type therapyEventType(EventType event) {
        switch (event) {
            case BGCHECK: return TherapyEvent.Type.FINGER_STICK_BG_VALUE;
            case SENSOR_INSERT: return TherapyEvent.Type.SENSOR_CHANGE;
            case BATTERY_CHANGE: return TherapyEvent.Type.PUMP_BATTERY_CHANGE;
            case EXERCISE: return TherapyEvent.Type.EXERCISE;
            case QUESTION: return TherapyEvent.Type.QUESTION;
            case ANNOUNCEMENT: return TherapyEvent.Type.ANNOUNCEMENT;
            // NOTE ends up here too, since it has no case of its own.
            default: return TherapyEvent.Type.NOTE;
        }
    }

    static boolean hasDuration(EventType event) {
        // Only these four kinds show and store a duration; a glucose check, sensor insert or
        // battery change gets 0.
        return event == EventType.NOTE || event == EventType.EXERCISE || event == EventType.QUESTION
                || event == EventType.ANNOUNCEMENT;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_care, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventType event = event();
        ((TextView) view.findViewById(R.id.title)).setText(translator.translate(therapyEventType(event)));
        bg = view.findViewById(R.id.bg);
        duration = view.findViewById(R.id.duration);
        meter = view.findViewById(R.id.meter);
        sensor = view.findViewById(R.id.sensor);
        notes = view.findViewById(app.welmevo.core.ui.R.id.notes);
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        bg.setParams(mmol ? 5.0 : 90.0, mmol ? 2.0 : 36.0, mmol ? 30.0 : 500.0, mmol ? 0.1 : 1.0,
                new DecimalFormat(mmol ? "0.0" : "0"), false, null, null);
        // Duration in minutes, from 0 up to a day (1440), in steps of 10.
        duration.setParams(0.0, 0.0, 24 * 60.0, 10.0, new DecimalFormat("0"), true, null, null);
        view.findViewById(R.id.bg_layout).setVisibility(event == EventType.BGCHECK ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.duration_layout).setVisibility(hasDuration(event) ? View.VISIBLE : View.GONE);
        // Filled only on first creation, so a value restored after recreation is not overwritten;
        // the finger meter is the default source.
        if (event == EventType.BGCHECK && savedInstanceState == null) {
            meter.setChecked(true);
            // the last reading of the sensor, when recent, as a start
            new Thread(() -> {
                GlucoseValue last = repository.getLastGlucoseValue().blockingGet();
                // Only readings less than 15 minutes (900,000 ms) old are used, converted from
                // mg/dl to the user's units.
                if (last != null && dateUtil.now() - last.getTimestamp() < 15 * 60_000L)
                    view.post(() -> bg.setValue(profileUtil.fromMgdlToUnits(last.getValue())));
            }).start();
        }
    }

    @Override
    protected boolean submit() {
        EventType event = event();
        TherapyEvent.Type type = therapyEventType(event);
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        Double glucose = event == EventType.BGCHECK ? bg.getValue() : null;
        // Finger when the meter button is checked, sensor when the sensor button is, manual
        // otherwise; null for the other kinds.
        TherapyEvent.MeterType meterType = event != EventType.BGCHECK ? null : meter.isChecked()
                ? TherapyEvent.MeterType.FINGER : sensor.isChecked() ? TherapyEvent.MeterType.SENSOR
                        : TherapyEvent.MeterType.MANUAL;
        long minutes = hasDuration(event) ? (long) duration.getValue() : 0;
        String note = String.valueOf(notes.getText());
        // Read at submit, so the callback stores the time this summary was built with, even if the
        // field changes afterwards.
        long time = eventTime;
        StringBuilder message = new StringBuilder(translator.translate(type));
        if (glucose != null) message.append("\n").append(rh.gs(app.welmevo.core.ui.R.string.bg_label)).append(": ")
                .append(glucose).append(" ").append(profileUtil.getUnits().asText);
        if (minutes > 0) message.append("\n").append(rh.gs(app.welmevo.core.ui.R.string.duration)).append(": ")
                .append(minutes).append(" ").append(rh.gs(R.string.unit_minute_short));
        if (!note.isEmpty())
            message.append("\n").append(rh.gs(app.welmevo.core.ui.R.string.notes_label)).append(": ").append(note);
        // The time line is added only when the user changed the event time.
        if (eventTimeChanged) message.append("\n").append(eventTimeLine());
        confirm(requireActivity(), rh.gs(app.welmevo.core.ui.R.string.careportal), message.toString(), () -> {
            // The duration goes in as ms, for example 30 minutes as 1,800,000. The glucose is kept
            // in the user's units together with its unit, not converted.
            TherapyEvent therapyEvent = new TherapyEvent(time, minutes * 60_000L, type, note, null, glucose, meterType,
                    mmol ? ProfileSwitch.GlucoseUnit.MMOL : ProfileSwitch.GlucoseUnit.MGDL);
            store(() -> repository.insertOrUpdate(therapyEvent));
            ValueWithUnit what = new ValueWithUnit(translator.translate(type), ValueWithUnit.Unit.NONE);
            // The glucose is logged as a second value only for a glucose check.
            if (glucose != null)
                uel.log(UserEntry.Action.CAREPORTAL, "CareDialog", note, what,
                        new ValueWithUnit(String.valueOf(glucose), mmol ? ValueWithUnit.Unit.MMOL
                                : ValueWithUnit.Unit.MGDL));
            else uel.log(UserEntry.Action.CAREPORTAL, "CareDialog", note, what);
        });
        return true;
    }
}
