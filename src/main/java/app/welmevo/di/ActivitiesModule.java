/*
 * Registers with dagger.android each type whose instances get members injected through the app's
 * dispatching injector: activities, fragments, dialogs, a service, workers and several plain
 * objects. For each abstract method, Dagger generates a subcomponent for its return type. It binds
 * that subcomponent's factory into a map keyed by class, and the dispatching injector consults
 * that map at run time. The methods are never called, and only their return types matter.
 * Including LoopModule_ContributesLoopFragment means that installing this module also installs
 * that one's bindings.
 */
package app.welmevo.di;

import app.welmevo.MainActivity;
import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.activities.PreferencesActivity;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.main.wizard.BolusWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import app.welmevo.implementation.profile.ProfileStoreObject;
import app.welmevo.plugins.aps.di.LoopModule_ContributesLoopFragment;
import app.welmevo.plugins.configuration.activities.SingleFragmentActivity;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderFragment;
import app.welmevo.plugins.configuration.maintenance.ImportExportPrefsImpl;
import app.welmevo.plugins.configuration.maintenance.MaintenanceFragment;
import app.welmevo.plugins.configuration.maintenance.activities.CustomWatchfaceImportListActivity;
import app.welmevo.plugins.configuration.maintenance.activities.LogSettingActivity;
import app.welmevo.plugins.configuration.maintenance.activities.PrefImportListActivity;
import app.welmevo.plugins.configuration.setupwizard.SWEventListener;
import app.welmevo.plugins.configuration.setupwizard.SetupWizardActivity;
import app.welmevo.plugins.configuration.setupwizard.elements.SWButton;
import app.welmevo.plugins.configuration.setupwizard.elements.SWEditEncryptedPassword;
import app.welmevo.plugins.configuration.setupwizard.elements.SWEditNumberWithUnits;
import app.welmevo.plugins.constraints.objectives.ObjectivesFragment;
import app.welmevo.plugins.constraints.objectives.dialogs.NtpProgressDialog;
import app.welmevo.plugins.constraints.objectives.dialogs.ObjectivesExamDialog;
import app.welmevo.plugins.constraints.objectives.objectives.Objective0;
import app.welmevo.plugins.constraints.objectives.objectives.Objective1;
import app.welmevo.plugins.constraints.objectives.objectives.Objective2;
import app.welmevo.plugins.constraints.objectives.objectives.Objective3;
import app.welmevo.plugins.constraints.objectives.objectives.Objective4;
import app.welmevo.plugins.constraints.objectives.objectives.Objective5;
import app.welmevo.plugins.constraints.objectives.objectives.Objective6;
import app.welmevo.ui.activities.ErrorHelperActivity;
import app.welmevo.receivers.KeepAliveWorker;
import app.welmevo.ui.activities.ProfileHelperActivity;
import app.welmevo.ui.activities.QuickWizardListActivity;
import app.welmevo.ui.activities.StatsActivity;
import app.welmevo.ui.activities.SurveyActivity;
import app.welmevo.ui.activities.TDDStatsActivity;
import app.welmevo.ui.activities.TreatmentsActivity;
import app.welmevo.ui.activities.fragments.TreatmentsBolusCarbsFragment;
import app.welmevo.ui.activities.fragments.TreatmentsCareportalFragment;
import app.welmevo.ui.activities.fragments.TreatmentsExtendedBolusesFragment;
import app.welmevo.ui.activities.fragments.TreatmentsProfileSwitchFragment;
import app.welmevo.ui.activities.fragments.TreatmentsTempTargetFragment;
import app.welmevo.ui.activities.fragments.TreatmentsTemporaryBasalsFragment;
import app.welmevo.ui.activities.fragments.TreatmentsUserEntryFragment;
import app.welmevo.ui.alertDialogs.ErrorDialog;
import app.welmevo.ui.dialogs.BolusProgressDialog;
import app.welmevo.ui.dialogs.CalibrationDialog;
import app.welmevo.ui.dialogs.CarbsDialog;
import app.welmevo.ui.dialogs.CareDialog;
import app.welmevo.ui.dialogs.EditQuickWizardDialog;
import app.welmevo.ui.dialogs.ExtendedBolusDialog;
import app.welmevo.ui.dialogs.FillDialog;
import app.welmevo.ui.dialogs.InsulinDialog;
import app.welmevo.ui.dialogs.LoopDialog;
import app.welmevo.ui.dialogs.ProfileSwitchDialog;
import app.welmevo.ui.dialogs.ProfileViewerDialog;
import app.welmevo.ui.dialogs.TempBasalDialog;
import app.welmevo.ui.dialogs.TempTargetDialog;
import app.welmevo.ui.dialogs.TreatmentDialog;
import app.welmevo.ui.dialogs.WizardDialog;
import app.welmevo.ui.dialogs.WizardInfoDialog;
import app.welmevo.ui.services.AlarmSoundService;
import app.welmevo.ui.widget.WidgetConfigureActivity;
import app.welmevo.workflow.InvokeLoopWorker;
import app.welmevo.workflow.LoadBgDataWorker;
import app.welmevo.workflow.PrepareBasalDataWorker;
import app.welmevo.workflow.PrepareBgDataWorker;
import app.welmevo.workflow.PrepareBucketedDataWorker;
import app.welmevo.workflow.PrepareIobAutosensGraphDataWorker;
import app.welmevo.workflow.PreparePredictionsWorker;
import app.welmevo.workflow.PrepareTemporaryTargetDataWorker;
import app.welmevo.workflow.PrepareTreatmentsDataWorker;
import app.welmevo.workflow.UpdateGraphWorker;
import app.welmevo.workflow.UpdateIobCobSensWorker;
import app.welmevo.workflow.UpdateWidgetWorker;
import app.welmevo.workflow.iob.IobCobOref1Worker;
import app.welmevo.workflow.iob.IobCobOrefWorker;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.common.ui.PumpBLEConfigActivity;
import info.lorbelio.pump.common.ui.PumpHistoryActivity;

