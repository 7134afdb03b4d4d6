/*
 * Builds the statistics screen from three independent tables. For each section, show runs a
 * calculator function, with the activity as context, on the IO scheduler, then adds the returned
 * TableLayout to that section on the main thread. The sections load in parallel, so they can fill
 * in any order. Every subscription goes into one CompositeDisposable that onDestroy clears, so a
 * table that finishes after the screen closes is dropped. Tapping the daily-dose section opens
 * TDDStatsActivity.
 */
package app.welmevo.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.stats.DexcomTirCalculator;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.stats.TirCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.activityMonitor.ActivityMonitor;
import app.welmevo.ui.databinding.ActivityStatsBinding;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.function.Function;

import javax.inject.Inject;

/**
 * The statistics: total daily doses, time in range and the 14 days' glucose report, each computed
 * from the database off the main thread and shown when ready.
 */
public class StatsActivity extends DaggerAppCompatActivity {
    @Inject TddCalculator tddCalculator;
    @Inject TirCalculator tirCalculator;
    @Inject DexcomTirCalculator dexcomTirCalculator;
    @Inject ActivityMonitor activityMonitor;
    @Inject UserEntryLogger uel;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject AppRepository repository;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStatsBinding binding = ActivityStatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.statistics));
        // Each call starts its own background load and onCreate returns before any table is built,
        // so the sections start empty.
        show(binding.tdds, tddCalculator::stats);
        binding.tdds.setOnClickListener(v -> startActivity(new Intent(this, TDDStatsActivity.class)));
        show(binding.tir, tirCalculator::stats);
        show(binding.dexcomTir, dexcomTirCalculator::stats);
    }

    private void show(LinearLayout section, Function<Context, TableLayout> table) {
        // fromCallable defers table.apply until subscription, which puts the calculator work on
        // the IO thread; an exception there goes to logException and leaves the section without a
        // table.
        disposable.add(Single.fromCallable(() -> table.apply(this))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(section::addView, fabricPrivacy::logException));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending loads before the views go away, so section::addView receives
        // nothing after the activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
