/*
 * Shows the history records kept in memory by the history data singleton, newest first, in a list
 * filtered by the group chosen in a spinner. The spinner's labels follow
 * PumpHistoryEntryGroup.values() order, so a selected position maps straight back to its group.
 * show rebuilds the shown list from a fresh copy and tells the adapter to redraw; the adapter
 * reads only that list. Records read after the screen opened appear only when a group is selected
 * again.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.plugins.pump.medtronic.R;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntry;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.MedtronicHistoryData;
import info.lorbelio.androidaps.plugins.pump.medtronic.databinding.MedtronicHistoryActivityBinding;
import info.lorbelio.androidaps.plugins.pump.medtronic.databinding.MedtronicHistoryItemBinding;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

import dagger.android.DaggerActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** The pump's history as the driver read it, newest first, by the type chosen. */
public class MedtronicHistoryActivity extends DaggerActivity {
    @Inject MedtronicHistoryData medtronicHistoryData;
    @Inject ResourceHelper rh;

    MedtronicHistoryActivityBinding binding;
    /**
     * The adapter's backing list, refilled in place so the adapter keeps reading the same
     * reference.
     */
    private final List<PumpHistoryEntry> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MedtronicHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.medtronic_pump_history));
        List<String> groups = new ArrayList<>();
        // Labels in enum order, which onItemSelected relies on.
        for (PumpHistoryEntryGroup group : PumpHistoryEntryGroup.values()) groups.add(rh.gs(group.resourceId));
        binding.medtronicHistorytype.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, groups));
        binding.medtronicHistorytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same values() array the labels came from.
                show(PumpHistoryEntryGroup.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.medtronicHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.medtronicHistoryRecyclerview.setAdapter(new EntriesAdapter());
        // Fills the list before any selection arrives.
        show(PumpHistoryEntryGroup.All);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void show(PumpHistoryEntryGroup group) {
        shown.clear();
        // getAllHistory returns a new list on each call, so this scan leaves the kept history
        // untouched.
        for (PumpHistoryEntry entry : medtronicHistoryData.getAllHistory())
            if (group == PumpHistoryEntryGroup.All || entry.entryType.group == group) shown.add(entry);
        // A dash tells the user the group has no records; otherwise the status text is cleared.
        binding.medtronicHistorystatus.setText(shown.isEmpty() ? "-" : "");
        // A full refresh, since the list may change entirely between groups; the lint warning is
        // silenced for this.
        binding.medtronicHistoryRecyclerview.getAdapter().notifyDataSetChanged();
    }

    private class EntriesAdapter extends RecyclerView.Adapter<EntriesAdapter.Holder> {
        /**
         * Short date with medium time in the device locale, so seconds are shown.
         */
        private final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);

        class Holder extends RecyclerView.ViewHolder {
            final MedtronicHistoryItemBinding item;

            Holder(MedtronicHistoryItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Not attached to the parent here; the RecyclerView attaches the row itself.
            return new Holder(MedtronicHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PumpHistoryEntry entry = shown.get(position);
            // dateTime is epoch milliseconds, as Date expects.
            holder.item.medtronicHistoryTime.setText(format.format(new Date(entry.dateTime)));
            holder.item.medtronicHistorySource.setText(entry.entryType.description);
            holder.item.medtronicHistoryDescription.setText(entry.getDisplayableValue());
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
