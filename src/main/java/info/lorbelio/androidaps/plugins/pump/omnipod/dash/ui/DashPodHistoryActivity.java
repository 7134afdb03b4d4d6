/*
 * Shows the Dash pod's command history using the base class's history screen. onCreate inflates
 * the layout and hands the filter views and the list to setUp. The base then asks this class for
 * records through loadRecords, for new rows through createHolder, and for filled rows through
 * bindHolder with the time, command and description text it has prepared.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.PodHistoryActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding.OmnipodDashPodHistoryActivityBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding.OmnipodDashPodHistoryItemBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.DashHistory;

import java.util.List;

import javax.inject.Inject;

public class DashPodHistoryActivity extends PodHistoryActivityBase {
    /**
     * Injected, so it is set only after injection runs.
     */
    @Inject DashHistory dashHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base's onCreate runs first, before any view is inflated here.
        super.onCreate(savedInstanceState);
        OmnipodDashPodHistoryActivityBinding binding = OmnipodDashPodHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.omnipod_dash_history_title);
        setUp(binding.omnipodHistorytype, binding.omnipodHistorystatus, binding.omnipodHistoryRecyclerview);
    }

    @Override
    protected List<HistoryRecord> loadRecords(long since) {
        return dashHistory.getRecordsSince(since);
    }

    /**
     * Keeps the row's binding, so bindHolder reaches the views without looking them up again.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final OmnipodDashPodHistoryItemBinding item;

        Holder(OmnipodDashPodHistoryItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        // Passing false leaves attaching the row view to the RecyclerView.
        return new Holder(OmnipodDashPodHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
    }

    @Override
    protected void bindHolder(RecyclerView.ViewHolder holder, String time, String command, String description,
                              HistoryRecord record) {
        // The cast holds because createHolder only creates Holder instances.
        OmnipodDashPodHistoryItemBinding item = ((Holder) holder).item;
        item.omnipodHistoryTime.setText(time);
        item.omnipodHistorySource.setText(command);
        item.omnipodHistoryDescription.setText(description);
        // Without an amount the field is left empty. Otherwise the amount is formatted with the
        // common bolus-value string, whatever the command type.
        item.omnipodHistoryAmount.setText(record.amount == null ? "" : rh.gs(
                R.string.omnipod_common_history_bolus_value,
                record.amount));
    }
}
