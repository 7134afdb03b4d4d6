/*
 * Wires the automation plugin into Dagger. It binds AutomationPlugin as the app's Automation
 * interface and declares an Android injector for each of the plugin's screens, its location
 * service, the event object, and each trigger and action class, so each can be injected by its own
 * class at runtime. Dialogs get their fields when they are attached. Triggers, actions and event
 * objects are made with a HasAndroidInjector and are injected through the entries here. A class
 * with no entry cannot be injected through dagger.android, which fails at runtime for that class.
 */
package app.welmevo.plugins.automation.di;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.plugins.automation.AutomationEventObject;
import app.welmevo.plugins.automation.AutomationFragment;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.actions.ActionAlarm;
import app.welmevo.plugins.automation.actions.ActionCarePortalEvent;
import app.welmevo.plugins.automation.actions.ActionLoopEnable;
import app.welmevo.plugins.automation.actions.ActionLoopResume;
import app.welmevo.plugins.automation.actions.ActionLoopSuspend;
import app.welmevo.plugins.automation.actions.ActionNotification;
import app.welmevo.plugins.automation.actions.ActionProfileSwitch;
import app.welmevo.plugins.automation.actions.ActionProfileSwitchPercent;
import app.welmevo.plugins.automation.actions.ActionRunAutotune;
import app.welmevo.plugins.automation.actions.ActionSendSMS;
import app.welmevo.plugins.automation.actions.ActionStartTempTarget;
import app.welmevo.plugins.automation.actions.ActionStopTempTarget;
import app.welmevo.plugins.automation.dialogs.ChooseActionDialog;
import app.welmevo.plugins.automation.dialogs.ChooseOperationDialog;
import app.welmevo.plugins.automation.dialogs.ChooseTriggerDialog;
import app.welmevo.plugins.automation.dialogs.EditActionDialog;
import app.welmevo.plugins.automation.dialogs.EditEventDialog;
import app.welmevo.plugins.automation.dialogs.EditTriggerDialog;
import app.welmevo.plugins.automation.services.LocationService;
import app.welmevo.plugins.automation.triggers.TriggerAutosensValue;
import app.welmevo.plugins.automation.triggers.TriggerBTDevice;
import app.welmevo.plugins.automation.triggers.TriggerBg;
import app.welmevo.plugins.automation.triggers.TriggerBolusAgo;
import app.welmevo.plugins.automation.triggers.TriggerCOB;
import app.welmevo.plugins.automation.triggers.TriggerConnector;
import app.welmevo.plugins.automation.triggers.TriggerDelta;
import app.welmevo.plugins.automation.triggers.TriggerHeartRate;
import app.welmevo.plugins.automation.triggers.TriggerIob;
import app.welmevo.plugins.automation.triggers.TriggerLocation;
import app.welmevo.plugins.automation.triggers.TriggerProfilePercent;
import app.welmevo.plugins.automation.triggers.TriggerPumpLastConnection;
import app.welmevo.plugins.automation.triggers.TriggerRecurringTime;
import app.welmevo.plugins.automation.triggers.TriggerTempTarget;
import app.welmevo.plugins.automation.triggers.TriggerTime;
import app.welmevo.plugins.automation.triggers.TriggerTimeRange;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The automation: its plugin as the app's automation, and the injectors of its screens, service, events, triggers
 * and actions (which inject themselves when made). Compiled with Dagger's processors.
 */
@Module(includes = AutomationModule_TriggerWifiSsidInjector.class)
public abstract class AutomationModule {
    @Binds abstract Automation bindAutomation(AutomationPlugin automationPlugin);

    @ContributesAndroidInjector abstract AutomationFragment contributesAutomationFragment();

    /**
     * The dialogs extend BaseDialog, a DaggerDialogFragment, which asks for its injector by class
     * when attached, so each dialog type needs its own entry.
     */
    @ContributesAndroidInjector abstract EditEventDialog contributesEditEventDialog();

    @ContributesAndroidInjector abstract EditTriggerDialog contributesEditTriggerDialog();

