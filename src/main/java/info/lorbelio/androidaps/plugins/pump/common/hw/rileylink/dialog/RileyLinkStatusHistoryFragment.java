/*
 * Lists the RileyLink history held by RileyLinkUtil in a RecyclerView, newest entry first.
 * refreshData copies the history into the fragment's own items list, reverses that copy, and asks
 * the adapter to rebind. The inner ItemsAdapter reads only that list, so the rows change only on
 * onResume or on a press of the refresh button. Each row shows an entry's time, its source and its
 * description.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileylinkStatusHistoryBinding;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileylinkStatusHistoryItemBinding;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** The RileyLink's history, newest first. */
public class RileyLinkStatusHistoryFragment extends DaggerFragment {
    @Inject RileyLinkUtil rileyLinkUtil;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;

    private RileylinkStatusHistoryBinding binding;
    /**
     * The adapter indexes this list, so it must only change on the main thread, followed by a
     * notify call. It is final and outlives view recreation.
     */
    private final List<RLHistoryItem> items = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = RileylinkStatusHistoryBinding.inflate(inflater, container, false);
        // Without a layout manager the RecyclerView lays out no rows.
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.historyList.setAdapter(new ItemsAdapter());
        binding.refresh.setOnClickListener(v -> refreshData());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshData() {
        if (binding == null) return;
        // Clearing and then adding copies the current history, so the reverse below acts only on
        // this list and leaves RileyLinkUtil's own order alone.
        items.clear();
        items.addAll(rileyLinkUtil.getRileyLinkHistory());
        // If the history comes back as [A, B, C], the rows show C, B, A.
        Collections.reverse(items);
        // The whole list was replaced, so a full rebind is used instead of item-level
        // notifications; the lint warning about this is suppressed above.
        binding.historyList.getAdapter().notifyDataSetChanged();
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final RileylinkStatusHistoryItemBinding item;

            Holder(RileylinkStatusHistoryItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The fragment's inflater is used. attachToRoot is false because the RecyclerView
            // attaches the row itself.
            return new Holder(RileylinkStatusHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position indexes the reversed copy, so position 0 is the last entry of the source
            // history.
            RLHistoryItem item = items.get(position);
            holder.item.historyTime.setText(dateUtil.dateAndTimeString(item.getDateTime()));
            holder.item.historySource.setText(item.getSource().description);
            // The description needs the resource helper to resolve its text from string resources.
            holder.item.historyDescription.setText(item.getDescription(rh));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
