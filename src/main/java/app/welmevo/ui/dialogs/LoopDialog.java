/*
 * Lets the user switch the loop between closed, low glucose suspend and open mode, turn it on or
 * off, and start or end a timed suspend or pump disconnection. onCreateView wires each button to
 * one action. It draws a first state as if no offline event were running, then queries the
 * repository on an I/O thread and redraws with the event it finds. Each action writes a user-log
 * entry first, then stores the setting or offline event, sends any pump command and closes the
 * dialog. Repository writes run on the I/O scheduler without being awaited, so the dialog can
 * close before they finish.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.DialogLoopBinding;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The loop's modes and states: closed, low glucose suspend or open loop; loop on or off; the loop
 * suspended for some hours or resumed; the pump disconnected for a while (a zero temp basal) or
 * reconnected. Suspends and disconnections are kept as offline events.
 */
public class LoopDialog extends DaggerDialogFragment {
    /**
     * Tag passed with every user-log entry written from this dialog.
     */
    private static final String SOURCE = "LoopDialog";
    /**
     * Milliseconds per minute. Because this is a long, minutes * MINUTE is computed in long: 600
     * minutes gives 36_000_000 with no int overflow.
     */
    private static final long MINUTE = 60_000L;

    @Inject AAPSLogger aapsLogger;
    @Inject Context ctx;
    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject Loop loop;
    @Inject ActivePlugin activePlugin;
    @Inject ConstraintsChecker constraintChecker;
    @Inject CommandQueue commandQueue;
    @Inject ConfigBuilder configBuilder;
    @Inject UserEntryLogger uel;
    @Inject DateUtil dateUtil;
    @Inject AppRepository repository;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject HasAndroidInjector injector;