/** The screens, services, workers and objects that Android or the app creates and Dagger injects. */
@Module(includes = LoopModule_ContributesLoopFragment.class)
public abstract class ActivitiesModule {
    @ContributesAndroidInjector abstract MainActivity contributesMainActivity();

    /**
     * The map key is the exact class, not a supertype, so a subclass of TreatmentsActivity would
     * need its own line here.
     */
    @ContributesAndroidInjector abstract TreatmentsActivity contributesTreatmentsActivity();

    /**
     * No modules are named in the annotation, so each generated subcomponent offers only the
     * bindings of the component that installs this module.
     */
    @ContributesAndroidInjector abstract MyPreferenceFragment contributesMyPreferenceFragment();

    @ContributesAndroidInjector abstract HistoryBrowseActivity contributesHistoryBrowseActivity();

    @ContributesAndroidInjector abstract StatsActivity contributesStatsActivity();

    @ContributesAndroidInjector abstract ProfileHelperActivity contributesProfileHelperActivity();

    @ContributesAndroidInjector abstract PreferencesActivity contributesPreferencesActivity();

    /**
     * If an object is injected before its class is bound here, DispatchingAndroidInjector.inject
     * throws IllegalArgumentException naming the class. The build still passes, so such a gap
     * shows up only at run time.
     */
    @ContributesAndroidInjector abstract ErrorHelperActivity contributesErrorHelperActivity();

    @ContributesAndroidInjector abstract QuickWizardListActivity contributesQuickWizardListActivity();

    @ContributesAndroidInjector abstract SurveyActivity contributesSurveyActivity();

    @ContributesAndroidInjector abstract TDDStatsActivity contributesTDDStatsActivity();

    @ContributesAndroidInjector abstract WidgetConfigureActivity contributesWidgetConfigureActivity();

    /**
     * Fragments from here on are keyed the same way. Each fragment class needs its own entry even
     * when the activity that holds it is bound too.
     */
    @ContributesAndroidInjector abstract TreatmentsBolusCarbsFragment contributesTreatmentsBolusCarbsFragment();

    @ContributesAndroidInjector abstract TreatmentsExtendedBolusesFragment contributesTreatmentsExtendedBolusesFragment();

    @ContributesAndroidInjector abstract TreatmentsTemporaryBasalsFragment contributesTreatmentsTemporaryBasalsFragment();

    @ContributesAndroidInjector abstract TreatmentsTempTargetFragment contributesTreatmentsTempTargetFragment();

