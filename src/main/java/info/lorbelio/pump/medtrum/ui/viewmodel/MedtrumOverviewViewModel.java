/*
 * Turns MedtrumPump's state into display strings and flags for the Medtrum tab and forwards its
 * button actions. updateGUI rereads the pump and sets every LiveData except changePatch each time
 * it runs; the constructor runs it once, so those fields hold values before anyone observes them.
 * The refresh and reset clicks go to the command queue, while onClickChangePatch only stores a
 * PatchStep for the fragment to open and clear.
 */
package info.lorbelio.pump.medtrum.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.ConnectionState;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.comm.enums.AlarmState;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** The Medtrum tab: the patch's state in texts, and its buttons (refresh, reset alarms, change patch). */
public class MedtrumOverviewViewModel extends ViewModel {
    /**
     * The patch lifetime used for the shown expiry: 72 hours, 72 × 3,600,000 = 259,200,000 ms.
     */
    private static final long PATCH_LIFE = 72 * 3600_000L;

    private final ResourceHelper rh;
    private final CommandQueue commandQueue;
    private final DateUtil dateUtil;
    private final MedtrumPump medtrumPump;

    private final MutableLiveData<String> bleStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canDoRefresh = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canDoResetAlarms = new MutableLiveData<>();
    private final MutableLiveData<String> lastConnectionMinAgo = new MutableLiveData<>();
    private final MutableLiveData<String> lastBolus = new MutableLiveData<>();
    private final MutableLiveData<String> activeBolusStatus = new MutableLiveData<>();
    private final MutableLiveData<String> activeAlarms = new MutableLiveData<>();
    private final MutableLiveData<String> pumpType = new MutableLiveData<>();
    private final MutableLiveData<String> fwVersion = new MutableLiveData<>();
    private final MutableLiveData<String> patchNo = new MutableLiveData<>();
    private final MutableLiveData<String> patchExpiry = new MutableLiveData<>();
    /**
     * Set by onClickChangePatch and read once by the overview fragment, which clears it through
     * changePatchOpened.
     */
    private final MutableLiveData<PatchStep> changePatch = new MutableLiveData<>();

    @Inject
    public MedtrumOverviewViewModel(AAPSLogger aapsLogger, ResourceHelper rh, ProfileFunction profileFunction,
                                    CommandQueue commandQueue, DateUtil dateUtil, MedtrumPlugin medtrumPlugin,
                                    MedtrumPump medtrumPump) {
        this.rh = rh;
        this.commandQueue = commandQueue;
        this.dateUtil = dateUtil;
        this.medtrumPump = medtrumPump;
        // setValue runs here too, so the model must be created on the main thread, as
        // ViewModelProvider does in the fragment's onViewCreated.
        updateGUI();
    }

    public MedtrumPump getMedtrumPump() {
        return medtrumPump;
    }

    public LiveData<String> getBleStatus() {
        return bleStatus;
    }

    public LiveData<Boolean> getCanDoRefresh() {
        return canDoRefresh;
    }

    public LiveData<Boolean> getCanDoResetAlarms() {
        return canDoResetAlarms;
    }

    public LiveData<String> getLastConnectionMinAgo() {
        return lastConnectionMinAgo;
    }

    public LiveData<String> getLastBolus() {
        return lastBolus;
    }

    public LiveData<String> getActiveBolusStatus() {
        return activeBolusStatus;
    }

    public LiveData<String> getActiveAlarms() {
        return activeAlarms;
    }

    public LiveData<String> getPumpType() {
        return pumpType;
    }

    public LiveData<String> getFwVersion() {
        return fwVersion;
    }

    public LiveData<String> getPatchNo() {
        return patchNo;
    }

    public LiveData<String> getPatchExpiry() {
        return patchExpiry;
    }

    /** The step of the patch change to open, once; null when none is asked for. */
    public LiveData<PatchStep> getChangePatch() {
        return changePatch;
    }

    public void onClickRefresh() {
        // Queues a status read labelled with the requested_by_user resource; no callback is
        // passed, so nothing here waits for its outcome.
        commandQueue.readStatus(rh.gs(R.string.requested_by_user), null);
    }

