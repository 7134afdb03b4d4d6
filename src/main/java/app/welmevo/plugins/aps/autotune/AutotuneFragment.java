/*
 * Builds autotune's tab and keeps it in step with the plugin's shared state. onResume fills the
 * profile list, with the profile in effect first and the active source's profiles after it. run
 * reads the chosen profile, days and week days, and runs the plugin's autotune on the IO
 * scheduler, observing the outcome on the main thread. updateGui redraws the buttons, warning and
 * result from the plugin's volatile fields whenever a run ends or the tab resumes. The copy and
 * switch buttons act on the plugin's last tuned profile.
 */
package app.welmevo.plugins.aps.autotune;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.plugins.aps.databinding.AutotuneFragmentBinding;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Autotune's tab: the profile to tune (the one in effect or a local one), the days back and the week days to tune
 * from, the run button, and the last run's result beside the profile, with its copy into a local profile and the
 * switch to it.
 */
public class AutotuneFragment extends DaggerFragment {
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject AutotunePlugin autotunePlugin;
    @Inject AutotuneFS autotuneFS;
    @Inject SP sp;
    @Inject DateUtil dateUtil;
    @Inject ActivePlugin activePlugin;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject UserEntryLogger uel;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject HasAndroidInjector injector;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UiInteraction uiInteraction;
    @Inject Instantiator instantiator;

    /**
     * Null between onDestroyView and the next onCreateView; updateGui returns early while it is
     * null.
     */
    AutotuneFragmentBinding binding;
    /**
     * Holds the subscriptions of runs and switches so onDestroyView can cancel them before their
     * results reach a view that is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Names shown in the profile list; index 0 is always the profile in effect, which run turns
     * into a null name.
     */
    private final List<String> profiles = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = AutotuneFragmentBinding.inflate(inflater, container, false);
        // Starts at the stored default number of tune days, or 5 when none is stored.
        binding.tuneDays.setParams(sp.getInt(app.welmevo.core.utils.R.string.key_autotune_default_tune_days, 5), 1, 30,
                1, new DecimalFormat("0"), false, null, null);
        // The week-day checkboxes are shown only while this box is checked, and run reads them
        // only then.
        binding.showWeekDaysCheckbox.setOnCheckedChangeListener((button, checked) ->
                binding.selectWeekDays.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.autotuneRun.setOnClickListener(v -> run());
        // The plugin returns null on success, so the warning line shows either its error or the
        // name the copy was stored under.
        binding.autotuneCopyLocal.setOnClickListener(v -> {
            String error = autotunePlugin.copyToLocalProfile();
            binding.tuneWarning.setText(error != null ? error
                    : rh.gs(R.string.autotune_copy_local_profile_message, autotunePlugin.tunedProfileName()));
        });
        // The switch writes a profile switch, so it runs on the IO scheduler. When it completes,
        // the warning line shows the name of the profile then in effect; failures go only to the
        // exception log.
        binding.autotuneProfileswitch.setOnClickListener(v -> disposable.add(
                Single.fromCallable(autotunePlugin::activateTunedProfile)
                        .subscribeOn(aapsSchedulers.getIo())
                        .observeOn(aapsSchedulers.getMain())
                        .subscribe(done -> binding.tuneWarning.setText(profileFunction.getProfileName()),
                                fabricPrivacy::logException)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so profiles added elsewhere, such as a tuned copy, appear;
        // without an active source or store only the profile in effect is offered.
        profiles.clear();
        profiles.add(profileFunction.getProfileName());
        ProfileSource source = activePlugin.getActiveProfileSource();
        if (source != null && source.getProfile() != null) profiles.addAll(source.getProfile().getProfileList());
        binding.profileList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, profiles));
        // Preset only when empty, so a choice made before the tab paused survives the resume.
        if (binding.profileList.getText().length() == 0) binding.profileList.setText(profiles.get(0), false);
        updateGui();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose, so the same container still accepts subscriptions when the
        // view is created again.
        disposable.clear();
        binding = null;
    }

    /** Tunes the profile chosen (the first entry is the one in effect) off the main thread. */
    private void run() {
        String chosen = binding.profileList.getText().toString();
        // indexOf > 0 turns both the first entry and text not in the list (-1) into null, which
        // the plugin reads as the profile in effect. With entries [A, B], choosing A gives null
        // and B gives B.
        String profile = profiles.indexOf(chosen) > 0 ? chosen : null;
        int days = (int) binding.tuneDays.getValue();
        // Null means every day counts. Otherwise there is one flag per checkbox in child order,
        // and the plugin indexes it by Calendar's DAY_OF_WEEK minus one, so the first child stands
        // for Sunday and one is needed for each of the seven days.
        List<Boolean> weekDays = null;
        if (binding.showWeekDaysCheckbox.isChecked()) {
            weekDays = new ArrayList<>();
            for (int i = 0; i < binding.selectWeekDays.getChildCount(); i++)
                weekDays.add(((CheckBox) binding.selectWeekDays.getChildAt(i)).isChecked());
        }
        // An effectively final copy, since the lambda below can't capture weekDays, which is
        // reassigned.
        List<Boolean> chosenWeekDays = weekDays;
        // Disabled at once to stop a second click; updateGui enables it again once the plugin
        // reports the run has ended.
        binding.autotuneRun.setEnabled(false);
        binding.tuneWarning.setText(R.string.autotune_warning_during_run);
        // autoSwitch is false here, so switching is left to the profile switch button.
        disposable.add(Single.fromCallable(() -> autotunePlugin.aapsAutotune(days, false, profile, chosenWeekDays))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(result -> updateGui(), e -> {
                    // The run's returned text is ignored; updateGui reads the result from the
                    // plugin, on failure too, so the run button comes back.
                    fabricPrivacy.logException(e);
                    updateGui();
                }));
    }

    private void updateGui() {
        if (binding == null) return;
        boolean running = autotunePlugin.isCalculationRunning();
        boolean tuned = autotunePlugin.getLastRunSuccess() && autotunePlugin.tunedProfile != null;
        binding.autotuneRun.setEnabled(!running);
        binding.autotuneCopyLocal.setVisibility(tuned ? View.VISIBLE : View.GONE);
        binding.autotuneProfileswitch.setVisibility(tuned ? View.VISIBLE : View.GONE);
        binding.autotuneResultsCard.setVisibility(autotunePlugin.result.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tuneWarning.setText(running ? rh.gs(R.string.autotune_warning_during_run)
                : tuned ? rh.gs(R.string.autotune_warning_after_run) : "");
        // lastRun stays 0 until a successful run in this process, which leaves the line blank.
        binding.tuneLastRun.setText(autotunePlugin.lastRun == 0 ? ""
                : rh.gs(R.string.autotune_last_run) + ": " + dateUtil.dateAndTimeString(autotunePlugin.lastRun));
        binding.calcDays.setText(tuned ? rh.gs(R.string.autotune_tune_days) + ": " + autotunePlugin.lastNbDays : "");
        // Rebuilt on each call as one monospace TextView, so the fixed-width columns of the
        // plugin's result table line up.
        binding.autotuneResults.removeAllViews();
        TextView result = new TextView(requireContext());
        result.setTypeface(Typeface.MONOSPACE);
        result.setText(autotunePlugin.result);
        binding.autotuneResults.addView(result);
    }
}