    @ContributesAndroidInjector abstract TreatmentsProfileSwitchFragment contributesTreatmentsProfileSwitchFragment();

    @ContributesAndroidInjector abstract TreatmentsCareportalFragment contributesTreatmentsCareportalFragment();

    @ContributesAndroidInjector abstract TreatmentsUserEntryFragment contributesTreatmentsUserEntryFragment();

    /**
     * Dialogs are bound one by one, because a binding for one class is never used for another.
     */
    @ContributesAndroidInjector abstract InsulinDialog contributesInsulinDialog();

    @ContributesAndroidInjector abstract CarbsDialog contributesCarbsDialog();

    @ContributesAndroidInjector abstract TreatmentDialog contributesTreatmentDialog();

    @ContributesAndroidInjector abstract WizardDialog contributesWizardDialog();

    @ContributesAndroidInjector abstract WizardInfoDialog contributesWizardInfoDialog();

    @ContributesAndroidInjector abstract EditQuickWizardDialog contributesEditQuickWizardDialog();

    @ContributesAndroidInjector abstract FillDialog contributesFillDialog();

    @ContributesAndroidInjector abstract TempBasalDialog contributesTempBasalDialog();

    @ContributesAndroidInjector abstract ExtendedBolusDialog contributesExtendedBolusDialog();

    @ContributesAndroidInjector abstract TempTargetDialog contributesTempTargetDialog();

    @ContributesAndroidInjector abstract CareDialog contributesCareDialog();

    @ContributesAndroidInjector abstract CalibrationDialog contributesCalibrationDialog();

    @ContributesAndroidInjector abstract ProfileSwitchDialog contributesProfileSwitchDialog();

    @ContributesAndroidInjector abstract ProfileViewerDialog contributesProfileViewerDialog();

    @ContributesAndroidInjector abstract LoopDialog contributesLoopDialog();

    @ContributesAndroidInjector abstract BolusProgressDialog contributesBolusProgressDialog();

    @ContributesAndroidInjector abstract ErrorDialog contributesErrorDialog();

    /**
     * BolusWizard is not an Android component. The annotation still works for it, since the
     * dispatching injector keys by class and accepts any object type.
     */
    @ContributesAndroidInjector abstract BolusWizard bolusWizardInjector();

    @ContributesAndroidInjector abstract QuickWizardEntry quickWizardEntryInjector();

    /**
     * Injection happens only when some code passes the instance to the injector. A line here only
     * makes that call possible.
     */
    @ContributesAndroidInjector abstract ConfigBuilderFragment contributesConfigBuilderFragment();

    @ContributesAndroidInjector abstract ObjectivesFragment contributesObjectivesFragment();

    @ContributesAndroidInjector abstract NtpProgressDialog contributesNtpProgressDialog();

    /**
     * The generated subcomponent carries no scope. Unscoped bindings therefore give each injected
     * instance fresh objects, while objects scoped in the parent component are shared.
     */
    @ContributesAndroidInjector abstract AlarmSoundService contributesAlarmSoundService();

    /**
     * Method names play no part in injection. Dagger uses them only to name the generated
     * subcomponent, so renaming one changes generated code but not behaviour.
     */
    @ContributesAndroidInjector abstract UpdateGraphWorker contributesUpdateGraphWorker();

    @ContributesAndroidInjector abstract KeepAliveWorker contributesKeepAliveWorker();

    @ContributesAndroidInjector abstract LoadBgDataWorker contributesLoadBgDataWorker();

    @ContributesAndroidInjector abstract PrepareBucketedDataWorker contributesPrepareBucketedDataWorker();

    @ContributesAndroidInjector abstract PrepareBgDataWorker contributesPrepareBgDataWorker();

    @ContributesAndroidInjector abstract PrepareTemporaryTargetDataWorker contributesPrepareTemporaryTargetDataWorker();

    @ContributesAndroidInjector abstract PrepareTreatmentsDataWorker contributesPrepareTreatmentsDataWorker();

    /**
     * Each worker class gets its own entry. The workers that follow share nothing through this
     * module beyond the parent component's bindings.
     */
    @ContributesAndroidInjector abstract UpdateIobCobSensWorker contributesUpdateIobCobSensWorker();

