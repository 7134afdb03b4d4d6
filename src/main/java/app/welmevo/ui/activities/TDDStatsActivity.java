/*
 * Shows the last DAYS stored daily doses in three tables built from TextViews: one row per day,
 * running sums and averages, and a single weighted total. load reads the records from the
 * repository on the IO scheduler and hands them to show on the main thread, which clears and
 * rebuilds all three tables each time. The reload button queues a pump read through the command
 * queue; its callback re-enables the button, shows the failure comment if any and calls load
 * again. The profile's base basal sum is written once in onCreate.
 */
package app.welmevo.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.ActivityTddStatsBinding;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The total daily doses the pump counted, newest first: each day's basal, bolus and total, the
 * average over the last 1 to n days, and the exponentially weighted total. Reload asks the pump
 * for its counts again.
 */
public class TDDStatsActivity extends DaggerAppCompatActivity {
    /**
     * The number of records asked from the repository; the tables can hold fewer.
     */
    static final int DAYS = 10;
    /** The weight of each newer day in the weighted total. */
    static final double WEIGHT = 0.3;

    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject AppRepository repository;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;

    private final CompositeDisposable disposable = new CompositeDisposable();
    ActivityTddStatsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTddStatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.tdd));
        Profile profile = profileFunction.getProfile();
        // Locale.US keeps a decimal point here, so a sum of 12.3456 shows as "12.35"; with no
        // profile the field is left untouched.
        if (profile != null) binding.totalBaseBasal.setText(String.format(Locale.US, "%.2f", profile.baseBasalSum()));
        binding.totalBaseBasal2.setVisibility(View.GONE);
        binding.reload.setOnClickListener(v -> {
            // Stays disabled until the callback, so a second pump read cannot be queued while one
            // is pending.
            binding.reload.setEnabled(false);
            binding.connectionStatus.setText(rh.gs(R.string.loading));
            commandQueue.loadTDDs(new Callback() {
                @Override
                public void run() {
                    // run may be called off the main thread; runOnUiThread moves the view updates
                    // onto it.
                    runOnUiThread(() -> {
                        binding.reload.setEnabled(true);
                        // Success clears the status line; failure shows the result's comment.
                        binding.connectionStatus.setText(result.success ? "" : result.comment);
                        // The stored records are reread on success and failure alike.
                        load();
                    });
                }
            });
        });
        load();
    }

    /** Reads the stored daily doses and shows them. */
    void load() {
        disposable.add(repository.getLastTotalDailyDoses(DAYS)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(this::show, fabricPrivacy::logException));
    }

    private void show(List<TotalDailyDose> days) {
        // Clearing first keeps repeated loads, such as after a reload, from stacking rows.
        binding.mainTable.removeAllViews();
        binding.cumulativeTable.removeAllViews();
        binding.expweightTable.removeAllViews();
        binding.message.setText(days.isEmpty() ? rh.gs(app.welmevo.ui.R.string.no_records_available) : "");
        // Returning on an empty list also keeps weightedTotal from running, since it reads the
        // last element.
        if (days.isEmpty()) return;
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
        row(binding.mainTable, true, rh.gs(R.string.date), rh.gs(R.string.basal), rh.gs(R.string.bolus),
                rh.gs(R.string.tdd_total));
        for (TotalDailyDose day : days)
            row(binding.mainTable, false, format.format(new Date(day.getTimestamp())), units(day.getBasalAmount()),
                    units(day.getBolusAmount()), units(day.getTotalAmount()));
        row(binding.cumulativeTable, true, rh.gs(R.string.amount_days), rh.gs(R.string.tdd_total),
                rh.gs(R.string.average));
        double sum = 0;
        // Row i+1 holds the sum of the newest i+1 days and its mean: totals 30, 20, 40 give 30/30,
        // then 50/25, then 90/30.
        for (int i = 0; i < days.size(); i++) {
            sum += days.get(i).getTotalAmount();
            row(binding.cumulativeTable, false, String.valueOf(i + 1), units(sum), units(sum / (i + 1)));
        }
        row(binding.expweightTable, true, rh.gs(R.string.expweight), units(weightedTotal(days)));
    }

    /** The exponentially weighted total of the days, newest first: each newer day weighs WEIGHT of the result. */
    static double weightedTotal(List<TotalDailyDose> newestFirst) {
        // Starts at the oldest day, the last element, and folds toward the newest with weighted =
        // 0.3 × day + 0.7 × weighted: for 30, 20, 40 newest first, 40 becomes 34 and then 32.8.
        // The list must hold at least one record; a single record returns its own total.
        double weighted = newestFirst.get(newestFirst.size() - 1).getTotalAmount();
        for (int i = newestFirst.size() - 2; i >= 0; i--)
            weighted = WEIGHT * newestFirst.get(i).getTotalAmount() + (1 - WEIGHT) * weighted;
        return weighted;
    }

    private String units(double insulin) {
        // Uses the default locale, so unlike the base basal sum the decimal separator can be a
        // comma.
        return String.format(Locale.getDefault(), "%.2f %s", insulin, rh.gs(R.string.insulin_unit_shortname));
    }

    private void row(TableLayout table, boolean header, String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            // setPadding takes pixels, so this spacing does not scale with screen density.
            text.setPadding(8, 4, 8, 4);
            if (header) text.setTypeface(null, Typeface.BOLD);
            row.addView(text);
        }
        table.addView(row);
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
