package app.welmevo.plugins.aps.loop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.aps.databinding.LoopFragmentBinding;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/** The loop's screen: what its last run asked for and what the pump did. */
public class LoopFragment extends DaggerFragment {
    @Inject LoopPlugin loopPlugin;
    @Inject DateUtil dateUtil;

    private LoopFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LoopFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        LoopPlugin.LastRun lastRun = loopPlugin.getLastRun();
        boolean run = lastRun != null;
        binding.lastrun.setText(run ? dateUtil.dateAndTimeString(lastRun.lastAPSRun) : "");
        binding.source.setText(run ? lastRun.source : "");
        binding.request.setText(run ? lastRun.request : "");
        binding.constraints.setText(run ? lastRun.constraints : "");
        binding.constraintsprocessed.setText(run ? lastRun.constraintsProcessed : "");
        binding.tbrrequestTime.setText(run ? time(lastRun.lastTBRRequest) : "");
        binding.tbrexecutionTime.setText(run ? time(lastRun.lastTBREnact) : "");
        binding.tbrsetbypump.setText(run && lastRun.tbrSetByPump != null ? lastRun.tbrSetByPump.toString() : "");
        binding.smbrequestTime.setText(run ? time(lastRun.lastSMBRequest) : "");
        binding.smbexecutionTime.setText(run ? time(lastRun.lastSMBEnact) : "");
        binding.smbsetbypump.setText(run && lastRun.smbSetByPump != null ? lastRun.smbSetByPump.toString() : "");
    }

    private String time(long millis) {
        return millis == 0 ? "" : dateUtil.dateAndTimeString(millis);
    }
}
