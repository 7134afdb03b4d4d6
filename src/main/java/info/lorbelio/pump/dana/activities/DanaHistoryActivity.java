/*
 * Lists the pump history records of one kind from the last 30 days, newest first, and can fetch
 * that kind from the pump again. The kind is picked from a dropdown whose entries follow the
 * HistoryEntry enum order. Each load runs the DAO query on the IO scheduler, then swaps the record
 * list and refreshes the RecyclerView on the main thread. Reload queues a history read of the
 * shown kind, and when it ends it reloads from the database. Status text from the bus is shown
 * only between onResume and onPause.
 */
package info.lorbelio.pump.dana.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.databinding.DanarHistoryActivityBinding;
import info.lorbelio.pump.dana.databinding.DanarHistoryItemBinding;
import info.lorbelio.pump.dana.database.DanaHistoryRecord;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** The pump's history by kind: the records stored, and a reload that reads the kind from the pump. */
public class DanaHistoryActivity extends DaggerAppCompatActivity {
    /**
     * 30 days in milliseconds (2,592,000,000); 3600_000L makes the product a long, so it cannot
     * overflow int.
     */
    private static final long SHOWN_TIME = 30 * 24 * 3600_000L;

    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject DanaHistoryRecordDao danaHistoryRecordDao;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DecimalFormatter decimalFormatter;

    DanarHistoryActivityBinding binding;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Starts on boluses; both reload and loadDataFromDB act on whatever kind is held here when
     * they run.
     */
    private DanaPump.HistoryEntry showingType = DanaPump.HistoryEntry.BOLUS;
    /**
     * Empty until the first load, so the adapter reports no items at first.
     */
    private List<DanaHistoryRecord> records = Collections.emptyList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DanarHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> types = new ArrayList<>();
        // Labels are added in values() order, so a dropdown position is also the index into
        // values() used by the click listener.
        for (DanaPump.HistoryEntry entry : DanaPump.HistoryEntry.values()) types.add(rh.gs(entry.name));
        binding.typeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
        // filter false stops the dropdown from filtering its list by this text.
        binding.typeList.setText(rh.gs(showingType.name), false);
        binding.typeList.setOnItemClickListener((parent, view, position, id) ->
                selectType(DanaPump.HistoryEntry.values()[position]));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new RecordsAdapter());
        binding.reload.setOnClickListener(v -> reload());
    }

    @Override
    protected void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(EventDanaRStatus.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> binding.status.setText(event.status), fabricPrivacy::logException));
        // Reloads at each resume, so records stored while another screen was open appear.
        loadDataFromDB();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposable.clear();
    }

    private void selectType(DanaPump.HistoryEntry type) {
        showingType = type;
        loadDataFromDB();
    }

    /** Reads the kind shown from the pump into the database, then shows what is stored. */
    private void reload() {
        // The button stays disabled until the callback runs, so only one history read is queued
        // from this screen at a time.
        binding.reload.setEnabled(false);
        binding.status.setText("");
        // Every code from 0x01 to 0x0A fits in the byte the queue takes.
        commandQueue.loadHistory((byte) showingType.code, new Callback() {
            @Override
            public void run() {
                // The views are touched here, so the work is posted to the UI thread.
                runOnUiThread(() -> {
                    binding.reload.setEnabled(true);
                    // A failed read shows the result's comment and clears nothing else; the stored
                    // records are still reloaded.
                    binding.status.setText(result.success ? "" : result.comment);
                    loadDataFromDB();
                });
            }
        });
    }

    private void loadDataFromDB() {
        // Copied before the query is built, so the query uses the kind chosen at call time even if
        // the selection changes before the IO thread runs it.
        DanaPump.HistoryEntry type = showingType;
        disposable.add(Single.fromCallable(() ->
                        danaHistoryRecordDao.allFromByType(dateUtil.now() - SHOWN_TIME, type.code))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(list -> {
                    records = list;
                    // The whole list is replaced, so every row is redrawn.
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                }, e -> aapsLogger.error(LTag.PUMP, "Dana history not read", e)));
    }

    private class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final DanarHistoryItemBinding item;

            Holder(DanarHistoryItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DanarHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DanaHistoryRecord record = records.get(position);
            DanarHistoryItemBinding item = holder.item;
            // Daily records carry a day total, so they show the date only, with their basal, bolus
            // and total lines.
            boolean daily = record.code == DanaPump.HistoryEntry.DAILY.code;
            item.time.setText(daily ? dateUtil.dateString(record.timestamp)
                    : dateUtil.dateAndTimeString(record.timestamp));
            // Daily and error records show no value line; an error's text lives in stringValue
            // instead.
            show(item.value, daily || record.code == DanaPump.HistoryEntry.ERROR.code ? ""
                    : decimalFormatter.to2Decimal(record.value));
            show(item.bolusType, record.bolusType);
            // Only positive durations show, for example 30 reads "30 min".
            show(item.duration, record.duration > 0 ? record.duration + " min" : "");
            show(item.dailyBasal, daily ? decimalFormatter.to2Decimal(record.dailyBasal) + " U" : "");
            show(item.dailyBolus, daily ? decimalFormatter.to2Decimal(record.dailyBolus) + " U" : "");
            show(item.dailyTotal, daily ? decimalFormatter.to2Decimal(record.value) + " U" : "");
            show(item.alarm, record.alarm);
            show(item.stringValue, record.stringValue);
        }

        /**
         * Empty text hides the view, so fields a kind does not use take no space; the record's
         * string fields default to "" for this.
         */
        private void show(TextView view, String text) {
            view.setText(text);
            view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
