/*
 * Sends the info-reminder on/off setting to the patch once the task reports ready. set() waits on
 * isReady(), issues one InfoReminderSet request per readiness signal, checks each response and
 * yields the first. enqueue() starts such a request in the background, reading the value from the
 * patch configuration, unless an earlier subscription is still live.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.InfoReminderSet;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InfoReminderTask extends TaskBase {

    /**
     * A single request object is shared by every call to set.
     */
    private final InfoReminderSet INFO_REMINDER_SET = new InfoReminderSet();
    /**
     * Filled by InfoReminderTask_MembersInjector.injectPm, separately from the value that
     * TaskBase_MembersInjector.injectPm supplies; enqueue reads this field.
     */
    @Inject
    IPreferenceManager pm;

    @Inject
    public InfoReminderTask() {
        super(TaskFunc.INFO_REMINDER);
    }

    public Single<PatchBooleanResponse> set(boolean onOff) {
        // checkResponse runs before firstOrError, so a failed check becomes the Single's error. If
        // isReady completes without emitting, firstOrError fails with NoSuchElementException.
        return isReady()
                .concatMapSingle(taskFunc -> INFO_REMINDER_SET.set(onOff))
                .doOnNext(this::checkResponse)
                .firstOrError()
                .doOnError(e -> aapsLogger.error(LTag.PUMPCOMM, e.getMessage() != null ? e.getMessage() : "InfoReminderTask error"));
    }

    @Override
    public synchronized void enqueue() {
        // A null disposable means no request has been made yet.
        boolean isDisposed = disposable == null || disposable.isDisposed();

        if (isDisposed) {
            // If no response arrives within 60 seconds, the Single fails with a TimeoutException.
            disposable = set(pm.getPatchConfig().getInfoReminder())
                    .timeout(60, TimeUnit.SECONDS)
                    .subscribe();
        }
    }

}
