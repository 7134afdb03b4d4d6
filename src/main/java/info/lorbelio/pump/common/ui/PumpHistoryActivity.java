/*
 * Lists the active pump's history, filtered by the group picked in a spinner. If the active pump
 * implements Provider, its history is read once on an IO thread and delivered on the main thread.
 * From the full list, show() builds the filtered list that the adapter displays. Picking another
 * group rebuilds that filtered list from the same records without reading them again.
 */
package info.lorbelio.pump.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.common.databinding.PumpHistoryActivityBinding;
import info.lorbelio.pump.common.databinding.PumpHistoryItemBinding;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** The active pump's history, listed by the type chosen. */
public class PumpHistoryActivity extends DaggerAppCompatActivity {
    /** A pump driver that keeps a history to list. */
    public interface Provider {
        /** Newest first; it may read the database, so it is called off the main thread. */
        List<Record> getPumpHistory();
    }

    /** One record of a pump's history. */
    public static class Record {
        public final long time;
        public final PumpHistoryEntryGroup group;
        public final String description;

        public Record(long time, PumpHistoryEntryGroup group, String description) {
            this.time = time;
            this.group = group;
            this.description = description;
        }
    }

    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject Context context;

    PumpHistoryActivityBinding binding;
    /**
     * Stays empty until loading finishes, and stays empty for a pump that is not a Provider.
     */
    private List<Record> history = Collections.emptyList();
    /**
     * The filtered records that the adapter reads; show() rebuilds it from history.
     */
    private final List<Record> shown = new ArrayList<>();
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PumpHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> groups = new ArrayList<>();
        // Labels are added in enum order, so a spinner position maps back through
        // values()[position].
        for (PumpHistoryEntryGroup group : PumpHistoryEntryGroup.values()) groups.add(getString(group.resourceId));
        binding.pumpHistoryType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, groups));
        binding.pumpHistoryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                show(PumpHistoryEntryGroup.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.pumpHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.pumpHistoryRecyclerView.setAdapter(new RecordsAdapter());
        Object pump = activePlugin.getActivePump();
        // A pump without a Provider leaves the list empty.
        if (!(pump instanceof Provider)) return;
        loading = Single.fromCallable(((Provider) pump)::getPumpHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    history = records;
                    // The records are filtered by whichever group is already selected when they
                    // arrive.
                    show(PumpHistoryEntryGroup.values()[binding.pumpHistoryType.getSelectedItemPosition()]);
                }, e -> aapsLogger.error(LTag.PUMP, "Pump history not read", e));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a load still running, so its result never reaches views of a destroyed
        // screen.
        if (loading != null) loading.dispose();
    }

    private void show(PumpHistoryEntryGroup group) {
        shown.clear();
        for (Record record : history)
            if (group == PumpHistoryEntryGroup.All || record.group == group) shown.add(record);
        binding.pumpHistoryRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.Holder> {
        /**
         * A short date and time in the device's locale.
         */
        private final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        class Holder extends RecyclerView.ViewHolder {
            final PumpHistoryItemBinding item;

            Holder(PumpHistoryItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PumpHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Record record = shown.get(position);
            holder.item.pumpHistoryTime.setText(format.format(new Date(record.time)));
            // The row shows the record's group label.
            holder.item.pumpHistorySource.setText(record.group.resourceId);
            holder.item.pumpHistoryDescription.setText(record.description);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
