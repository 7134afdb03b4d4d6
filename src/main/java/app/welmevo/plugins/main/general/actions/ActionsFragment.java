/*
 * Shows the action buttons and hides those that cannot apply now. Clicks open treatment dialogs by
 * class name through UiInteraction, or queue a cancel after confirmation. On resume and on each
 * EventRefreshOverview, updateGui reads the profile, disconnection, temp basal and extended bolus
 * into a State on the io scheduler, and show applies it on the main thread. It also refreshes the
 * status lights on the io scheduler. Subscriptions live only from onResume to onPause, and results
 * that arrive after onDestroyView are dropped because binding is null.
 */
package app.welmevo.plugins.main.general.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.ActionsFragmentBinding;
import app.welmevo.plugins.main.general.overview.ui.StatusLightHandler;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The actions: profile switch, temp target, temp basal and extended bolus (set or cancel), fill, the
 * care events, the history browser and the TDD statistics, with the status of the pump's supplies.
 * A button shows only where the active pump can do it, the pump is not disconnected and a profile is set.
 */
public class ActionsFragment extends DaggerFragment {
    /** The treatment dialogs and screens the buttons open, by class name. */
    static final String DIALOGS = "app.welmevo.ui.dialogs.";
    /**
     * Each name joins DIALOGS with a class; the dialog is resolved by UiInteraction.runDialog and
     * the TDD activity by Intent.setClassName, so a wrong name only fails when clicked.
     */
    static final String PROFILE_SWITCH_DIALOG = DIALOGS + "ProfileSwitchDialog";
    static final String TEMP_TARGET_DIALOG = DIALOGS + "TempTargetDialog";
    static final String TEMP_BASAL_DIALOG = DIALOGS + "TempBasalDialog";
    static final String EXTENDED_BOLUS_DIALOG = DIALOGS + "ExtendedBolusDialog";
    static final String FILL_DIALOG = DIALOGS + "FillDialog";
    static final String CARE_DIALOG = DIALOGS + "CareDialog";
    static final String TDD_STATS_ACTIVITY = "app.welmevo.ui.activities.TDDStatsActivity";

    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject ActivePlugin activePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject AppRepository repository;
    @Inject CommandQueue commandQueue;
    @Inject StatusLightHandler statusLightHandler;
    @Inject UiInteraction uiInteraction;
    @Inject DateUtil dateUtil;

    /**
     * Holds the bus subscription and the background reads; clear in onPause disposes them and
     * leaves the container usable for the next onResume.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set in onCreateView and nulled in onDestroyView; every callback that can run later checks it
     * for null first.
     */
    private ActionsFragmentBinding binding;

