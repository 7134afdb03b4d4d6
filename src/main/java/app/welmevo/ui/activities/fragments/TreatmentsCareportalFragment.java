/*
 * Supplies the TreatmentsListFragment hooks for therapy events, read with one repository query
 * from the given time. typeOf builds the translated event type, adding the glucose value and its
 * unit when present. The same text serves both the row in bindItem and the removal text in
 * describe. remove passes the event to repository.invalidate and writes a CAREPORTAL_REMOVED user
 * entry holding the note, the time and the translated type.
 */
package app.welmevo.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsCareportalFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsCareportalItemBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/** The care portal events (therapy events) of the treatments screen. */
public class TreatmentsCareportalFragment extends TreatmentsListFragment<TherapyEvent,
        TreatmentsCareportalItemBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject Translator translator;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject AppRepository repository;
    @Inject UserEntryLogger uel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsCareportalFragmentBinding binding = TreatmentsCareportalFragmentBinding.inflate(inflater, container,
                false);
        // setUp receives the list, progress bar and empty-state text, and its result becomes this
        // fragment's view.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_careportal;
    }

    @Override
    AppRepository repository() {
        return repository;
    }

    @Override
    AapsSchedulers schedulers() {
        return aapsSchedulers;
    }

    @Override
    Single<List<TherapyEvent>> load(long from, boolean includeInvalid) {
        // The start time and the invalid-record flag are passed straight through to the single
        // query.
        return repository.getTherapyEventsFromTime(from, includeInvalid);
    }

    @Override
    long timeOf(TherapyEvent record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(TherapyEvent record) {
        return record.isValid();
    }

    @Override
    TreatmentsCareportalItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsCareportalItemBinding.inflate(inflater, parent, false);
    }

    /** The event's type, with its glucose where it has one. */
    String typeOf(TherapyEvent record) {
        String type = translator.translate(record.getType());
        // Glucose is appended only when present; the label is mmol only for MMOL and mg/dL for any
        // other unit, including none.
        if (record.getGlucose() != null)
            type += " " + record.getGlucose() + " "
                    + (record.getGlucoseUnit() == app.welmevo.database.entities.ProfileSwitch
                    .GlucoseUnit.MMOL ? rh.gs(R.string.mmol) : rh.gs(R.string.mgdl));
        return type;
    }

    @Override
    void bindItem(TreatmentsCareportalItemBinding item, TherapyEvent record) {
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()));
        // Duration is in milliseconds and shown in whole minutes by integer division: 1 800 000
        // shows 30 and 90 000 shows 1; zero shows nothing.
        item.duration.setText(record.getDuration() == 0 ? "" : rh.gs(R.string.format_mins,
                record.getDuration() / 60_000L));
        item.type.setText(typeOf(record));
        item.note.setText(record.getNote());
        // The marker shows only for records that are not valid.
        item.invalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
    }

    @Override
    CheckBox removeBox(TreatmentsCareportalItemBinding item, TherapyEvent record) {
        // Every row has one checkbox, whatever the event type.
        return item.cbRemove;
    }

    @Override
    String describe(TherapyEvent record) {
        return typeOf(record) + " " + dateUtil.dateAndTimeString(record.getTimestamp());
    }

    @Override
    void remove(TherapyEvent record) {
        repository.invalidate(TherapyEvent.class, record.getId());
        // The note becomes the log entry's note, followed by the time and the translated type as
        // unitless values.
        uel.log(UserEntry.Action.CAREPORTAL_REMOVED, "Treatments", record.getNote(),
                new ValueWithUnit(dateUtil.dateAndTimeString(record.getTimestamp()), ValueWithUnit.Unit.NONE),
                new ValueWithUnit(translator.translate(record.getType()), ValueWithUnit.Unit.NONE));
    }
}
