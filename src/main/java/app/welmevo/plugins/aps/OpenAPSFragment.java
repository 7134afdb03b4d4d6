/*
 * Shows the last run of the algorithm on the APS tab: its inputs as formatted JSON, the
 * constraints applied, the script's answer, the request in words and the script's debug output.
 * updateGui reads all of these from the APS that shownAPS picks. It runs on each resume and on a
 * swipe to refresh.
 */
package app.welmevo.plugins.aps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.aps.databinding.OpenapsFragmentBinding;
import app.welmevo.plugins.aps.utils.JSONFormatter;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/** The APS tab: the inputs, the answer and the script's reasoning of the last run of the algorithm. */
public class OpenAPSFragment extends DaggerFragment {
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ActivePlugin activePlugin;
    @Inject DateUtil dateUtil;
    @Inject JSONFormatter jsonFormatter;

    private OpenapsFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding lives only between onCreateView and onDestroyView, and updateGui returns
        // early while it is null.
        binding = OpenapsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The update runs synchronously, so the refresh indicator can be stopped right after
            // it.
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

    /** The chosen APS, or where none is chosen (builds without APS), the one that ran last. */
    private APS shownAPS() {
        // The active APS wins even if it has never run, and then updateGui shows the no-APS text.
        APS active = activePlugin.getActiveAPS();
        if (active != null) return active;
        APS latest = null;
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(APS.class)) {
            APS aps = (APS) plugin;
            // Among all APS plugins the one with the latest run time wins. A time of 0 means the
            // plugin never ran and it is skipped, so the result is null when none has run.
            if (aps.getLastAPSRun() > 0 && (latest == null || aps.getLastAPSRun() > latest.getLastAPSRun())) latest = aps;
        }
        return latest;
    }

    void updateGui() {
        if (binding == null) return;
        APS aps = shownAPS();
        DetermineBasalAdapter adapter = aps == null ? null : aps.getLastDetermineBasalAdapter();
        APSResultObject result = aps == null ? null : aps.getLastAPSResult();
        // This text is shown when no APS is found or when it has no adapter or result yet, for
        // example before its first run.
        if (adapter == null || result == null) {
            binding.lastrun.setText(rh.gs(R.string.no_aps_selected));
            return;
        }
        // The cast to PluginBase supplies the plugin's name.
        binding.lastrun.setText(((PluginBase) aps).getName() + " " + dateUtil.dateAndTimeString(aps.getLastAPSRun()));
        binding.glucosestatus.setText(jsonFormatter.format(adapter.getGlucoseStatusParam()));
        binding.currenttemp.setText(jsonFormatter.format(adapter.getCurrentTempParam()));
        binding.iobdata.setText(jsonFormatter.format(adapter.getIobDataParam()));
        binding.profile.setText(jsonFormatter.format(adapter.getProfileParam()));
        binding.mealdata.setText(jsonFormatter.format(adapter.getMealDataParam()));
        binding.autosensdata.setText(jsonFormatter.format(adapter.getAutosensDataParam()));
        // The constraint reasons and the request come from the result object; the inputs and the
        // debug text come from the adapter.
        binding.constraints.setText(result.constraintReasons);
        binding.result.setText(jsonFormatter.format(result.json));
        binding.request.setText(result.toString());
        binding.scriptdebugdata.setText(adapter.getScriptDebug());
    }
}