    @ContributesAndroidInjector abstract PrepareBasalDataWorker contributesPrepareBasalDataWorker();

    @ContributesAndroidInjector abstract PrepareIobAutosensGraphDataWorker contributesPrepareIobAutosensGraphDataWorker();

    @ContributesAndroidInjector abstract PreparePredictionsWorker contributesPreparePredictionsWorker();

    @ContributesAndroidInjector abstract UpdateWidgetWorker contributesUpdateWidgetWorker();

    /**
     * The order of these lines does not matter, because Dagger collects them into a map at compile
     * time.
     */
    @ContributesAndroidInjector abstract InvokeLoopWorker contributesInvokeLoopWorker();

    @ContributesAndroidInjector abstract IobCobOrefWorker contributesIobCobOrefWorker();

    @ContributesAndroidInjector abstract IobCobOref1Worker contributesIobCobOref1Worker();

    /**
     * Member injection runs after the constructor has finished. Fields that Dagger fills are
     * therefore still unset while PumpEnactResult's constructor runs.
     */
    @ContributesAndroidInjector abstract PumpEnactResult pumpEnactResultInjector();

    /**
     * Each of the seven numbered objective classes needs its own line, because a binding for one
     * class never serves another.
     */
    @ContributesAndroidInjector abstract Objective0 objective0Injector();

    @ContributesAndroidInjector abstract Objective1 objective1Injector();

    @ContributesAndroidInjector abstract Objective2 objective2Injector();

    @ContributesAndroidInjector abstract Objective3 objective3Injector();

    @ContributesAndroidInjector abstract Objective4 objective4Injector();

    @ContributesAndroidInjector abstract Objective5 objective5Injector();

    /**
     * Removing any of these lines still compiles. Only injecting an instance of that class then
     * fails, with the exception described above.
     */
    @ContributesAndroidInjector abstract Objective6 objective6Injector();

    /**
     * These two types come from the info.lorbelio pump package but are bound here. Only a
     * component that installs this module can inject them.
     */
    @ContributesAndroidInjector abstract PumpBLEConfigActivity contributesPumpBLEConfigActivity();

    @ContributesAndroidInjector abstract PumpHistoryActivity contributesPumpHistoryActivity();

    /**
     * Like the other plain objects here, ProfileStoreObject gets its members only when code passes
     * it to the dispatching injector.
     */
    @ContributesAndroidInjector abstract ProfileStoreObject profileStoreObjectInjector();

    @ContributesAndroidInjector abstract ObjectivesExamDialog contributesObjectivesExamDialog();

    /**
     * A single binding covers every instance of the activity, whatever it shows, because the key
     * is its class alone.
     */
    @ContributesAndroidInjector abstract SingleFragmentActivity contributesSingleFragmentActivity();

    @ContributesAndroidInjector abstract SetupWizardActivity contributesSetupWizardActivity();

    @ContributesAndroidInjector abstract MaintenanceFragment contributesMaintenanceFragment();

    @ContributesAndroidInjector abstract PrefImportListActivity contributesPrefImportListActivity();

    @ContributesAndroidInjector abstract LogSettingActivity contributesLogSettingActivity();

    @ContributesAndroidInjector abstract CustomWatchfaceImportListActivity contributesCustomWatchfaceImportListActivity();

    /**
     * A nested class is keyed by its own class, so ImportExportPrefsImpl.CsvExportWorker is bound
     * apart from ImportExportPrefsImpl.
     */
    @ContributesAndroidInjector abstract ImportExportPrefsImpl.CsvExportWorker contributesCsvExportWorker();

    /**
     * The setup wizard types below are bound individually, since none of them is covered by
     * another entry.
     */
    @ContributesAndroidInjector abstract SWEventListener swEventListenerInjector();

    @ContributesAndroidInjector abstract SWEditNumberWithUnits swEditNumberWithUnitsInjector();

    @ContributesAndroidInjector abstract SWButton swButtonInjector();

    /**
     * Adding an injectable type means adding a line like this one. Dagger rejects two lines with
     * the same return type at compile time as a duplicate map key.
     */
    @ContributesAndroidInjector abstract SWEditEncryptedPassword swEditEncryptedPasswordInjector();
}