    /** What the buttons depend on, read off the main thread. */
    private static class State {
        /**
         * True when profileFunction returns a profile; without one, neither the temp target nor
         * any pump button is shown.
         */
        boolean profile;
        /**
         * True when the repository has an offline event active now, which hides the temp basal,
         * extended bolus and fill buttons.
         */
        boolean disconnected;
        /**
         * Null means no temp basal runs now; the same rule holds for extendedBolus.
         */
        TemporaryBasal tempBasal;
        ExtendedBolus extendedBolus;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActionsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.profileSwitch.setOnClickListener(v -> dialog(PROFILE_SWITCH_DIALOG, null));
        binding.tempTarget.setOnClickListener(v -> dialog(TEMP_TARGET_DIALOG, null));
        binding.setTempBasal.setOnClickListener(v -> dialog(TEMP_BASAL_DIALOG, null));
        binding.extendedBolus.setOnClickListener(v -> dialog(EXTENDED_BOLUS_DIALOG, null));
        binding.fill.setOnClickListener(v -> dialog(FILL_DIALOG, null));
        // The button's own text, which show sets to the running rate, becomes the confirmation
        // message; the cancel is queued only after OK.
        binding.cancelTempBasal.setOnClickListener(v -> confirm(binding.cancelTempBasal.getText(),
                () -> commandQueue.cancelTempBasal(reportFailure())));
        binding.extendedBolusCancel.setOnClickListener(v -> confirm(binding.extendedBolusCancel.getText(),
                () -> commandQueue.cancelExtended(reportFailure())));
        // Each care button opens the same dialog and differs only in the event type put into the
        // arguments.
        binding.bgCheck.setOnClickListener(v -> dialog(CARE_DIALOG, "BGCHECK"));
        binding.cgmSensorInsert.setOnClickListener(v -> dialog(CARE_DIALOG, "SENSOR_INSERT"));
        binding.pumpBatteryChange.setOnClickListener(v -> dialog(CARE_DIALOG, "BATTERY_CHANGE"));
        binding.note.setOnClickListener(v -> dialog(CARE_DIALOG, "NOTE"));
        binding.exercise.setOnClickListener(v -> dialog(CARE_DIALOG, "EXERCISE"));
        binding.question.setOnClickListener(v -> dialog(CARE_DIALOG, "QUESTION"));
        binding.announcement.setOnClickListener(v -> dialog(CARE_DIALOG, "ANNOUNCEMENT"));
        binding.historyBrowser.setOnClickListener(v -> startActivity(new Intent(requireContext(), HistoryBrowseActivity.class)));
        binding.tddStats.setOnClickListener(v -> {
            // The stats activity is started by class name, so when it is not in the app the
            // ActivityNotFoundException ends in a short toast instead of a crash.
            try {
                startActivity(new Intent().setClassName(requireContext(), TDD_STATS_ACTIVITY));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), R.string.not_available_full, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed here and cleared in onPause, so refresh events update the screen only while
        // it is in front.
        disposable.add(rxBus.toObservable(EventRefreshOverview.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        // Refreshes once at once, since no refresh event may arrive before the next change.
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
        binding = null;
    }

    /**
     * The event type is put into the arguments only when given; null opens the dialog without it.
     */
    private void dialog(String dialogClass, String eventType) {
        Bundle args = new Bundle();
        if (eventType != null) args.putString(UiInteraction.EVENT_TYPE, eventType);
        uiInteraction.runDialog(getChildFragmentManager(), dialogClass, args);
    }

    private void confirm(CharSequence action, Runnable run) {
        new AlertDialog.Builder(requireContext())
                .setTitle(app.welmevo.core.ui.R.string.confirmation)
                .setMessage(action)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (d, w) -> run.run())
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show();
    }

    /**
     * Builds a queue callback that shows the failure comment as a long toast and stays silent on
     * success.
     */
    private Callback reportFailure() {
        // The application context is taken now, at click time, because requireContext would throw
        // if the fragment were detached when the queue answers.
        Context context = requireContext().getApplicationContext();
        return new Callback() {
            @Override
            public void run() {
                // The toast is posted through the main scheduler so it is shown on the main
                // thread, whatever thread runs the callback.
                if (!result.success) aapsSchedulers.getMain().scheduleDirect(() ->
                        Toast.makeText(context, result.comment, Toast.LENGTH_LONG).show());
            }
        };
    }

    private void updateGui() {
        // Nothing runs before onCreateView or after onDestroyView.
        if (binding == null) return;
        // The profile, repository and IOB reads run on the io scheduler with blockingGet, and only
        // their results come back to the main thread.
        disposable.add(Single.fromCallable(() -> {
                    State state = new State();
                    long now = dateUtil.now();
                    state.profile = profileFunction.getProfile() != null;
                    state.disconnected = repository.getOfflineEventActiveAt(now).blockingGet() != null;
                    state.tempBasal = iobCobCalculator.getTempBasal(now);
                    state.extendedBolus = iobCobCalculator.getExtendedBolus(now);
                    return state;
                })
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(this::show, fabricPrivacy::logException));
        // Captures the binding of this call so the background lambda uses these views even if the
        // field is nulled meanwhile.
        ActionsFragmentBinding shown = binding;
        disposable.add(Single.fromCallable(() -> {
                    statusLightHandler.updateStatusLights(shown.status.cannulaAge, shown.status.insulinAge,
                            shown.status.reservoirLevel, shown.status.sensorAge, shown.status.pbAge,
                            shown.status.pbLevel);
                    return true;
                })
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(done -> { }, fabricPrivacy::logException));
    }

    private void show(State state) {
        // The State can arrive after onDestroyView; then it is dropped.
        if (binding == null) return;
        Pump pump = activePlugin.getActivePump();
        ProfileSource profileSource = activePlugin.getActiveProfileSource();
        // Pump actions need both a profile and a connected pump; each button below also needs the
        // pump's capability for it.
        boolean pumpActions = state.profile && !state.disconnected;
        // Profile switch depends on the active profile source having a profile, not on a running
        // profile.
        visible(binding.profileSwitch, profileSource != null && profileSource.getProfile() != null);
        visible(binding.tempTarget, state.profile);
        boolean tempBasal = pumpActions && pump.isTempBasalCapable();
        // Set and cancel are exclusive: with a temp basal running only cancel shows, otherwise
        // only set.
        visible(binding.setTempBasal, tempBasal && state.tempBasal == null);
        visible(binding.cancelTempBasal, tempBasal && state.tempBasal != null);
        // Names the running rate on the cancel button, for example an absolute 1.5 gives the
        // cancel label plus " 1.5 U/h", and a percent rate of 120.0 gives " 120%" after the int
        // cast.
        if (state.tempBasal != null) binding.cancelTempBasal.setText(rh.gs(app.welmevo.core.ui.R.string.cancel) + " "
                + (state.tempBasal.isAbsolute() ? state.tempBasal.getRate() + " U/h" : (int) state.tempBasal.getRate() + "%"));
        boolean extended = pumpActions && pump.isExtendedBolusCapable();
        visible(binding.extendedBolus, extended && state.extendedBolus == null);
        visible(binding.extendedBolusCancel, extended && state.extendedBolus != null);
        visible(binding.fill, pumpActions && pump.isRefillingCapable());
        // The battery change care event depends only on the pump, not on profile or connection.
        visible(binding.pumpBatteryChange, pump.isBatteryReplaceable());
        // A negative battery level hides the battery light; zero and above show it.
        visible(binding.status.batteryLayout, pump.getBatteryLevel() >= 0);
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no room in the layout.
     */
    private static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
