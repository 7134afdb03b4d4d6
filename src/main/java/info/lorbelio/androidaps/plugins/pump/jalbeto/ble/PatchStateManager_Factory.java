/*
 * Builds fully wired PatchStateManager objects for Dagger. get() creates a fresh instance through
 * the no-argument constructor in newInstance. It then pulls one value from each of the eight
 * stored providers and writes it in through the static setters of
 * PatchStateManager_MembersInjector, so the two classes must agree on field names and types.
 * Unlike the PatchManager injector, no init method is called after the fields are set.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.FetchAlarmTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.InternalSuspendedTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadBolusFinishTimeTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadTempBasalFinishTimeTask;

import javax.inject.Provider;

public final class PatchStateManager_Factory implements Factory<PatchStateManager> {
  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<ReadBolusFinishTimeTask> readBolusFinishTimeTaskProvider;

  private final Provider<ReadTempBasalFinishTimeTask> readTempBasalFinishTimeTaskProvider;

  private final Provider<InternalSuspendedTask> internalSuspendedTaskProvider;

  /**
   * Supplies the FetchAlarmTask that ends up in the instance's FETCH_ALARM field; the provider's
   * name lowers only the first letter of that field's name.
   */
  private final Provider<FetchAlarmTask> fETCH_ALARMProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Stores providers only and fetches nothing until get(), so building the factory creates none of
   * the dependencies. A null provider surfaces as a NullPointerException only inside get().
   */
  public PatchStateManager_Factory(Provider<IPreferenceManager> pmProvider,
      Provider<ReadBolusFinishTimeTask> readBolusFinishTimeTaskProvider,
      Provider<ReadTempBasalFinishTimeTask> readTempBasalFinishTimeTaskProvider,
      Provider<InternalSuspendedTask> internalSuspendedTaskProvider,
      Provider<FetchAlarmTask> fETCH_ALARMProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.pmProvider = pmProvider;
    this.readBolusFinishTimeTaskProvider = readBolusFinishTimeTaskProvider;
    this.readTempBasalFinishTimeTaskProvider = readTempBasalFinishTimeTaskProvider;
    this.internalSuspendedTaskProvider = internalSuspendedTaskProvider;
    this.fETCH_ALARMProvider = fETCH_ALARMProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  /**
   * Each call returns a new PatchStateManager and calls get() once on every provider. Nothing runs
   * between the assignments, so their order carries no dependency. If a provider throws, the
   * exception propagates and the partly filled instance is never returned.
   */
  @Override
  public PatchStateManager get() {
    PatchStateManager instance = newInstance();
    PatchStateManager_MembersInjector.injectPm(instance, pmProvider.get());
    PatchStateManager_MembersInjector.injectReadBolusFinishTimeTask(instance, readBolusFinishTimeTaskProvider.get());
    PatchStateManager_MembersInjector.injectReadTempBasalFinishTimeTask(instance, readTempBasalFinishTimeTaskProvider.get());
    PatchStateManager_MembersInjector.injectInternalSuspendedTask(instance, internalSuspendedTaskProvider.get());
    PatchStateManager_MembersInjector.injectFETCH_ALARM(instance, fETCH_ALARMProvider.get());
    PatchStateManager_MembersInjector.injectCommandQueue(instance, commandQueueProvider.get());
    PatchStateManager_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    PatchStateManager_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static method so callers need not use new.
   */
  public static PatchStateManager_Factory create(Provider<IPreferenceManager> pmProvider,
      Provider<ReadBolusFinishTimeTask> readBolusFinishTimeTaskProvider,
      Provider<ReadTempBasalFinishTimeTask> readTempBasalFinishTimeTaskProvider,
      Provider<InternalSuspendedTask> internalSuspendedTaskProvider,
      Provider<FetchAlarmTask> fETCH_ALARMProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new PatchStateManager_Factory(pmProvider, readBolusFinishTimeTaskProvider, readTempBasalFinishTimeTaskProvider, internalSuspendedTaskProvider, fETCH_ALARMProvider, commandQueueProvider, aapsLoggerProvider, aapsSchedulersProvider);
  }

  /**
   * Creates the bare object with every injected field unset. A caller using this directly must
   * fill the fields itself, for example through the injector's static setters as get() does.
   */
  public static PatchStateManager newInstance() {
    return new PatchStateManager();
  }
}
