/*
 * Builds an injector that fills a PatchManagerImpl's dependency fields and then starts it.
 * Twenty-six providers are captured once, at construction or through create. Each injectMembers
 * call then takes one value from every provider and writes it into the matching field through a
 * public static setter. It calls onInit only after all twenty-six fields are written, so
 * initialization can rely on every dependency being present. The setters are public and static, so
 * other code can assign a single field without building a whole injector.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ActivateTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.DeactivateTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.GetPatchInfoTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.InfoReminderTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.NeedleSensingTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.PauseBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.PrimingTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ResumeBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.SelfTestTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.SetLowReservoirTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartBondTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartCalcBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartNormalBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartQuickBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartTempBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopComboBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopExtBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopNowBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopTempBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.UpdateConnectionTask;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for PatchManagerImpl. It holds no state except the
 * providers, so one injector can be reused for any number of instances.
 */
public final class PatchManagerImpl_MembersInjector implements MembersInjector<PatchManagerImpl> {
  /**
   * Each provider is stored unresolved, so no dependency is created when the injector is built.
   * Whether a later get returns a fresh object or a shared one depends on how that type is bound
   * elsewhere.
   */
  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<StartBondTask> startBondTaskProvider;

  private final Provider<GetPatchInfoTask> getPatchInfoTaskProvider;

  private final Provider<SelfTestTask> selfTestTaskProvider;

  private final Provider<PrimingTask> primingTaskProvider;

  private final Provider<NeedleSensingTask> needleSensingTaskProvider;

  private final Provider<ActivateTask> activateTaskProvider;

  private final Provider<StartNormalBasalTask> startNormalBasalTaskProvider;

  private final Provider<ResumeBasalTask> resumeBasalTaskProvider;

  private final Provider<PauseBasalTask> pauseBasalTaskProvider;

  private final Provider<StartTempBasalTask> startTempBasalTaskProvider;

  private final Provider<StopTempBasalTask> stopTempBasalTaskProvider;

  private final Provider<StartQuickBolusTask> startQuickBolusTaskProvider;

  private final Provider<StartCalcBolusTask> startCalcBolusTaskProvider;

  private final Provider<StopComboBolusTask> stopComboBolusTaskProvider;

  private final Provider<StopNowBolusTask> stopNowBolusTaskProvider;

  private final Provider<StopExtBolusTask> stopExtBolusTaskProvider;

  private final Provider<DeactivateTask> deactivateTaskProvider;

  private final Provider<InfoReminderTask> infoReminderTaskProvider;

  private final Provider<SetLowReservoirTask> setLowReservoirTaskProvider;

