/*
 * Feeds the patch tab from the stored patch data and turns its button clicks into events. update()
 * reads config, state, alarms, the basal program and the temp basal from preferenceManager and
 * posts display strings into LiveData. It runs once at construction and again on every emission of
 * preferenceManager.observe(). Click handlers push a UIEvent into a subject that the screen
 * subscribes to through getUIEvent(). pauseBasal and resumeBasal call the patch and then
 * updateConnection. Every subscription goes into one CompositeDisposable, which is cleared in
 * onCleared.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.utils.DateUtil;

import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Locale;

import javax.inject.Inject;

/** The patch tab: the patch, what it runs, and the buttons to activate, deactivate and suspend it. */
public class JalbetoOverviewViewModel extends ViewModel {
    /** What the tab asks its screen to open. */
    public enum UIEvent {
        NO_PROFILE,
        ACTIVATION_NOT_COMPLETE,
        ACTIVATION,
        DEACTIVATION,
        SUSPEND,
        RESUME
    }

    private final ResourceHelper rh;
    private final IPatchManager patchManager;
    private final IPreferenceManager preferenceManager;
    private final ProfileFunction profileFunction;
    private final AapsSchedulers aapsSchedulers;
    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;

    /**
     * Every LiveData here is written with postValue, so writes may come from any thread and
     * observers see the latest value.
     */
    private final MutableLiveData<String> status = new MutableLiveData<>();
    private final MutableLiveData<Alarms> alarms = new MutableLiveData<>();
    private final MutableLiveData<String> normalBasal = new MutableLiveData<>();
    private final MutableLiveData<String> patchRemainingInsulin = new MutableLiveData<>();
    private final MutableLiveData<String> tempBasal = new MutableLiveData<>();
    private final MutableLiveData<String> pauseBtnStr = new MutableLiveData<>();
    private final MutableLiveData<PatchConfig> patchConfig = new MutableLiveData<>();
    private final MutableLiveData<String> bleStatus = new MutableLiveData<>();
    /**
     * PublishSubject keeps no history, so an event sent while the screen is not subscribed is
     * lost; toSerialized allows onNext from more than one thread.
     */
    private final Subject<UIEvent> uiEvent = PublishSubject.<UIEvent>create().toSerialized();
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public JalbetoOverviewViewModel(ResourceHelper rh, IPatchManager patchManager,
                                    IPreferenceManager preferenceManager, ProfileFunction profileFunction,
                                    AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger, DateUtil dateUtil,
                                    PumpSync pumpSync) {
        this.rh = rh;
        this.patchManager = patchManager;
        this.preferenceManager = preferenceManager;
        this.profileFunction = profileFunction;
        this.aapsSchedulers = aapsSchedulers;
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
        // Called once directly so the LiveData have values without waiting for a first emission
        // from observe().
        update();
        // No scheduler is given, so update runs on whatever thread observe emits on, which is why
        // update only uses postValue.
        disposable.add(preferenceManager.observe().subscribe(updated -> update()));
        // A disconnected patch gets an empty string, which leaves the label blank rather than
        // showing a failure text.
        disposable.add(patchManager.observePatchConnectionState().subscribe(connected -> bleStatus.postValue(
                connected ? rh.gs(R.string.patch_communication_succeed) : "")));
    }

    public LiveData<String> getStatus() {
        return status;
    }

    public LiveData<Alarms> getAlarms() {
        return alarms;
    }

    public LiveData<String> getNormalBasal() {
        return normalBasal;
    }

    public LiveData<String> getPatchRemainingInsulin() {
        return patchRemainingInsulin;
    }

    public LiveData<String> getTempBasal() {
        return tempBasal;
    }

    public LiveData<String> getPauseBtnStr() {
        return pauseBtnStr;
    }

    public LiveData<PatchConfig> getPatchConfig() {
        return patchConfig;
    }

    public LiveData<String> getBleStatus() {
        return bleStatus;
    }

    public Observable<UIEvent> getUIEvent() {
        return uiEvent;
    }

