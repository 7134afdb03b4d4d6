package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

import io.reactivex.rxjava3.core.Observable;

/** The driver's stored objects. A flush writes one back and tells the observers. */
public interface IPreferenceManager {
    PatchConfig getPatchConfig();

    NormalBasalManager getNormalBasalManager();

    TempBasalManager getTempBasalManager();

    Alarms getAlarms();

    PatchState getPatchState();

    void setPatchState(PatchState patchState);

    void flushPatchConfig();

    void flushNormalBasalManager();

    void flushTempBasalManager();

    void flushAlarms();

    /** Each object as it is flushed, and each new patch state. */
    Observable<Object> observe();
}