    public void onClickResetAlarms() {
        // Like the refresh, nothing waits on this request; the tab changes only when updateGUI
        // runs again.
        commandQueue.clearAlarms(null);
    }

    /** An active or failed patch is deactivated first; one half set up is set up again. */
    public void onClickChangePatch() {
        MedtrumPumpState state = medtrumPump.getPumpState();
        // The first test wins: a state reporting active or fault starts at START_DEACTIVATION even
        // if it is PRIMING or PRIMED, and every other state gets PREPARE_PATCH.
        if (state.isActive() || state.isFault()) changePatch.setValue(PatchStep.START_DEACTIVATION);
        else if (state == MedtrumPumpState.PRIMING || state == MedtrumPumpState.PRIMED)
            changePatch.setValue(PatchStep.RETRY_ACTIVATION);
        else changePatch.setValue(PatchStep.PREPARE_PATCH);
    }

    public void changePatchOpened() {
        changePatch.setValue(null);
    }

    /** Sets the texts from what the driver knows of the patch; on the main thread. */
    public void updateGUI() {
        ConnectionState connection = medtrumPump.getConnectionState();
        bleStatus.setValue(connection.name());
        // Refresh is allowed only in the DISCONNECTED state; any other ConnectionState gives
        // false.
        canDoRefresh.setValue(connection == ConnectionState.DISCONNECTED);
        long lastConnection = medtrumPump.getLastConnection();
        // A time of 0 counts as none and shows as an empty text, as the last bolus time below
        // does.
        lastConnectionMinAgo.setValue(lastConnection == 0 ? "" : dateUtil.dateAndTimeString(lastConnection));
        long lastBolusTime = medtrumPump.getLastBolusTime();
        // For example, 1.5 U gives 1.50 U followed by the formatted time; the default locale may
        // print a comma instead of the point.
        lastBolus.setValue(lastBolusTime == 0 ? "" : String.format(Locale.getDefault(), "%.2f U %s",
                medtrumPump.getLastBolusAmount(), dateUtil.dateAndTimeString(lastBolusTime)));
        // Empty once the bolus is done; during one, 0.4 of 2.0 U delivered shows as 0.40 / 2.00 U.
        activeBolusStatus.setValue(medtrumPump.isBolusDone() ? "" : String.format(Locale.getDefault(),
                "%.2f / %.2f U", medtrumPump.getBolusAmountDelivered(), medtrumPump.getBolusAmountToBeDelivered()));
        List<String> alarms = new ArrayList<>();
        boolean clearable = false;
        // Each active alarm adds one line, and clearable turns true if any alarm is clearable, so
        // one clearable among several is enough.
        for (AlarmState alarm : medtrumPump.getActiveAlarms()) {
            alarms.add(medtrumPump.alarmText(alarm));
            clearable |= alarm.isClearable();
        }
        activeAlarms.setValue(alarms.isEmpty() ? rh.gs(R.string.alarm_none) : String.join("\n", alarms));
        canDoResetAlarms.setValue(clearable);
        // Device type 0 gives an empty text; type 8, say, gives the PUMP_TYPE name followed by
        // (8).
        pumpType.setValue(medtrumPump.getDeviceType() == 0 ? "" : MedtrumPump.PUMP_TYPE.name()
                + " (" + medtrumPump.getDeviceType() + ")");
        fwVersion.setValue(medtrumPump.getSwVersion());
        long patchId = medtrumPump.getPatchId();
        patchNo.setValue(patchId == 0 ? "" : String.valueOf(patchId));
        // No patch id gives an empty expiry, desired expiration off gives expiry_not_enabled, and
        // otherwise a start at t ms gives t + 259,200,000 ms.
        patchExpiry.setValue(patchId == 0 ? "" : !medtrumPump.getDesiredPatchExpiration()
                ? rh.gs(R.string.expiry_not_enabled)
                : dateUtil.dateAndTimeString(medtrumPump.getPatchStartTime() + PATCH_LIFE));
    }
}
