/*
 * Holds one pump command with its parameters, runs it through the communication manager, and keeps
 * what came back. execute must run before postProcess, which forwards the task to the
 * postprocessor only when the result counts as data, then posts a values-changed event so screens
 * refresh. The injector fills the fields in the constructor, before the command is stored.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.TempBasalPair;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpValuesChanged;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

/** One command to the pump, with its parameters, and what came back. */
public class MedtronicUITask {
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject MedtronicPumpStatus medtronicPumpStatus;
    @Inject MedtronicUtil medtronicUtil;

    public final MedtronicCommandType commandType;
    private final List<Object> parameters;
    private Object result;

    public MedtronicUITask(HasAndroidInjector injector, MedtronicCommandType commandType, List<Object> parameters) {
        // Field injection is needed because the task is built with new, not by the injector;
        // execute and postProcess use the injected logger and bus.
        injector.androidInjector().inject(this);
        this.commandType = commandType;
        this.parameters = parameters;
    }

    void execute(MedtronicCommunicationManager communicationManager) {
        aapsLogger.debug(LTag.PUMP, "Pump command " + commandType);
        // Commands with parameters go to their own manager method, each casting parameter 0 to the
        // type it expects; the list must hold that type or the cast throws.
        switch (commandType) {
            case PumpModel:
                result = communicationManager.getPumpModel();
                break;
            case SetBolus:
                result = communicationManager.setBolus((Double) parameters.get(0));
                break;
            case SetTemporaryBasal:
                result = communicationManager.setTemporaryBasal((TempBasalPair) parameters.get(0));
                break;
            case CancelTBR:
                result = communicationManager.cancelTBR();
                break;
            case SetBasalProfileSTD:
                result = communicationManager.setBasalProfile((BasalProfile) parameters.get(0));
                break;
            case SetRealTimeClock:
                result = communicationManager.setPumpTime((Long) parameters.get(0));
                break;
            case GetHistoryData:
                result = communicationManager.getPumpHistory((Long) parameters.get(0));
                break;
            default:
                // Parameterless reads go through one generic call keyed by the command type.
                result = communicationManager.getDataFromPump(commandType);
        }
    }

    /** Hands a value the pump gave, or a setting it took, to the postprocessor. */
    void postProcess(MedtronicUIPostprocessor postprocessor) {
        if (hasData()) postprocessor.postProcessData(this);
        // Sent whether or not the command brought data, so listeners refresh after every attempt.
        rxBus.send(new EventMedtronicPumpValuesChanged());
    }

    /** The pump answered, and took a setting. */
    public boolean hasData() {
        // Null means no answer; Boolean.FALSE is how a set command reports refusal, so only those
        // two are excluded, while TRUE or any other object counts as data.
        return result != null && !Boolean.FALSE.equals(result);
    }

    public Object getResult() {
        return result;
    }

    public Object getParameter(int index) {
        return parameters.get(index);
    }
}
