/*
 * Drives the steps of a patch change for one screen. moveStep is the hub: it publishes the step
 * and, for CONNECT_NEW, SAFETY_CHECK and SAFE_DEACTIVATION, starts the patch calls that belong to
 * it. Those calls run on the io scheduler and, when they finish, call moveStep again with the next
 * step, so the flow advances by itself. Failures go to the errors subject as string resource ids,
 * and the screen's buttons enter through onConfirm, startNeedleSensing and the discard methods.
 * All work is held in one CompositeDisposable, which is cleared in onCleared.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.RxAction;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The steps of a patch change. Activation: wake up, connect the new patch, remove the needle cap
 * and the protection tape, safety check (self test and priming), rotate the knob (the needle goes
 * in and the patch is activated), and the basal program. Deactivation: the old patch is
 * deactivated, or, when it cannot be reached, its alarm is turned off by hand and it is forgotten.
 */
public class JalbetoViewModel extends ViewModel {
    /** The self test's share of the safety check's progress bar, in percent. */
    private static final int SELF_TEST_PROGRESS = 10;
    /**
     * Passed to rxAction.runOnMainThread together with the move to ROTATE_KNOB once priming
     * completes.
     */
    private static final long STEP_DELAY = 500L;

    private final ResourceHelper rh;
    private final IPatchManager patchManager;
    private final AAPSLogger aapsLogger;
    private final AapsSchedulers aapsSchedulers;
    private final RxAction rxAction;

    /**
     * Starts with no value, and initializePatchStep relies on that null to tell a first opening
     * from a return.
     */
    private final MutableLiveData<PatchStep> patchStep = new MutableLiveData<>();
    private final MutableLiveData<Integer> safetyCheckProgress = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> needleInsertionError = new MutableLiveData<>(false);
    /**
     * Set to true when the patch's deactivate call reports false instead of failing.
     */
    private final MutableLiveData<Boolean> isDiscardedWithNotConn = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> patchRemainedInsulin = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> patchRemainedDays = new MutableLiveData<>(0);
    private final MutableLiveData<String> patchRemainedTime = new MutableLiveData<>("");
    /**
     * Messages sent while nobody is subscribed are lost; the subject is serialized because
     * failures arrive from io threads.
     */
    private final Subject<Integer> errors = PublishSubject.<Integer>create().toSerialized();
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public JalbetoViewModel(ResourceHelper rh, IPatchManager patchManager, IAlarmRegistry alarmRegistry,
                            AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers, RxAction rxAction, SP sp) {
        this.rh = rh;
        this.patchManager = patchManager;
        this.aapsLogger = aapsLogger;
        this.aapsSchedulers = aapsSchedulers;
        this.rxAction = rxAction;
    }

    public LiveData<PatchStep> getPatchStep() {
        return patchStep;
    }

    public LiveData<Integer> getSafetyCheckProgress() {
        return safetyCheckProgress;
    }

    public LiveData<Boolean> getNeedleInsertionError() {
        return needleInsertionError;
    }

    public LiveData<Boolean> isDiscardedWithNotConn() {
        return isDiscardedWithNotConn;
    }

    public LiveData<Integer> getPatchRemainedInsulin() {
        return patchRemainedInsulin;
    }

    public LiveData<Integer> getPatchRemainedDays() {
        return patchRemainedDays;
    }

    public LiveData<String> getPatchRemainedTime() {
        return patchRemainedTime;
    }

    /** Messages for the user, as string resources. */
    public Observable<Integer> getErrors() {
        return errors;
    }

    public String getProgramEnabledMessage() {
        return rh.gs(R.string.patch_basal_schedule_desc_1, patchManager.getNormalBasalManager().getDailyTotal());
    }

    /** The step the screen opened at; a screen that comes back keeps its step. */
    public void initializePatchStep(PatchStep step) {
        // The ViewModel outlives a re-created screen, so a step that is already set is kept and
        // its work, such as connectNew, is not started again.
        if (patchStep.getValue() == null) moveStep(step);
    }

    public void moveStep(PatchStep step) {
        // setValue is allowed only on the main thread, and moveStep is also called from io
        // subscribers; after postValue, getValue can still return the old step until the main
        // thread runs.
        if (Looper.myLooper() == Looper.getMainLooper()) patchStep.setValue(step);
        else patchStep.postValue(step);
        // The step's work starts on the calling thread, right after the new value is published.
        switch (step) {
            case CONNECT_NEW:
                connectNew();
                break;
            case SAFETY_CHECK:
                safetyCheck();
                break;
            case SAFE_DEACTIVATION:
                readRemained();
                break;
            default:
                break;
        }
    }

    private void failed(Throwable e, int message) {
        aapsLogger.error(LTag.PUMP, "Patch step failed", e);
        errors.onNext(message);
    }

