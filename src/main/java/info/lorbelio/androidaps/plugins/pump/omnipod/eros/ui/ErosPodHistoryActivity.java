/*
 * Shows the Eros pod's command history in a list. The base activity drives the filters and the
 * list, and asks this class to load records since a given time and to create and fill one row view
 * per record.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.PodHistoryActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding.OmnipodErosPodHistoryActivityBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding.OmnipodErosPodHistoryItemBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.ErosHistory;

import java.util.List;

import javax.inject.Inject;

public class ErosPodHistoryActivity extends PodHistoryActivityBase {
    @Inject ErosHistory erosHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OmnipodErosPodHistoryActivityBinding binding = OmnipodErosPodHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.omnipod_eros_history_title);
        // Hands the type filter, status view and list to the base; the binding must be inflated
        // and set as content first.
        setUp(binding.omnipodHistorytype, binding.omnipodHistorystatus, binding.omnipodHistoryRecyclerview);
    }

    @Override
    protected List<HistoryRecord> loadRecords(long since) {
        // Reads the database synchronously through the DAO and returns the records newest first.
        return erosHistory.getRecordsSince(since);
    }

    /**
     * Keeps the row binding so bindHolder can reach its views without looking them up again.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final OmnipodErosPodHistoryItemBinding item;

        Holder(OmnipodErosPodHistoryItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        return new Holder(OmnipodErosPodHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
    }

    @Override
    protected void bindHolder(RecyclerView.ViewHolder holder, String time, String command, String description,
                              HistoryRecord record) {
        // The cast assumes the holder came from createHolder, so any other holder type throws
        // ClassCastException; only the three preformatted strings are shown.
        OmnipodErosPodHistoryItemBinding item = ((Holder) holder).item;
        item.omnipodHistoryTime.setText(time);
        item.omnipodHistorySource.setText(command);
        item.omnipodHistoryDescription.setText(description);
    }
}
