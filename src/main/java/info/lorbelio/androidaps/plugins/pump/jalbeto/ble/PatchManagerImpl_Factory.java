/*
 * Builds ready-to-use PatchManagerImpl objects for Dagger by pairing a bare constructor call with
 * field-by-field injection. The factory holds one Provider for each of the 26 dependencies. get()
 * creates an empty instance with newInstance(), asks each Provider for a value, and hands it to
 * the matching PatchManagerImpl_MembersInjector setter. injectOnInit is the last call, after every
 * setter. No Provider is called until get(), and each get() call asks all 26 again, so whether two
 * PatchManagerImpl objects share a task object is decided by those Providers, not here.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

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
 * Implements Dagger's Factory so the object graph can hand out PatchManagerImpl through get(); the
 * class keeps no state beyond the Providers it was built with.
 */
public final class PatchManagerImpl_Factory implements Factory<PatchManagerImpl> {
  /**
   * Supplies the IPreferenceManager passed to injectPm; like every field here it is final and set
   * once in the constructor.
   */
  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Task Providers from here down to updateConnectionTaskProvider each feed one injector setter in
   * get(); several setter names differ from the Provider names, so match them by the pairs in
   * get() rather than by name.
   */
  private final Provider<StartBondTask> startBondTaskProvider;

  private final Provider<GetPatchInfoTask> getPatchInfoTaskProvider;

  private final Provider<SelfTestTask> selfTestTaskProvider;

  /**
   * Feeds injectSTART_PRIMING, not a setter named after priming alone.
   */
  private final Provider<PrimingTask> primingTaskProvider;

  /**
   * Feeds injectSTART_NEEDLE_CHECK; the setter's name does not follow this Provider's name.
   */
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

  /**
   * Supplies the PatchStateManager; it is the last field injected before injectOnInit runs.
   */
  private final Provider<PatchStateManager> patchStateManagerProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory creates no Context,
   * logger, task or state manager.
   */
  public PatchManagerImpl_Factory(Provider<IPreferenceManager> pmProvider,
      Provider<Context> contextProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<StartBondTask> startBondTaskProvider,
      Provider<GetPatchInfoTask> getPatchInfoTaskProvider,
      Provider<SelfTestTask> selfTestTaskProvider, Provider<PrimingTask> primingTaskProvider,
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
    // Plain assignments in parameter order; nothing is checked for null here, so a null Provider
    // only fails later when get() calls it.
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
   * Each call returns a new PatchManagerImpl, because newInstance() always runs the no-argument
   * constructor; nothing is cached between calls.
   */
  @Override
  public PatchManagerImpl get() {
    // The object starts with none of its dependencies set; until the setters below run, its fields
    // hold whatever the no-argument constructor leaves.
    PatchManagerImpl instance = newInstance();
    // The setters run one after another in source order, and each Provider's get() runs just
    // before its own setter, so a Provider that throws leaves the earlier fields set and the later
    // ones unset, and the instance is never returned.
    PatchManagerImpl_MembersInjector.injectPm(instance, pmProvider.get());
    PatchManagerImpl_MembersInjector.injectContext(instance, contextProvider.get());
    PatchManagerImpl_MembersInjector.injectSp(instance, spProvider.get());
    PatchManagerImpl_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    PatchManagerImpl_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    // From here on the setters use PatchManagerImpl's own member names, such as START_BOND and
    // GET_PATCH_INFO, which are written differently from the Provider fields that feed them.
    PatchManagerImpl_MembersInjector.injectSTART_BOND(instance, startBondTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectGET_PATCH_INFO(instance, getPatchInfoTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectSELF_TEST(instance, selfTestTaskProvider.get());
    // For example, the PrimingTask from primingTaskProvider ends up in the START_PRIMING member,
    // and the next line puts the NeedleSensingTask into START_NEEDLE_CHECK.
    PatchManagerImpl_MembersInjector.injectSTART_PRIMING(instance, primingTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectSTART_NEEDLE_CHECK(instance, needleSensingTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectACTIVATE(instance, activateTaskProvider.get());
    // The basal and bolus tasks that follow use setter names that match their Provider names, one
    // setter per Provider.
    PatchManagerImpl_MembersInjector.injectStartNormalBasalTask(instance, startNormalBasalTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectResumeBasalTask(instance, resumeBasalTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectPauseBasalTask(instance, pauseBasalTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStartTempBasalTask(instance, startTempBasalTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStopTempBasalTask(instance, stopTempBasalTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStartQuickBolusTask(instance, startQuickBolusTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStartCalcBolusTask(instance, startCalcBolusTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStopComboBolusTask(instance, stopComboBolusTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStopNowBolusTask(instance, stopNowBolusTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectStopExtBolusTask(instance, stopExtBolusTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectDeactivateTask(instance, deactivateTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectInfoReminderTask(instance, infoReminderTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectSetLowReservoirTask(instance, setLowReservoirTaskProvider.get());
    PatchManagerImpl_MembersInjector.injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
    // The state manager is set last among the fields, after all the tasks.
    PatchManagerImpl_MembersInjector.injectPatchStateManager(instance, patchStateManagerProvider.get());
    // Takes no dependency and is called only after all 26 setters; if it reads any injected field,
    // moving it above any setter would let it see that field still unset.
    PatchManagerImpl_MembersInjector.injectOnInit(instance);
    // The caller receives the instance only after injectOnInit has finished, so partly injected
    // objects never escape this method.
    return instance;
  }

  /**
   * Static entry point with the same 26 parameters in the same order as the constructor; each
   * parameter's Provider has a different type argument, so passing two of them in swapped places
   * fails to compile.
   */
  public static PatchManagerImpl_Factory create(Provider<IPreferenceManager> pmProvider,
      Provider<Context> contextProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<StartBondTask> startBondTaskProvider,
      Provider<GetPatchInfoTask> getPatchInfoTaskProvider,
      Provider<SelfTestTask> selfTestTaskProvider, Provider<PrimingTask> primingTaskProvider,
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
    // Forwards every argument straight to the constructor; no Provider is called and no
    // PatchManagerImpl is built yet.
    return new PatchManagerImpl_Factory(pmProvider, contextProvider, spProvider, aapsLoggerProvider, aapsSchedulersProvider, startBondTaskProvider, getPatchInfoTaskProvider, selfTestTaskProvider, primingTaskProvider, needleSensingTaskProvider, activateTaskProvider, startNormalBasalTaskProvider, resumeBasalTaskProvider, pauseBasalTaskProvider, startTempBasalTaskProvider, stopTempBasalTaskProvider, startQuickBolusTaskProvider, startCalcBolusTaskProvider, stopComboBolusTaskProvider, stopNowBolusTaskProvider, stopExtBolusTaskProvider, deactivateTaskProvider, infoReminderTaskProvider, setLowReservoirTaskProvider, updateConnectionTaskProvider, patchStateManagerProvider);
  }

  /**
   * Returns an object with no dependencies and without the injectOnInit call; code that uses this
   * directly must run the injector setters and injectOnInit itself, in the order get() uses.
   */
  public static PatchManagerImpl newInstance() {
    // Relies on PatchManagerImpl having an accessible no-argument constructor; get() depends on it
    // for every instance.
    return new PatchManagerImpl();
  }
}
