/*
 * Lists the pump log entries of the last 30 days for the chosen kind. loadDataFromDB queries the
 * DAO on the io scheduler, then swaps the result into records on the main thread for
 * RecordsAdapter. Picking a kind or resuming reloads from the database. The reload button queues
 * loadHistory for the kind's code, stays disabled until the queue's callback, then shows any
 * failure text and reads the database again. Status events update the status line only while the
 * screen is resumed.
 */
package info.lorbelio.pump.diaconn.activities;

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

import info.lorbelio.pump.diaconn.DiaconnG8Pump;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecord;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecordDao;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8HistoryActivityBinding;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8HistoryItemBinding;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** The pump's log by kind: the entries stored, and a reload that reads the new ones from the pump. */
public class DiaconnG8HistoryActivity extends DaggerAppCompatActivity {
    /**
     * 30 days in milliseconds, 2,592,000,000; the long factor keeps the product from overflowing
     * an int.
     */
    private static final long SHOWN_TIME = 30 * 24 * 3600_000L;

    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject CommandQueue commandQueue;
    @Inject DiaconnHistoryRecordDao diaconnHistoryRecordDao;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DecimalFormatter decimalFormatter;

    DiaconnG8HistoryActivityBinding binding;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private DiaconnG8Pump.HistoryType showingType = DiaconnG8Pump.HistoryType.BOLUS;
    /**
     * Empty until the first query returns, so the list starts with no rows.
     */
    private List<DiaconnHistoryRecord> records = Collections.emptyList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiaconnG8HistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> types = new ArrayList<>();
        // Names are added in values() order, so a clicked position indexes the same enum in the
        // item listener.
        for (DiaconnG8Pump.HistoryType type : DiaconnG8Pump.HistoryType.values()) types.add(rh.gs(type.name));
        binding.typeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
        // false stops the text from filtering the drop-down, so every kind stays listed.
        binding.typeList.setText(rh.gs(showingType.name), false);
        binding.typeList.setOnItemClickListener((parent, view, position, id) -> {
            showingType = DiaconnG8Pump.HistoryType.values()[position];
            loadDataFromDB();
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new RecordsAdapter());
        binding.reload.setOnClickListener(v -> reload());
    }

    @Override
    protected void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(EventDiaconnG8Status.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> binding.status.setText(event.status), fabricPrivacy::logException));
        loadDataFromDB();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposable.clear();
    }

    /** Reads the pump's new log entries into the database, then shows what is stored. */
    private void reload() {
        // Disabled so a second load can't be queued before the first one answers.
        binding.reload.setEnabled(false);
        binding.status.setText("");
        commandQueue.loadHistory((byte) showingType.code, new Callback() {
            @Override
            public void run() {
                // The queue's callback may run off the main thread, so the view changes are posted
                // to it.
                runOnUiThread(() -> {
                    binding.reload.setEnabled(true);
                    // result is the queue's answer; on failure its comment is shown, on success
                    // the line is cleared.
                    binding.status.setText(result.success ? "" : result.comment);
                    loadDataFromDB();
                });
            }
        });
    }

    private void loadDataFromDB() {
        // The kind is copied so a switch made while the query runs doesn't change what this query
        // reads.
        DiaconnG8Pump.HistoryType type = showingType;
        // Pending queries are added to the same container, so onPause drops any that haven't
        // returned.
        disposable.add(Single.fromCallable(() ->
                        diaconnHistoryRecordDao.allFromByType(dateUtil.now() - SHOWN_TIME, type.code))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(list -> {
                    // The list is replaced as a whole and every row redrawn.
                    records = list;
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                }, e -> aapsLogger.error(LTag.PUMP, "Diaconn history not read", e)));
    }

    private class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final DiaconnG8HistoryItemBinding item;

            Holder(DiaconnG8HistoryItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DiaconnG8HistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DiaconnHistoryRecord record = records.get(position);
            DiaconnG8HistoryItemBinding item = holder.item;
            item.diaconnG8HistoryTime.setText(dateUtil.dateAndTimeString(record.timestamp));
            // Values of zero or less show nothing, and show then hides the view.
            show(item.diaconnG8HistoryValue, record.value > 0 ? decimalFormatter.to2Decimal(record.value) : "");
            show(item.diaconnG8HistoryDuration, record.duration > 0 ? record.duration + " min" : "");
            show(item.diaconnG8HistoryStringvalue, record.stringValue);
        }

        private void show(TextView view, String text) {
            view.setText(text);
            // GONE rather than INVISIBLE, so an empty field takes no space in the row.
            view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