    /**
     * Set in onCreateView and cleared in onDestroyView. Asynchronous callbacks check it for null
     * because they may arrive after the view is gone.
     */
    private DialogLoopBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLoopBinding.inflate(inflater, container, false);
        binding.overviewCloseloop.setOnClickListener(v -> mode("closed", UserEntry.Action.CLOSED_LOOP_MODE));
        binding.overviewLgsloop.setOnClickListener(v -> mode("lgs", UserEntry.Action.LGS_LOOP_MODE));
        binding.overviewOpenloop.setOnClickListener(v -> mode("open", UserEntry.Action.OPEN_LOOP_MODE));
        binding.overviewDisable.setOnClickListener(v -> switchLoop(false));
        binding.overviewEnable.setOnClickListener(v -> switchLoop(true));
        binding.overviewSuspend1h.setOnClickListener(v -> suspend(60));
        binding.overviewSuspend2h.setOnClickListener(v -> suspend(120));
        binding.overviewSuspend3h.setOnClickListener(v -> suspend(180));
        binding.overviewSuspend10h.setOnClickListener(v -> suspend(600));
        binding.overviewResume.setOnClickListener(v -> end(OfflineEvent.Reason.SUSPEND, UserEntry.Action.RESUME));
        binding.overviewDisconnect15m.setOnClickListener(v -> disconnect(15));
        binding.overviewDisconnect30m.setOnClickListener(v -> disconnect(30));
        binding.overviewDisconnect1h.setOnClickListener(v -> disconnect(60));
        binding.overviewDisconnect2h.setOnClickListener(v -> disconnect(120));
        binding.overviewDisconnect3h.setOnClickListener(v -> disconnect(180));
        binding.overviewReconnect.setOnClickListener(v -> end(OfflineEvent.Reason.DISCONNECT_PUMP,
                UserEntry.Action.RECONNECT));
        binding.cancel.setOnClickListener(v -> dismiss());
        // Draws an interim state with no offline event so the buttons appear at once, before the
        // query below returns.
        showState(null);
        // Runs the lookup off the main thread and redraws on it. If the callable returns null,
        // RxJava's Maybe completes empty, showState is not called again and the interim state
        // stays. Errors only go to the exception log.
        Maybe.fromCallable(() -> repository.getOfflineEventActiveAt(dateUtil.now()).blockingGet())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showState, fabricPrivacy::logException);
        return binding.getRoot();
    }

    /** Offers what can be done now: what the loop's mode and the offline event running (or null) allow. */
    private void showState(OfflineEvent offline) {
        // The query result may arrive after onDestroyView has cleared the binding.
        if (binding == null) return;
        boolean enabled = loop.isEnabled();
        // An unset mode preference counts as open.
        String mode = sp.getString(app.welmevo.core.utils.R.string.key_aps_mode, "open");
        binding.overviewEnable.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.overviewDisable.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Only the two modes other than the current one are offered, and none while the loop is
        // off. For example, an enabled loop in mode lgs shows the closed and open buttons.
        binding.overviewCloseloop.setVisibility(enabled && !mode.equals("closed") ? View.VISIBLE : View.GONE);
        binding.overviewLgsloop.setVisibility(enabled && !mode.equals("lgs") ? View.VISIBLE : View.GONE);
        binding.overviewOpenloop.setVisibility(enabled && !mode.equals("open") ? View.VISIBLE : View.GONE);
        boolean suspended = offline != null && offline.getReason() == OfflineEvent.Reason.SUSPEND;
        boolean disconnected = offline != null && offline.getReason() == OfflineEvent.Reason.DISCONNECT_PUMP;
        // Suspend and disconnect can start only while no offline event runs. Resume and reconnect
        // each need an event of their own reason, so a running disconnect offers reconnect but not
        // resume.
        binding.overviewSuspendButtons.setVisibility(offline == null ? View.VISIBLE : View.GONE);
        binding.overviewResume.setVisibility(suspended ? View.VISIBLE : View.GONE);
        binding.overviewDisconnectButtons.setVisibility(offline == null ? View.VISIBLE : View.GONE);
        binding.overviewReconnect.setVisibility(disconnected ? View.VISIBLE : View.GONE);
    }

    /**
     * Logs the user action, then saves the mode key under the same preference that showState
     * reads.
     */
    private void mode(String mode, UserEntry.Action action) {
        uel.log(action, SOURCE, null);
        sp.putString(app.welmevo.core.utils.R.string.key_aps_mode, mode);
        dismiss();
    }

    private void switchLoop(boolean enable) {
        uel.log(enable ? UserEntry.Action.LOOP_ENABLED : UserEntry.Action.LOOP_DISABLED, SOURCE, null);
        // The injected Loop must also be a PluginBase, or this cast throws ClassCastException.
        configBuilder.performPluginSwitch((PluginBase) loop, enable, PluginType.LOOP);
        // Turning the loop off also cancels any running temp basal through the command queue;
        // turning it on sends no pump command.
        if (!enable) commandQueue.cancelTempBasal(null);
        dismiss();
    }

    private void suspend(int minutes) {
        uel.log(UserEntry.Action.SUSPEND, SOURCE, null, new ValueWithUnit(String.valueOf(minutes),
                ValueWithUnit.Unit.MINUTE));
        // For example, suspend(60) stores an event starting now that lasts 3_600_000 ms.
        write(new OfflineEvent(dateUtil.now(), OfflineEvent.Reason.SUSPEND, minutes * MINUTE));
        // This pump command is queued independently of the asynchronous write above, so neither
        // waits for the other.
        commandQueue.cancelTempBasal(null);
        dismiss();
    }

    private void disconnect(int minutes) {
        uel.log(UserEntry.Action.DISCONNECT, SOURCE, null, new ValueWithUnit(String.valueOf(minutes),
                ValueWithUnit.Unit.MINUTE));
        // The zero percent temp basal below runs for the same minutes as the event: disconnect(30)
        // stores 1_800_000 ms and requests a 30-minute zero temp.
        write(new OfflineEvent(dateUtil.now(), OfflineEvent.Reason.DISCONNECT_PUMP, minutes * MINUTE));
        commandQueue.tempBasalPercent(0, minutes, null);
        dismiss();
    }

    /** Ends the offline event of the reason that runs now, and lets the pump run its basal again. */
    private void end(OfflineEvent.Reason reason, UserEntry.Action action) {
        // The user-log entry is written even if no matching event is found afterwards.
        uel.log(action, SOURCE, null);
        // Taken before the asynchronous work so the new duration ends at the tap, not at whenever
        // the I/O thread runs.
        long now = dateUtil.now();
        Completable.fromAction(() -> {
            OfflineEvent running = repository.getOfflineEventActiveAt(now).blockingGet();
            // Does nothing if no event runs or the running one has the other reason, so reconnect
            // cannot end a suspend.
            if (running == null || running.getReason() != reason) return;
            // Rewrites the running event with its own id, version, creation time, interface ids,
            // start and offset, changing its duration to the time elapsed. For example, an event
            // started 25 minutes ago gets 1_500_000 ms.
            repository.insertOrUpdate(new OfflineEvent(running.getId(), running.getVersion(), running.getDateCreated(),
                    true, null, running.getInterfaceIDs_backing(), running.getTimestamp(), running.getUtcOffset(),
                            reason,
                    now - running.getTimestamp()));
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, fabricPrivacy::logException);
        // Only a reconnect cancels the temp basal, which removes the zero temp that disconnect
        // started; resume sends no command. This runs at once and does not wait for the update
        // above.
        if (reason == OfflineEvent.Reason.DISCONNECT_PUMP) commandQueue.cancelTempBasal(null);
        dismiss();
    }

    /**
     * Inserts the event on the I/O scheduler without waiting. On success it logs the event's
     * reason at debug level; errors go to the exception log.
     */
    private void write(OfflineEvent event) {
        Completable.fromAction(() -> repository.insertOrUpdate(event))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> aapsLogger.debug(LTag.UI, "Offline " + event.getReason()),
                        fabricPrivacy::logException);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the bolus protection check every time the dialog resumes. dismiss is passed for two
        // of its callbacks, so those outcomes close the dialog.
        protectionCheck.queryProtection(requireActivity(), ProtectionCheck.Protection.BOLUS, null, this::dismiss,
                this::dismiss);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets late query callbacks see null and stop.
        binding = null;
    }
}