    private void update() {
        PatchConfig config = preferenceManager.getPatchConfig();
        PatchState state = preferenceManager.getPatchState();
        // Without an activated patch, the basal, insulin, temp basal and status strings all become
        // "", while pauseBtnStr is still set.
        boolean activated = config.isActivated();
        long now = dateUtil.now();
        patchConfig.postValue(config);
        alarms.postValue(preferenceManager.getAlarms());
        NormalBasalManager basal = preferenceManager.getNormalBasalManager();
        // The format uses the default locale, so a rate of 0.85 shows as "0.85 U/h" or "0,85 U/h"
        // depending on the device language.
        normalBasal.postValue(activated ? String.format(Locale.getDefault(), "%.2f U/h", basal.getCurrentRate(now))
                : "");
        patchRemainingInsulin.postValue(activated ? String.format(Locale.getDefault(), "%.2f U",
                state.getRemainedInsulin()) : "");
        TempBasalManager temp = preferenceManager.getTempBasalManager();
        // Built even when no temp basal runs; it is only used when activated and
        // temp.isRunning(now) are both true.
        String until = dateUtil.timeString(temp.getStartTimestamp()) + " - " + dateUtil.timeString(temp.getEndTimestamp());
        // A percent temp basal of 150 shows as "150 % (start - end)", because %% prints a literal
        // percent sign; an absolute one of 0.5 shows as "0.50 U/h (start - end)".
        tempBasal.postValue(activated && temp.isRunning(now) ? String.format(Locale.getDefault(),
                temp.isPercent() ? "%.0f %% (%s)" : "%.2f U/h (%s)", temp.getValue(), until) : "");
        String running = "";
        if (activated) {
            running = rh.gs(state.isNormalBasalPaused() ? R.string.string_suspended : R.string.string_running);
            // An active extended bolus appends ", <in progress> x.xx U", with the total passed
            // through Units.fromUnits before formatting.
            if (state.isExtBolusActive())
                running += String.format(Locale.getDefault(), ", %s %.2f U", rh.gs(R.string.string_in_progress),
                        Units.fromUnits(state.getExtBolusTotal()));
        }
        status.postValue(running);
        pauseBtnStr.postValue(rh.gs(state.isNormalBasalPaused() ? R.string.string_resume : R.string.string_suspend));
    }

    /** Opens the activation, with the profile's basal as the new patch's program. */
    public void onClickActivation() {
        Profile profile = profileFunction.getProfile();
        if (profile == null) {
            uiEvent.onNext(UIEvent.NO_PROFILE);
            return;
        }
        // The program is set on the manager returned by patchManager, and then
        // preferenceManager.flushNormalBasalManager() is called; this order puts the new program
        // in place before the event opens the next screen.
        patchManager.getNormalBasalManager().setNormalBasal(NormalBasalManager.convert(profile));
        preferenceManager.flushNormalBasalManager();
        // An incomplete activation sends ACTIVATION_NOT_COMPLETE, so the screen can offer to
        // resume it instead of starting over.
        uiEvent.onNext(preferenceManager.getPatchConfig().isActivationIncomplete() ? UIEvent.ACTIVATION_NOT_COMPLETE
                : UIEvent.ACTIVATION);
    }

    public void onClickDeactivation() {
        uiEvent.onNext(UIEvent.DEACTIVATION);
    }

    public void onClickSuspendOrResume() {
        // Reads the paused flag at click time, so a paused basal gives RESUME and a running one
        // gives SUSPEND.
        uiEvent.onNext(preferenceManager.getPatchState().isNormalBasalPaused() ? UIEvent.RESUME : UIEvent.SUSPEND);
    }

    /** Where an activation that was left resumes. */
    public PatchStep getResumeStep() {
        // Only the SAFETY_CHECKED lifecycle resumes at ROTATE_KNOB; every other lifecycle resumes
        // at REMOVE_NEEDLE_CAP.
        return preferenceManager.getPatchConfig().getLifecycle() == PatchConfig.Lifecycle.SAFETY_CHECKED
                ? PatchStep.ROTATE_KNOB : PatchStep.REMOVE_NEEDLE_CAP;
    }

    public void pauseBasal(float hours) {
        // hours is passed to the patch unchanged; after a success, updateConnection refreshes the
        // patch state, and its result is dropped, while any failure in either call is only logged.
        disposable.add(patchManager.pauseBasal(hours)
                .subscribeOn(aapsSchedulers.getIo())
                .flatMap(paused -> patchManager.updateConnection())
                .subscribe(state -> { }, e -> aapsLogger.error(LTag.PUMP, "Basal not paused", e)));
    }

    public void resumeBasal() {
        disposable.add(patchManager.resumeBasal()
                .subscribeOn(aapsSchedulers.getIo())
                .flatMap(resumed -> patchManager.updateConnection())
                .subscribe(state -> { }, e -> aapsLogger.error(LTag.PUMP, "Basal not resumed", e)));
    }

    @Override
    protected void onCleared() {
        // Also ends the preference and connection subscriptions made in the constructor, so
        // update() stops running once the ViewModel is cleared.
        disposable.clear();
        super.onCleared();
    }
}
