/*
 * Lists the glucose readings of the past 24 hours, newest first, shows a date row wherever the day
 * changes, and lets the user mark one reading invalid. While resumed, it listens to repository
 * changes and reloads whenever a change batch includes a GlucoseValue. Each load queries on the IO
 * scheduler and hands a reversed copy to the adapter on the main thread. Ticking a row's remove
 * box opens a confirmation. OK logs a user entry and invalidates the record in the background.
 * onPause clears every subscription.
 */
package app.welmevo.plugins.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.source.databinding.SourceFragmentBinding;
import app.welmevo.plugins.source.databinding.SourceItemBinding;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** The glucose source's tab: the readings of the last day, newest first; one can be removed after confirmation. */
public class BGSourceFragment extends DaggerFragment {
    /**
     * One day in milliseconds, the span that load reaches back from now.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject AppRepository repository;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    @Inject ActivePlugin activePlugin;
    @Inject AAPSLogger aapsLogger;
    @Inject ProfileUtil profileUtil;

    /**
     * Holds the change listener, load queries and removal tasks. clear empties it in onPause but,
     * unlike dispose, leaves it usable for the next onResume.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created with the fragment rather than the view, so it keeps its last list when the view is
     * rebuilt and the new RecyclerView is attached to it.
     */
    private final RecyclerViewAdapter adapter = new RecyclerViewAdapter();
    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment holds no view once it is
     * gone.
     */
    private SourceFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SourceFragmentBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only change batches with at least one GlucoseValue trigger a reload, and load is called
        // on the main thread. Errors go to logException.
        disposable.add(repository.changeObservable()
                .filter(entries -> entries.stream().anyMatch(entry -> entry instanceof GlucoseValue))
                .observeOn(aapsSchedulers.getMain())
                .subscribe(entries -> load(), fabricPrivacy::logException));
        // Loads immediately so the list is filled without waiting for a change.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the change listener and any pending load or removal, so nothing reloads while
        // paused. onResume subscribes again.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void load() {
        // Both ends come from one clock reading, so the window is exactly DAY_MS wide.
        long now = dateUtil.now();
        disposable.add(repository.getBgReadingsDataFromTimeToTime(now - DAY_MS, now)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(readings -> {
                    // Reversed in a new list, so the repository's list is left as it is. The
                    // adapter shows rows in this order, which the date row check relies on.
                    List<GlucoseValue> newestFirst = new ArrayList<>(readings);
                    Collections.reverse(newestFirst);
                    adapter.setReadings(newestFirst);
                }, fabricPrivacy::logException));
    }

    private void confirmRemoval(GlucoseValue glucoseValue, SourceItemBinding item) {
        // The dialog text and the logged value share this one string: date and time, two spaces,
        // then the value in the user's units.
        String reading = dateUtil.dateAndTimeString(glucoseValue.getTimestamp()) + "  "
                + profileUtil.fromMgdlToStringInUnits(glucoseValue.getValue());
        new AlertDialog.Builder(requireContext())
                .setTitle(app.welmevo.core.ui.R.string.confirmation)
                .setMessage(rh.gs(app.welmevo.core.ui.R.string.removerecord) + "\n" + reading)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Logs the removal with the active source's simple class name, or null when no
                    // source is active.
                    uel.log(UserEntry.Action.BG_REMOVED, activePlugin.getActiveBgSource() == null ? null
                                    : activePlugin.getActiveBgSource().getClass().getSimpleName(), null,
                            new ValueWithUnit(reading, ValueWithUnit.Unit.NONE));
                    // The invalidate runs on the IO scheduler. It is tracked in disposable, so a
                    // pause before it runs cancels it. Errors go to logException.
                    disposable.add(Completable.fromAction(() -> repository.invalidate(GlucoseValue.class,
                                    glucoseValue.getId()))
                            .subscribeOn(aapsSchedulers.getIo())
                            .subscribe(() -> { }, fabricPrivacy::logException));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> item.cbRemove.setChecked(false))
                .show();
    }

    private static int icon(GlucoseValue.TrendArrow trendArrow) {
        // The triple arrows share the double-arrow icons. Any arrow not listed gets the invalid
        // icon.
        switch (trendArrow) {
            case TRIPLE_DOWN:
            case DOUBLE_DOWN:
                return app.welmevo.core.main.R.drawable.ic_doubledown;
            case SINGLE_DOWN:
                return app.welmevo.core.main.R.drawable.ic_singledown;
            case FORTY_FIVE_DOWN:
                return app.welmevo.core.main.R.drawable.ic_fortyfivedown;
            case FLAT:
                return app.welmevo.core.main.R.drawable.ic_flat;
            case FORTY_FIVE_UP:
                return app.welmevo.core.main.R.drawable.ic_fortyfiveup;
            case SINGLE_UP:
                return app.welmevo.core.main.R.drawable.ic_singleup;
            case DOUBLE_UP:
            case TRIPLE_UP:
                return app.welmevo.core.main.R.drawable.ic_doubleup;
            default:
                return app.welmevo.core.main.R.drawable.ic_invalid;
        }
    }

    /**
     * Binds rows from a list that setReadings replaces whole rather than editing.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.GlucoseValueViewHolder> {
        private List<GlucoseValue> readings = new ArrayList<>();

        void setReadings(List<GlucoseValue> readings) {
            this.readings = readings;
            // Redraws every row, since a reload can change any of them.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GlucoseValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GlucoseValueViewHolder(SourceItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GlucoseValueViewHolder holder, int position) {
            GlucoseValue glucoseValue = readings.get(position);
            SourceItemBinding item = holder.binding;
            // A row shows its date only when it is first or its day differs from the row above.
            // With newest first, a reading at 00:05 followed by one at 23:55 of the day before
            // shows the date on both rows.
            boolean newDay = position == 0 || dateUtil.beginOfDay(glucoseValue.getTimestamp())
                    != dateUtil.beginOfDay(readings.get(position - 1).getTimestamp());
            item.date.setVisibility(newDay ? View.VISIBLE : View.GONE);
            item.date.setText(dateUtil.dateString(glucoseValue.getTimestamp()));
            item.time.setText(dateUtil.timeString(glucoseValue.getTimestamp()));
            item.value.setText(profileUtil.fromMgdlToStringInUnits(glucoseValue.getValue()));
            item.direction.setImageResource(icon(glucoseValue.getTrendArrow()));
            item.direction.setContentDescription(glucoseValue.getTrendArrow().text);
            item.invalid.setVisibility(glucoseValue.isValid() ? View.GONE : View.VISIBLE);
            // The ns marker is always hidden in this tab.
            item.ns.setVisibility(View.GONE);
            // The listener is detached before the reset, so a recycled view's old listener cannot
            // fire confirmRemoval for another reading.
            item.cbRemove.setOnCheckedChangeListener(null);
            item.cbRemove.setChecked(false);
            // Only ticking opens the dialog. Unticking, as the dismiss listener does, does
            // nothing.
            item.cbRemove.setOnCheckedChangeListener((button, checked) -> {
                if (checked) confirmRemoval(glucoseValue, item);
            });
        }

        @Override
        public int getItemCount() {
            return readings.size();
        }

        private class GlucoseValueViewHolder extends RecyclerView.ViewHolder {
            final SourceItemBinding binding;

            GlucoseValueViewHolder(SourceItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
