/*
 * Loads the pod's history records for a fixed three-day window on an IO thread and keeps them in
 * all. It shows the subset that matches the spinner's group through a RecyclerView adapter. A
 * subclass must call setUp with its views before anything is shown, because setUp stores the
 * status and list views that show() uses and starts the load. Subclasses supply the loading query
 * and the row views. The base turns each record into its time, command name and description text.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** The pod's history of the last days, by type: what was sent to it and whether it did it. */
public abstract class PodHistoryActivityBase extends DaggerAppCompatActivity {
    /**
     * Window length in milliseconds: 3 × 24 × 3,600,000 = 259,200,000, which is three days, so
     * setUp asks for records from three days before now. The L suffix makes the multiplication by
     * 3,600,000 happen in long arithmetic.
     */
    private static final long DAYS = 3 * 24 * 3_600_000L;

    @Inject public ResourceHelper rh;

    /**
     * Every loaded record. The whole list is replaced when loading finishes and is never filtered
     * itself, so a group change only rebuilds shown from it.
     */
    private final List<HistoryRecord> all = new ArrayList<>();
    /**
     * The records the adapter lists, in the order of all. RecyclerView positions index this list,
     * so it must change only together with a notifyDataSetChanged.
     */
    protected final List<HistoryRecord> shown = new ArrayList<>();
    private TextView status;
    private RecyclerView list;
    /**
     * Selected filter. It stays All until the spinner reports a selection.
     */
    private PumpHistoryEntryGroup group = PumpHistoryEntryGroup.All;
    /**
     * Handle to the background load, kept so that onDestroy can cancel it.
     */
    private Disposable loading;

    /** The records since then, newest first; blocks. */
    protected abstract List<HistoryRecord> loadRecords(long since);

    /**
     * Creates an empty row holder, which bindHolder fills later for each position.
     */
    protected abstract RecyclerView.ViewHolder createHolder(ViewGroup parent);

    /** Shows the record's time, command and description in the row. */
    protected abstract void bindHolder(RecyclerView.ViewHolder holder, String time, String command,
                                       String description, HistoryRecord record);

    /**
     * Subclasses call this once with their views, after rh is injected, because the spinner labels
     * are read through rh and show() needs status and list set. It returns at once and the records
     * arrive later on the main thread.
     */
    protected void setUp(Spinner types, TextView status, RecyclerView list) {
        this.status = status;
        this.list = list;
        List<String> groups = new ArrayList<>();
        // Labels are added in enum order, so a spinner position maps straight back to
        // PumpHistoryEntryGroup.values()[position]. Reordering either side breaks this mapping.
        for (PumpHistoryEntryGroup entryGroup : PumpHistoryEntryGroup.values()) groups.add(rh.gs(entryGroup.resourceId));
        types.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, groups));
        types.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                group = PumpHistoryEntryGroup.values()[position];
                // Re-filters the records already loaded. A group change never reloads from the pod
                // history.
                show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter());
        // loadRecords blocks, so it runs on an IO thread and its result is delivered on the main
        // thread, where all, shown and the views may be touched. A failed load puts the
        // exception's message in the status view and leaves the list empty.
        loading = Single.fromCallable(() -> loadRecords(System.currentTimeMillis() - DAYS))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    // Clearing before adding makes the result replace the previous list rather
                    // than extend it.
                    all.clear();
                    all.addAll(records);
                    show();
                }, e -> status.setText(e.getMessage()));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void show() {
        // Rebuilds shown from all in one pass. All keeps everything, Bolus keeps records whose
        // type is a bolus, Basal keeps those whose type is basal, and any other group keeps
        // nothing. Because && binds tighter than ||, each group test pairs only with its own type
        // test.
        shown.clear();
        for (HistoryRecord record : all)
            if (group == PumpHistoryEntryGroup.All || group == PumpHistoryEntryGroup.Bolus && record.type.isBolus()
                    || group == PumpHistoryEntryGroup.Basal && record.type.isBasal()) shown.add(record);
        // An empty result shows "-" in the status view. Otherwise the status is cleared, which
        // also removes an earlier load error.
        status.setText(shown.isEmpty() ? "-" : "");
        // The whole list is redrawn because shown is rebuilt from scratch, with no per-item change
        // information.
        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * A failed command gets a warning label and a space in front. A bolus record with an amount
     * then gets the bolus value; any other record gets the rate and minutes only when both are
     * non-null. For example, a failed bolus of 2.0 gives the warning, a space and the formatted
     * bolus value. A successful record with no amount, rate or minutes gives an empty string.
     */
    private String description(HistoryRecord record) {
        String text = record.success ? "" : rh.gs(R.string.omnipod_common_warning) + " ";
        if (record.type.isBolus() && record.amount != null)
            text += rh.gs(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.string.omnipod_common_history_bolus_value, record.amount);
        else if (record.rate != null && record.minutes != null)
            text += rh.gs(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.string.omnipod_common_history_tbr_value, record.rate, record.minutes);
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a load that is still running, so its callback cannot touch the views of a
        // destroyed activity. The handle is null if setUp never ran.
        if (loading != null) loading.dispose();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Dates use a short date and a medium time in the default locale. The formatter is created
         * once per adapter and is used only from onBindViewHolder.
         */
        private final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position indexes shown, the same list getItemCount sizes, so binding and
            // counting agree.
            HistoryRecord record = shown.get(position);
            bindHolder(holder, format.format(new Date(record.date)), rh.gs(record.type.resourceId),
                    description(record), record);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
