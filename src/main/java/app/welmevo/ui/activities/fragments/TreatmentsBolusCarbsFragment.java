/*
 * Supplies the hooks of TreatmentsListFragment for a list that mixes three record kinds: boluses,
 * carbs and bolus calculator results. Each hook tells the kinds apart with instanceof, testing
 * Bolus, then Carbs, and treating anything else as a BolusCalculatorResult, which matches what
 * load produces. load zips three repository queries into one list, and bindItem shows only the
 * item layout for the record's kind. removeBox picks that layout's checkbox, while describe and
 * remove give the text and the action for removing a record; remove also writes a user entry.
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
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsBolusCarbsFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsBolusCarbsItemBinding;
import app.welmevo.ui.dialogs.WizardInfoDialog;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** The boluses, carbs and bolus calculations of the treatments screen. */
public class TreatmentsBolusCarbsFragment extends TreatmentsListFragment<TraceableDBEntry,
        TreatmentsBolusCarbsItemBinding> {
    /**
     * The source written with each removal's user entry.
     */
    private static final String SOURCE = "Treatments";

    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject ActivePlugin activePlugin;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsBolusCarbsFragmentBinding binding = TreatmentsBolusCarbsFragmentBinding.inflate(inflater, container,
                false);
        // Hands the layout's list, progress bar and empty-state text to setUp and returns the view
        // it gives back.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_carbs_bolus;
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
    Single<List<TraceableDBEntry>> load(long from, boolean includeInvalid) {
        // zip emits only after all three queries succeed and fails if any one fails; rows come
        // concatenated as boluses, then carbs, then calculations, with no sorting here.
        return Single.zip(repository.getBolusesFromTime(from, includeInvalid), repository.getCarbsFromTime(from,
                includeInvalid),
                repository.getBolusCalculatorResultsFromTime(from, includeInvalid), (boluses, carbs, calculations) -> {
                    List<TraceableDBEntry> all = new ArrayList<>(boluses);
                    all.addAll(carbs);
                    all.addAll(calculations);
                    return all;
                });
    }

    @Override
    long timeOf(TraceableDBEntry record) {
        if (record instanceof Bolus) return ((Bolus) record).getTimestamp();
        if (record instanceof Carbs) return ((Carbs) record).getTimestamp();
        // Anything other than a bolus or carbs is cast to BolusCalculatorResult, so a fourth
        // record kind would throw ClassCastException.
        return ((BolusCalculatorResult) record).getTimestamp();
    }

    @Override
    boolean isValid(TraceableDBEntry record) {
        return record.isValid();
    }

    @Override
    TreatmentsBolusCarbsItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsBolusCarbsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    void bindItem(TreatmentsBolusCarbsItemBinding item, TraceableDBEntry record) {
        long time = timeOf(record);
        item.date.setText(dateUtil.dateString(time));
        // For any of the three kinds exactly one layout ends up visible, since each kind test sets
        // its own layout.
        item.bolusLayout.setVisibility(record instanceof Bolus ? View.VISIBLE : View.GONE);
        item.carbsLayout.setVisibility(record instanceof Carbs ? View.VISIBLE : View.GONE);
        item.metadataLayout.setVisibility(record instanceof BolusCalculatorResult ? View.VISIBLE : View.GONE);
        // Each mark needs the interface IDs object to exist and the matching ID to be non-null; a
        // record can show both, either or neither.
        boolean fromPump = record.getInterfaceIDs_backing() != null
                && record.getInterfaceIDs_backing().getPumpId() != null;
        boolean fromNs = record.getInterfaceIDs_backing() != null
                && record.getInterfaceIDs_backing().getLorbelioId() != null;
        if (record instanceof Bolus) {
            Bolus bolus = (Bolus) record;
            item.bolusTime.setText(dateUtil.timeString(time));
            item.insulin.setText(String.format(Locale.getDefault(), "%.2f %s", bolus.getAmount(),
                    rh.gs(R.string.insulin_unit_shortname)));
            // SMB and PRIMING get a short label; every other bolus type leaves the field blank.
            item.mealOrCorrection.setText(bolus.getType() == Bolus.Type.SMB ? rh.gs(R.string.smb_shortname)
                    : bolus.getType() == Bolus.Type.PRIMING ? rh.gs(app.welmevo.ui.R.string.prime) : "");
            // The IOB fields are always hidden in this list.
            item.iobLabel.setVisibility(View.GONE);
            item.iob.setVisibility(View.GONE);
            item.bolusPump.setVisibility(fromPump ? View.VISIBLE : View.GONE);
            item.bolusNs.setVisibility(fromNs ? View.VISIBLE : View.GONE);
            item.bolusInvalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
            item.notes.setText(bolus.getNotes());
        } else if (record instanceof Carbs) {
            Carbs carbs = (Carbs) record;
            item.carbsTime.setText(dateUtil.timeString(time));
            item.carbs.setText(String.format(Locale.getDefault(), "%.0f %s", carbs.getAmount(),
                    rh.gs(R.string.shortgram)));
            // Duration is in milliseconds and shown in hours: 5 400 000 becomes 1.5; zero or less
            // shows nothing.
            item.carbsDuration.setText(carbs.getDuration() > 0 ? rh.gs(R.string.format_hours,
                    carbs.getDuration() / 3600_000.0) : "");
            item.carbsPump.setVisibility(fromPump ? View.VISIBLE : View.GONE);
            item.carbsNs.setVisibility(fromNs ? View.VISIBLE : View.GONE);
            item.carbsInvalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
            item.notes.setText(carbs.getNotes());
        } else {
            BolusCalculatorResult result = (BolusCalculatorResult) record;
            item.calcTime.setText(dateUtil.timeString(time));
            item.calculation.setText(rh.gs(app.welmevo.ui.R.string.show_calculation) + ": "
                    + String.format(Locale.getDefault(), "%.2f %s", result.getTotalInsulin(),
                            rh.gs(R.string.insulin_unit_shortname)));
            // The listener is set on every bind, so a recycled row always opens the dialog for the
            // result it now shows.
            item.calculation.setOnClickListener(v ->
                    WizardInfoDialog.newInstance(result).show(getChildFragmentManager(), "WizardInfo"));
            // Calculation rows set only the NS mark; they have no pump or invalid marker.
            item.metadataNs.setVisibility(fromNs ? View.VISIBLE : View.GONE);
            item.notes.setText(result.getNote());
        }
    }

    @Override
    CheckBox removeBox(TreatmentsBolusCarbsItemBinding item, TraceableDBEntry record) {
        // The checkbox returned is the one inside the layout bindItem made visible for this kind.
        if (record instanceof Bolus) return item.cbBolusRemove;
        if (record instanceof Carbs) return item.cbCarbsRemove;
        return item.cbMetadataRemove;
    }

    @Override
    String describe(TraceableDBEntry record) {
        String time = dateUtil.dateAndTimeString(timeOf(record));
        if (record instanceof Bolus)
            return rh.gs(R.string.bolus) + " " + ((Bolus) record).getAmount() + " "
                    + rh.gs(R.string.insulin_unit_shortname) + " " + time;
        if (record instanceof Carbs)
            return rh.gs(R.string.carbs) + " " + ((Carbs) record).getAmount() + " " + rh.gs(R.string.shortgram) + " "
                    + time;
        // Bolus and carbs texts include the raw amount; a calculation is named only by the bolus
        // wizard label and its time.
        return rh.gs(R.string.boluswizard) + " " + time;
    }

    @Override
    void remove(TraceableDBEntry record) {
        // The record's runtime class and id go to invalidate, so one call covers all three kinds.
        repository.invalidate(record.getClass(), record.getId());
        ValueWithUnit when = new ValueWithUnit(dateUtil.dateAndTimeString(timeOf(record)), ValueWithUnit.Unit.NONE);
        // Bolus and carbs removals log their amount with its unit; a calculation is logged under
        // BOLUS_REMOVED with the bolus wizard label as note and only the time.
        if (record instanceof Bolus)
            uel.log(UserEntry.Action.BOLUS_REMOVED, SOURCE, null, when,
                    new ValueWithUnit(String.valueOf(((Bolus) record).getAmount()), ValueWithUnit.Unit.INSULIN));
        else if (record instanceof Carbs)
            uel.log(UserEntry.Action.CARBS_REMOVED, SOURCE, null, when,
                    new ValueWithUnit(String.valueOf(((Carbs) record).getAmount()), ValueWithUnit.Unit.GRAMS));
        else uel.log(UserEntry.Action.BOLUS_REMOVED, SOURCE, rh.gs(R.string.boluswizard), when);
    }
}