  private final Provider<UpdateConnectionTask> updateConnectionTaskProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  /**
   * Stores the twenty-six providers in the order they are declared. The argument order must match
   * create and the field list, because they are all the same type apart from their generic
   * parameter. Swapping two providers of different types would not compile, but the order is still
   * the contract callers follow.
   */
  public PatchManagerImpl_MembersInjector(
      Provider<IPreferenceManager> pmProvider,
      Provider<Context> contextProvider,
      Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<StartBondTask> startBondTaskProvider,
      Provider<GetPatchInfoTask> getPatchInfoTaskProvider,
      Provider<SelfTestTask> selfTestTaskProvider,
      Provider<PrimingTask> primingTaskProvider,
      Provider<NeedleSensingTask> needleSensingTaskProvider,
      Provider<ActivateTask> activateTaskProvider,
      Provider<StartNormalBasalTask> startNormalBasalTaskProvider,
      Provider<ResumeBasalTask> resumeBasalTaskProvider,
      Provider<PauseBasalTask> pauseBasalTaskProvider,
      Provider<StartTempBasalTask> startTempBasalTaskProvider,
      Provider<StopTempBasalTask> stopTempBasalTaskProvider,
      Provider<StartQuickBolusTask> startQuickBolusTaskProvider,
      Provider<StartCalcBolusTask> startCalcBolusTaskProvider,
      Provider<StopComboBolusTask> stopComboBolusTaskProvider,
      Provider<StopNowBolusTask> stopNowBolusTaskProvider,
      Provider<StopExtBolusTask> stopExtBolusTaskProvider,
      Provider<DeactivateTask> deactivateTaskProvider,
      Provider<InfoReminderTask> infoReminderTaskProvider,
      Provider<SetLowReservoirTask> setLowReservoirTaskProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    this.pmProvider = pmProvider;
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.startBondTaskProvider = startBondTaskProvider;
    this.getPatchInfoTaskProvider = getPatchInfoTaskProvider;
    this.selfTestTaskProvider = selfTestTaskProvider;
    this.primingTaskProvider = primingTaskProvider;
    this.needleSensingTaskProvider = needleSensingTaskProvider;
    this.activateTaskProvider = activateTaskProvider;
    this.startNormalBasalTaskProvider = startNormalBasalTaskProvider;
    this.resumeBasalTaskProvider = resumeBasalTaskProvider;
    this.pauseBasalTaskProvider = pauseBasalTaskProvider;
    this.startTempBasalTaskProvider = startTempBasalTaskProvider;
    this.stopTempBasalTaskProvider = stopTempBasalTaskProvider;
    this.startQuickBolusTaskProvider = startQuickBolusTaskProvider;
    this.startCalcBolusTaskProvider = startCalcBolusTaskProvider;
    this.stopComboBolusTaskProvider = stopComboBolusTaskProvider;
    this.stopNowBolusTaskProvider = stopNowBolusTaskProvider;
    this.stopExtBolusTaskProvider = stopExtBolusTaskProvider;
    this.deactivateTaskProvider = deactivateTaskProvider;
    this.infoReminderTaskProvider = infoReminderTaskProvider;
    this.setLowReservoirTaskProvider = setLowReservoirTaskProvider;
    this.updateConnectionTaskProvider = updateConnectionTaskProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
  }

  /**
   * Static entry point that forwards every provider unchanged to the constructor. Callers use this
   * instead of new, so the argument order here is the one that counts.
   */
  public static MembersInjector<PatchManagerImpl> create(
      Provider<IPreferenceManager> pmProvider,
      Provider<Context> contextProvider,
      Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<StartBondTask> startBondTaskProvider,
      Provider<GetPatchInfoTask> getPatchInfoTaskProvider,
      Provider<SelfTestTask> selfTestTaskProvider,
      Provider<PrimingTask> primingTaskProvider,
      Provider<NeedleSensingTask> needleSensingTaskProvider,
      Provider<ActivateTask> activateTaskProvider,
      Provider<StartNormalBasalTask> startNormalBasalTaskProvider,
      Provider<ResumeBasalTask> resumeBasalTaskProvider,
      Provider<PauseBasalTask> pauseBasalTaskProvider,
      Provider<StartTempBasalTask> startTempBasalTaskProvider,
      Provider<StopTempBasalTask> stopTempBasalTaskProvider,
      Provider<StartQuickBolusTask> startQuickBolusTaskProvider,
      Provider<StartCalcBolusTask> startCalcBolusTaskProvider,
      Provider<StopComboBolusTask> stopComboBolusTaskProvider,
      Provider<StopNowBolusTask> stopNowBolusTaskProvider,
      Provider<StopExtBolusTask> stopExtBolusTaskProvider,
      Provider<DeactivateTask> deactivateTaskProvider,
      Provider<InfoReminderTask> infoReminderTaskProvider,
      Provider<SetLowReservoirTask> setLowReservoirTaskProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    return new PatchManagerImpl_MembersInjector(pmProvider, contextProvider, spProvider, aapsLoggerProvider, aapsSchedulersProvider, startBondTaskProvider, getPatchInfoTaskProvider, selfTestTaskProvider, primingTaskProvider, needleSensingTaskProvider, activateTaskProvider, startNormalBasalTaskProvider, resumeBasalTaskProvider, pauseBasalTaskProvider, startTempBasalTaskProvider, stopTempBasalTaskProvider, startQuickBolusTaskProvider, startCalcBolusTaskProvider, stopComboBolusTaskProvider, stopNowBolusTaskProvider, stopExtBolusTaskProvider, deactivateTaskProvider, infoReminderTaskProvider, setLowReservoirTaskProvider, updateConnectionTaskProvider, patchStateManagerProvider);
  }

