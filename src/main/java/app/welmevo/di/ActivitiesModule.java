package app.welmevo.di;

import app.welmevo.MainActivity;
import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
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
import app.welmevo.receivers.KeepAliveWorker;
import app.welmevo.ui.activities.ProfileHelperActivity;
import app.welmevo.ui.activities.StatsActivity;
import app.welmevo.ui.activities.TreatmentsActivity;
import app.welmevo.ui.services.AlarmSoundService;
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

    @ContributesAndroidInjector abstract TreatmentsActivity contributesTreatmentsActivity();

    @ContributesAndroidInjector abstract HistoryBrowseActivity contributesHistoryBrowseActivity();

    @ContributesAndroidInjector abstract StatsActivity contributesStatsActivity();

    @ContributesAndroidInjector abstract ProfileHelperActivity contributesProfileHelperActivity();

    @ContributesAndroidInjector abstract ConfigBuilderFragment contributesConfigBuilderFragment();

    @ContributesAndroidInjector abstract ObjectivesFragment contributesObjectivesFragment();

    @ContributesAndroidInjector abstract NtpProgressDialog contributesNtpProgressDialog();

    @ContributesAndroidInjector abstract AlarmSoundService contributesAlarmSoundService();

    @ContributesAndroidInjector abstract UpdateGraphWorker contributesUpdateGraphWorker();

    @ContributesAndroidInjector abstract KeepAliveWorker contributesKeepAliveWorker();

    @ContributesAndroidInjector abstract LoadBgDataWorker contributesLoadBgDataWorker();

    @ContributesAndroidInjector abstract PrepareBucketedDataWorker contributesPrepareBucketedDataWorker();

    @ContributesAndroidInjector abstract PrepareBgDataWorker contributesPrepareBgDataWorker();

    @ContributesAndroidInjector abstract PrepareTemporaryTargetDataWorker contributesPrepareTemporaryTargetDataWorker();

    @ContributesAndroidInjector abstract PrepareTreatmentsDataWorker contributesPrepareTreatmentsDataWorker();

    @ContributesAndroidInjector abstract UpdateIobCobSensWorker contributesUpdateIobCobSensWorker();

    @ContributesAndroidInjector abstract PrepareBasalDataWorker contributesPrepareBasalDataWorker();

    @ContributesAndroidInjector abstract PrepareIobAutosensGraphDataWorker contributesPrepareIobAutosensGraphDataWorker();

    @ContributesAndroidInjector abstract PreparePredictionsWorker contributesPreparePredictionsWorker();

    @ContributesAndroidInjector abstract UpdateWidgetWorker contributesUpdateWidgetWorker();

    @ContributesAndroidInjector abstract InvokeLoopWorker contributesInvokeLoopWorker();

    @ContributesAndroidInjector abstract IobCobOrefWorker contributesIobCobOrefWorker();

    @ContributesAndroidInjector abstract IobCobOref1Worker contributesIobCobOref1Worker();

    @ContributesAndroidInjector abstract PumpEnactResult pumpEnactResultInjector();

    @ContributesAndroidInjector abstract Objective0 objective0Injector();

    @ContributesAndroidInjector abstract Objective1 objective1Injector();

    @ContributesAndroidInjector abstract Objective2 objective2Injector();

    @ContributesAndroidInjector abstract Objective3 objective3Injector();

    @ContributesAndroidInjector abstract Objective4 objective4Injector();

    @ContributesAndroidInjector abstract Objective5 objective5Injector();

    @ContributesAndroidInjector abstract Objective6 objective6Injector();

    @ContributesAndroidInjector abstract PumpBLEConfigActivity contributesPumpBLEConfigActivity();

    @ContributesAndroidInjector abstract PumpHistoryActivity contributesPumpHistoryActivity();

    @ContributesAndroidInjector abstract ObjectivesExamDialog contributesObjectivesExamDialog();

    @ContributesAndroidInjector abstract SingleFragmentActivity contributesSingleFragmentActivity();

    @ContributesAndroidInjector abstract SetupWizardActivity contributesSetupWizardActivity();

    @ContributesAndroidInjector abstract MaintenanceFragment contributesMaintenanceFragment();

    @ContributesAndroidInjector abstract PrefImportListActivity contributesPrefImportListActivity();

    @ContributesAndroidInjector abstract LogSettingActivity contributesLogSettingActivity();

    @ContributesAndroidInjector abstract CustomWatchfaceImportListActivity contributesCustomWatchfaceImportListActivity();

    @ContributesAndroidInjector abstract ImportExportPrefsImpl.CsvExportWorker contributesCsvExportWorker();

    @ContributesAndroidInjector abstract SWEventListener swEventListenerInjector();

    @ContributesAndroidInjector abstract SWEditNumberWithUnits swEditNumberWithUnitsInjector();

    @ContributesAndroidInjector abstract SWButton swButtonInjector();

    @ContributesAndroidInjector abstract SWEditEncryptedPassword swEditEncryptedPasswordInjector();
}