    @ContributesAndroidInjector abstract ChooseTriggerDialog contributesChooseTriggerDialog();

    @ContributesAndroidInjector abstract ChooseOperationDialog contributesChooseOperationDialog();

    @ContributesAndroidInjector abstract ChooseActionDialog contributesChooseActionDialog();

    @ContributesAndroidInjector abstract EditActionDialog contributesEditActionDialog();

    /**
     * This entry lets the location service be injected by its class.
     */
    @ContributesAndroidInjector abstract LocationService contributesLocationService();

    /**
     * Event objects are built with a HasAndroidInjector passed to their constructor, as
     * EditEventDialog does, and are injected through this entry.
     */
    @ContributesAndroidInjector abstract AutomationEventObject automationEventInjector();

    /**
     * Triggers are built by Trigger.instantiate with the app's injector; each concrete trigger
     * class injected that way needs an entry, the connector included.
     */
    @ContributesAndroidInjector abstract TriggerConnector triggerConnectorInjector();

    @ContributesAndroidInjector abstract TriggerBg triggerBgInjector();

    @ContributesAndroidInjector abstract TriggerDelta triggerDeltaInjector();

    @ContributesAndroidInjector abstract TriggerIob triggerIobInjector();

    @ContributesAndroidInjector abstract TriggerCOB triggerCOBInjector();

    @ContributesAndroidInjector abstract TriggerAutosensValue triggerAutosensValueInjector();

    @ContributesAndroidInjector abstract TriggerBolusAgo triggerBolusAgoInjector();

    @ContributesAndroidInjector abstract TriggerTempTarget triggerTempTargetInjector();

    @ContributesAndroidInjector abstract TriggerProfilePercent triggerProfilePercentInjector();

    @ContributesAndroidInjector abstract TriggerPumpLastConnection triggerPumpLastConnectionInjector();

    @ContributesAndroidInjector abstract TriggerHeartRate triggerHeartRateInjector();

    @ContributesAndroidInjector abstract TriggerTime triggerTimeInjector();

    @ContributesAndroidInjector abstract TriggerRecurringTime triggerRecurringTimeInjector();

    @ContributesAndroidInjector abstract TriggerTimeRange triggerTimeRangeInjector();

    @ContributesAndroidInjector abstract TriggerLocation triggerLocationInjector();

    /**
     * Entries are looked up by exact class, not by superclass, so a subclass of a listed trigger
     * would need its own entry.
     */
    @ContributesAndroidInjector abstract TriggerBTDevice triggerBTDeviceInjector();

    /**
     * Actions take the injector in their constructor and pass it to the Action superclass, as
     * ActionStopTempTarget does, and are injected through these entries.
     */
    @ContributesAndroidInjector abstract ActionAlarm actionAlarmInjector();

    @ContributesAndroidInjector abstract ActionCarePortalEvent actionCarePortalEventInjector();

    @ContributesAndroidInjector abstract ActionLoopEnable actionLoopEnableInjector();

    @ContributesAndroidInjector abstract ActionLoopResume actionLoopResumeInjector();

    @ContributesAndroidInjector abstract ActionLoopSuspend actionLoopSuspendInjector();

    @ContributesAndroidInjector abstract ActionNotification actionNotificationInjector();

    @ContributesAndroidInjector abstract ActionProfileSwitch actionProfileSwitchInjector();

    @ContributesAndroidInjector abstract ActionProfileSwitchPercent actionProfileSwitchPercentInjector();

    @ContributesAndroidInjector abstract ActionRunAutotune actionRunAutotuneInjector();

    @ContributesAndroidInjector abstract ActionSendSMS actionSendSMSInjector();

    /**
     * A new action or trigger class needs a line like these; without one, creating it fails when
     * it asks to be injected.
     */
    @ContributesAndroidInjector abstract ActionStartTempTarget actionStartTempTargetInjector();

    @ContributesAndroidInjector abstract ActionStopTempTarget actionStopTempTargetInjector();
}