  /**
   * Resolves and assigns every dependency on the given instance, then runs its initialization.
   * Calling it twice on the same instance asks each provider for a value again and overwrites the
   * earlier fields before running onInit a second time.
   */
  @Override
  public void injectMembers(PatchManagerImpl instance) {
    // The five infrastructure services (preferences, Android context, shared preferences, logger
    // and schedulers) are set before the task objects. The order only matters if a provider's get
    // has side effects, because every assignment is a plain field write.
    injectPm(instance, pmProvider.get());
    injectContext(instance, contextProvider.get());
    injectSp(instance, spProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    // The next six fields use upper-case names (START_BOND, GET_PATCH_INFO, SELF_TEST,
    // START_PRIMING, START_NEEDLE_CHECK, ACTIVATE), unlike the camel-case task fields after them.
    // The setter names mirror the field names, so renaming a field in PatchManagerImpl means
    // renaming its setter here too.
    injectSTART_BOND(instance, startBondTaskProvider.get());
    injectGET_PATCH_INFO(instance, getPatchInfoTaskProvider.get());
    injectSELF_TEST(instance, selfTestTaskProvider.get());
    injectSTART_PRIMING(instance, primingTaskProvider.get());
    injectSTART_NEEDLE_CHECK(instance, needleSensingTaskProvider.get());
    injectACTIVATE(instance, activateTaskProvider.get());
    // The basal and bolus task fields (start, resume, pause, temporary basal and the bolus stop
    // variants) are assigned one to one from their providers. Nothing here checks how they relate
    // to each other.
    injectStartNormalBasalTask(instance, startNormalBasalTaskProvider.get());
    injectResumeBasalTask(instance, resumeBasalTaskProvider.get());
    injectPauseBasalTask(instance, pauseBasalTaskProvider.get());
    injectStartTempBasalTask(instance, startTempBasalTaskProvider.get());
    injectStopTempBasalTask(instance, stopTempBasalTaskProvider.get());
    injectStartQuickBolusTask(instance, startQuickBolusTaskProvider.get());
    injectStartCalcBolusTask(instance, startCalcBolusTaskProvider.get());
    injectStopComboBolusTask(instance, stopComboBolusTaskProvider.get());
    injectStopNowBolusTask(instance, stopNowBolusTaskProvider.get());
    injectStopExtBolusTask(instance, stopExtBolusTaskProvider.get());
    // The deactivation, reminder, low-reservoir and connection-update tasks come next. The patch
    // state manager is set last among the fields.
    injectDeactivateTask(instance, deactivateTaskProvider.get());
    injectInfoReminderTask(instance, infoReminderTaskProvider.get());
    injectSetLowReservoirTask(instance, setLowReservoirTaskProvider.get());
    injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
    injectPatchStateManager(instance, patchStateManagerProvider.get());
    // onInit must stay after every setter call. If it moved earlier, initialization would read
    // fields that still hold whatever they held before injection.
    injectOnInit(instance);
  }

  /**
   * Writes the field directly rather than through a setter method. PatchManagerImpl must therefore
   * keep pm non-private and in this package, and the same holds for every field set below. The
   * value is stored as given, with no null check.
   */
  public static void injectPm(PatchManagerImpl instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectContext(PatchManagerImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectSp(PatchManagerImpl instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectAapsLogger(PatchManagerImpl instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Like the other setters, this one can be called alone to replace just the scheduler dependency,
   * for example when building an instance by hand.
   */
  public static void injectAapsSchedulers(PatchManagerImpl instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * The parameter keeps the field's upper-case name, so the field and the argument read the same.
   */
  public static void injectSTART_BOND(PatchManagerImpl instance, StartBondTask START_BOND) {
    instance.START_BOND = START_BOND;
  }

  public static void injectGET_PATCH_INFO(PatchManagerImpl instance,
      GetPatchInfoTask GET_PATCH_INFO) {
    instance.GET_PATCH_INFO = GET_PATCH_INFO;
  }

  public static void injectSELF_TEST(PatchManagerImpl instance, SelfTestTask SELF_TEST) {
    instance.SELF_TEST = SELF_TEST;
  }

  public static void injectSTART_PRIMING(PatchManagerImpl instance, PrimingTask START_PRIMING) {
    instance.START_PRIMING = START_PRIMING;
  }

  /**
   * The setter is named after the field START_NEEDLE_CHECK, not the type NeedleSensingTask, so
   * look up the field name when matching the two.
   */
  public static void injectSTART_NEEDLE_CHECK(PatchManagerImpl instance,
      NeedleSensingTask START_NEEDLE_CHECK) {
    instance.START_NEEDLE_CHECK = START_NEEDLE_CHECK;
  }

  public static void injectACTIVATE(PatchManagerImpl instance, ActivateTask ACTIVATE) {
    instance.ACTIVATE = ACTIVATE;
  }

  public static void injectStartNormalBasalTask(PatchManagerImpl instance,
      StartNormalBasalTask startNormalBasalTask) {
    instance.startNormalBasalTask = startNormalBasalTask;
  }

  public static void injectResumeBasalTask(PatchManagerImpl instance,
      ResumeBasalTask resumeBasalTask) {
    instance.resumeBasalTask = resumeBasalTask;
  }

  public static void injectPauseBasalTask(PatchManagerImpl instance,
      PauseBasalTask pauseBasalTask) {
    instance.pauseBasalTask = pauseBasalTask;
  }

  public static void injectStartTempBasalTask(PatchManagerImpl instance,
      StartTempBasalTask startTempBasalTask) {
    instance.startTempBasalTask = startTempBasalTask;
  }

  public static void injectStopTempBasalTask(PatchManagerImpl instance,
      StopTempBasalTask stopTempBasalTask) {
    instance.stopTempBasalTask = stopTempBasalTask;
  }

  public static void injectStartQuickBolusTask(PatchManagerImpl instance,
      StartQuickBolusTask startQuickBolusTask) {
    instance.startQuickBolusTask = startQuickBolusTask;
  }

  public static void injectStartCalcBolusTask(PatchManagerImpl instance,
      StartCalcBolusTask startCalcBolusTask) {
    instance.startCalcBolusTask = startCalcBolusTask;
  }

  public static void injectStopComboBolusTask(PatchManagerImpl instance,
      StopComboBolusTask stopComboBolusTask) {
    instance.stopComboBolusTask = stopComboBolusTask;
  }

  public static void injectStopNowBolusTask(PatchManagerImpl instance,
      StopNowBolusTask stopNowBolusTask) {
    instance.stopNowBolusTask = stopNowBolusTask;
  }

  public static void injectStopExtBolusTask(PatchManagerImpl instance,
      StopExtBolusTask stopExtBolusTask) {
    instance.stopExtBolusTask = stopExtBolusTask;
  }

  public static void injectDeactivateTask(PatchManagerImpl instance,
      DeactivateTask deactivateTask) {
    instance.deactivateTask = deactivateTask;
  }

  public static void injectInfoReminderTask(PatchManagerImpl instance,
      InfoReminderTask infoReminderTask) {
    instance.infoReminderTask = infoReminderTask;
  }

  public static void injectSetLowReservoirTask(PatchManagerImpl instance,
      SetLowReservoirTask setLowReservoirTask) {
    instance.setLowReservoirTask = setLowReservoirTask;
  }

  public static void injectUpdateConnectionTask(PatchManagerImpl instance,
      UpdateConnectionTask updateConnectionTask) {
    instance.updateConnectionTask = updateConnectionTask;
  }

  /**
   * Last field setter. injectMembers calls it just before injectOnInit.
   */
  public static void injectPatchStateManager(PatchManagerImpl instance,
      PatchStateManager patchStateManager) {
    instance.patchStateManager = patchStateManager;
  }

  // Runs the instance's initialization once all fields are injected
  public static void injectOnInit(PatchManagerImpl instance) {
    // Calling this directly skips all field assignments. Any caller that builds an instance by
    // hand must first call every setter it needs.
    instance.onInit();
  }
}