    private void connectNew() {
        disposable.add(patchManager.scan()
                .flatMap(patchManager::startBond)
                .flatMap(bonded -> {
                    if (!bonded) throw new IllegalStateException("Patch not paired");
                    return patchManager.getPatchInfo();
                })
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(done -> moveStep(PatchStep.REMOVE_NEEDLE_CAP), e -> {
                    failed(e, R.string.patch_connection_fail);
                    // A failed connection shows patch_connection_fail and sends the flow back to
                    // WAKE_UP.
                    moveStep(PatchStep.WAKE_UP);
                }));
    }

    private void safetyCheck() {
        safetyCheckProgress.postValue(0);
        // The bar goes 0, then 10 after the self test, then priming's 0 to 100 scaled into 10 to
        // 100; for example, priming at 50 gives 10 + 50 * 90 / 100 = 55, and at 33 gives 10 + 2970
        // / 100 = 39 by integer division.
        disposable.add(patchManager.selfTest()
                .doOnSuccess(passed -> safetyCheckProgress.postValue(SELF_TEST_PROGRESS))
                .flatMapObservable(passed -> patchManager.startPriming())
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(progress -> safetyCheckProgress.postValue(
                                SELF_TEST_PROGRESS + progress * (100 - SELF_TEST_PROGRESS) / 100),
                        e -> failed(e, R.string.patch_communication_failed),
                        () -> disposable.add(rxAction.runOnMainThread(() -> moveStep(PatchStep.ROTATE_KNOB),
                                STEP_DELAY))));
    }

    /** The needle went in: the patch is activated; if not, the knob is to be turned again. */
    public void startNeedleSensing() {
        // setValue requires the main thread, so this is meant to be called from the screen; it
        // clears the error before each new try.
        needleInsertionError.setValue(false);
        disposable.add(patchManager.checkNeedleSensing()
                .flatMap(inserted -> {
                    // A needle that is not inserted skips activation, and a false from
                    // patchActivation ends the same way: needleInsertionError becomes true and the
                    // step stays.
                    if (!inserted) return Single.just(false);
                    return patchManager.patchActivation();
                })
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(activated -> {
                    if (activated) moveStep(PatchStep.BASAL_SCHEDULE);
                    else needleInsertionError.postValue(true);
                }, e -> failed(e, R.string.patch_communication_failed)));
    }

    public void onConfirm() {
        // Reads the current value, which may lag behind a step just set by postValue from another
        // thread.
        PatchStep step = patchStep.getValue();
        if (step == PatchStep.BASAL_SCHEDULE) startBasal();
        else if (step == PatchStep.MANUALLY_TURNING_OFF_ALARM) discard(true);
        else moveStep(PatchStep.COMPLETE);
    }

    private void startBasal() {
        // Sends the program stored on the basal manager; an over dose result code shows
        // invalid_basal_rate, and any other failed response shows patch_communication_failed.
        disposable.add(patchManager.startBasal(patchManager.getNormalBasalManager().getNormalBasal())
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(response -> {
                    if (response.isSuccess()) moveStep(PatchStep.COMPLETE);
                    else errors.onNext(response.getResultCode() == PatchBleResultCode.BASAL_SCHEDULE_OVER_DOSE
                            ? R.string.invalid_basal_rate : R.string.patch_communication_failed);
                }, e -> failed(e, R.string.patch_communication_failed)));
    }

    /** Deactivates the patch; one that cannot be reached has its alarm turned off by hand first. */
    public void discardPatchWithCommCheck() {
        discard(false);
    }

    public void changePatch() {
        discard(false);
    }

    /**
     * Any result from deactivate leads to DISCARDED, and false also sets isDiscardedWithNotConn.
     * An error is not logged or shown; it moves to MANUALLY_TURNING_OFF_ALARM, where onConfirm
     * retries with forced set to true.
     */
    private void discard(boolean forced) {
        disposable.add(patchManager.deactivate(forced)
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(deactivated -> {
                    isDiscardedWithNotConn.postValue(!deactivated);
                    moveStep(PatchStep.DISCARDED);
                }, e -> moveStep(PatchStep.MANUALLY_TURNING_OFF_ALARM)));
    }

    /** The insulin left in the patch, and the time left of its life. */
    private void readRemained() {
        PatchConfig config = patchManager.getPatchConfig();
        // Clamped so an expired patch shows 0 days and 00:00. For example, 104,820,000 ms left
        // gives 1 day, 29 % 24 = 5 hours and 1747 % 60 = 7 minutes, shown as "05:07".
        long left = Math.max(0L, config.getExpireTimestamp() - System.currentTimeMillis());
        patchRemainedDays.postValue((int) (left / (24 * 3600_000L)));
        patchRemainedTime.postValue(String.format(Locale.getDefault(), "%02d:%02d",
                left / 3600_000L % 24, left / 60_000L % 60));
        disposable.add(patchManager.updateConnection()
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(state -> patchRemainedInsulin.postValue((int) state.getRemainedInsulin()),
                        e -> aapsLogger.error(LTag.PUMP, "Patch state not read", e)));
    }

    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }
}
