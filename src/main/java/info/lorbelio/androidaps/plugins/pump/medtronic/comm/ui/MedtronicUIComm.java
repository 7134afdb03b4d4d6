/*
 * Runs a MedtronicCommandType as a MedtronicUITask against the communication manager, then hands
 * the task to the postprocessor. MedtronicUtil holds the command as the current one while this
 * runs. Callers get the task back to read its result.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import dagger.android.HasAndroidInjector;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Runs the driver's commands one at a time, showing the one running, and has their results taken in. */
@Singleton
public class MedtronicUIComm {
    /**
     * Passed to each new task.
     */
    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final MedtronicUtil medtronicUtil;
    private final MedtronicUIPostprocessor medtronicUIPostprocessor;
    private final MedtronicCommunicationManager medtronicCommunicationManager;

    @Inject
    public MedtronicUIComm(HasAndroidInjector injector, AAPSLogger aapsLogger, MedtronicUtil medtronicUtil,
                           MedtronicUIPostprocessor medtronicUIPostprocessor,
                           MedtronicCommunicationManager medtronicCommunicationManager) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.medtronicUtil = medtronicUtil;
        this.medtronicUIPostprocessor = medtronicUIPostprocessor;
        this.medtronicCommunicationManager = medtronicCommunicationManager;
    }

    /**
     * Synchronized, so commands from different threads run one after another, never overlapping.
     */
    public synchronized MedtronicUITask executeCommand(MedtronicCommandType commandType, Object... parameters) {
        MedtronicUITask task = new MedtronicUITask(injector, commandType, Arrays.asList(parameters));
        medtronicUtil.setCurrentCommand(commandType);
        try {
            // If execution throws, postProcess is skipped and the exception reaches the caller.
            task.execute(medtronicCommunicationManager);
            task.postProcess(medtronicUIPostprocessor);
        } finally {
            // Cleared even when the command throws, so no command stays marked as current.
            medtronicUtil.setCurrentCommand(null);
        }
        return task;
    }
}
