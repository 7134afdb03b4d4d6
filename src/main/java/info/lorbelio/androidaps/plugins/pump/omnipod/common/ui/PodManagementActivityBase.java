/*
 * Backs the pod management screen. Subclasses lay out the buttons and call open, playTestBeep and
 * discardPod from them, while this base keeps the buttons in step with the pod state. While the
 * screen is resumed it listens on the bus for pod state changes and redraws the buttons from
 * plugin().podState() on the main thread. Pausing drops that subscription.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandPlayTestBeep;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The pod's management: activate or deactivate a pod (its wizards), discard one that does not
 * answer, play the test beep, and the pod's history. The buttons follow the pod's state.
 */
public abstract class PodManagementActivityBase extends DaggerAppCompatActivity {
    @Inject public ResourceHelper rh;
    @Inject public CommandQueue commandQueue;
    @Inject public RxBus rxBus;
    @Inject public AapsSchedulers aapsSchedulers;

    /**
     * Holds the bus subscription from onResume until onPause.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract OmnipodPumpPluginBase plugin();

    /** Shows the buttons for this state of the pod. */
    protected abstract void refreshButtons(PodState state);

    /**
     * Starts the given activity class on top of this screen.
     */
    protected void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void playTestBeep() {
        // The command is queued with a null callback, so no result of the beep reaches this
        // screen.
        commandQueue.customCommand(new CommandPlayTestBeep(), null);
    }

    protected void discardPod() {
        // Nothing happens until the user confirms. On yes, the plugin's discardPod runs on the IO
        // scheduler, off the main thread, and its outcome is not observed here.
        new AlertDialog.Builder(this)
                .setTitle(R.string.omnipod_common_pod_management_button_discard_pod)
                .setMessage(R.string.omnipod_common_pod_management_discard_pod_confirmation)
                .setPositiveButton(R.string.omnipod_common_yes,
                        (dialog, which) -> aapsSchedulers.getIo().scheduleDirect(plugin()::discardPod))
                .setNegativeButton(R.string.omnipod_common_no, null)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every state-change event. Errors from the bus are swallowed, which ends this
        // subscription until the next resume.
        disposable.add(rxBus.toObservable(EventOmnipodPodStateChanged.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> refreshButtons(plugin().podState()), e -> { }));
        // Also draws once right away, because events sent while the screen was paused were not
        // received.
        refreshButtons(plugin().podState());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() disposes the subscription but keeps the composite usable, so the next onResume
        // can add to it. dispose() would instead make every later addition be disposed at once.
        disposable.clear();
    }
}
