/*
 * Shows the loop's last run: where the request came from, what it asked for before and after the
 * constraints, and when and how the pump set the temp basal and SMB. updateGui reads LoopPlugin's
 * last run on each resume and each swipe. It then looks up a running suspension off the main
 * thread. When one is found, the minutes left replace the time of the last run.
 */
package app.welmevo.plugins.aps.loop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.aps.databinding.LoopFragmentBinding;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/** The loop's screen: what its last run asked for and what the pump did. */
public class LoopFragment extends DaggerFragment {
    @Inject LoopPlugin loopPlugin;
    @Inject DateUtil dateUtil;

    @Inject ResourceHelper rh;

    private LoopFragmentBinding binding;
    /**
     * Holds the pending suspension lookups. It is cleared on pause, so their results stop arriving
     * while the screen is hidden.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LoopFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A swipe refreshes the fields at once, since only the suspension lookup is asynchronous.
        // The spinner is then turned off.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            updateGui();
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not kept. Both updateGui and the lookup's result check
        // it for null.
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        // Read once into a local, so every field comes from the same run even if the loop
        // publishes a new one meanwhile.
        LoopPlugin.LastRun lastRun = loopPlugin.getLastRun();
        boolean run = lastRun != null;
        binding.lastrun.setText(run ? dateUtil.dateAndTimeString(lastRun.lastAPSRun) : "");
        binding.source.setText(run ? lastRun.source : "");
        binding.request.setText(run ? lastRun.request : "");
        binding.constraints.setText(run ? lastRun.constraints : "");
        binding.constraintsprocessed.setText(run ? lastRun.constraintsProcessed : "");
        // Request and enact times of 0 mean none yet, and time() shows them blank.
        binding.tbrrequestTime.setText(run ? time(lastRun.lastTBRRequest) : "");
        binding.tbrexecutionTime.setText(run ? time(lastRun.lastTBREnact) : "");
        binding.tbrsetbypump.setText(run && lastRun.tbrSetByPump != null ? lastRun.tbrSetByPump.toString() : "");
        binding.smbrequestTime.setText(run ? time(lastRun.lastSMBRequest) : "");
        binding.smbexecutionTime.setText(run ? time(lastRun.lastSMBEnact) : "");
        binding.smbsetbypump.setText(run && lastRun.smbSetByPump != null ? lastRun.smbSetByPump.toString() : "");
        // a suspension (read from the database) shows in place of the last run's time
        disposable.add(Single.fromCallable(() -> loopPlugin.isSuspended() ? loopPlugin.minutesToEndOfSuspend() : -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(minutes -> {
                    // The view may be gone by the time the lookup ends. A value of -1 means not
                    // suspended, which leaves the last run's time shown.
                    if (binding != null && minutes >= 0) binding.lastrun.setText(
                            rh.gs(app.welmevo.core.ui.R.string.loopsuspended) + " (" + minutes + " min)");
                }, throwable -> { }));
    }

    private String time(long millis) {
        return millis == 0 ? "" : dateUtil.dateAndTimeString(millis);
    }
}
