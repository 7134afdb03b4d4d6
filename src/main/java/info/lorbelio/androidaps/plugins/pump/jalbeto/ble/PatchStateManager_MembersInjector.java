/*
 * Fills the dependency fields of an existing PatchStateManager for Dagger. The constructor or
 * create() keeps one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a matching public static setter, which assigns the field directly.
 * PatchStateManager_Factory calls the same static setters after constructing an instance, so both
 * ways of wiring a PatchStateManager set the same eight fields with the same code. No method is
 * called on the instance after injection.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.FetchAlarmTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.InternalSuspendedTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadBolusFinishTimeTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadTempBasalFinishTimeTask;

import javax.inject.Provider;

public final class PatchStateManager_MembersInjector implements MembersInjector<PatchStateManager> {
  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<ReadBolusFinishTimeTask> readBolusFinishTimeTaskProvider;

  private final Provider<ReadTempBasalFinishTimeTask> readTempBasalFinishTimeTaskProvider;

  private final Provider<InternalSuspendedTask> internalSuspendedTaskProvider;

  /**
   * Provider for the instance field FETCH_ALARM; its name keeps that field's spelling with only
   * the first letter lowered.
   */
  private final Provider<FetchAlarmTask> fETCH_ALARMProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException only when
   * injectMembers calls get on it.
   */
  public PatchStateManager_MembersInjector(Provider<IPreferenceManager> pmProvider,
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
   * Returns the injector typed as the MembersInjector interface; it does nothing the constructor
   * does not.
   */
  public static MembersInjector<PatchStateManager> create(
      Provider<IPreferenceManager> pmProvider,
      Provider<ReadBolusFinishTimeTask> readBolusFinishTimeTaskProvider,
      Provider<ReadTempBasalFinishTimeTask> readTempBasalFinishTimeTaskProvider,
      Provider<InternalSuspendedTask> internalSuspendedTaskProvider,
      Provider<FetchAlarmTask> fETCH_ALARMProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new PatchStateManager_MembersInjector(pmProvider, readBolusFinishTimeTaskProvider, readTempBasalFinishTimeTaskProvider, internalSuspendedTaskProvider, fETCH_ALARMProvider, commandQueueProvider, aapsLoggerProvider, aapsSchedulersProvider);
  }

  /**
   * Works on an object that already exists, so the caller controls construction. Each call fetches
   * values from the providers again and overwrites all eight fields. If a provider throws partway,
   * the fields set before it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(PatchStateManager instance) {
    injectPm(instance, pmProvider.get());
    injectReadBolusFinishTimeTask(instance, readBolusFinishTimeTaskProvider.get());
    injectReadTempBasalFinishTimeTask(instance, readTempBasalFinishTimeTaskProvider.get());
    injectInternalSuspendedTask(instance, internalSuspendedTaskProvider.get());
    injectFETCH_ALARM(instance, fETCH_ALARMProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Setters assign without null checks, so a null value from a provider is stored as is. Direct
   * assignment requires these PatchStateManager fields to be visible to this class in the same
   * package.
   */
  public static void injectPm(PatchStateManager instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectReadBolusFinishTimeTask(PatchStateManager instance,
      ReadBolusFinishTimeTask readBolusFinishTimeTask) {
    instance.readBolusFinishTimeTask = readBolusFinishTimeTask;
  }

  public static void injectReadTempBasalFinishTimeTask(PatchStateManager instance,
      ReadTempBasalFinishTimeTask readTempBasalFinishTimeTask) {
    instance.readTempBasalFinishTimeTask = readTempBasalFinishTimeTask;
  }

  public static void injectInternalSuspendedTask(PatchStateManager instance,
      InternalSuspendedTask internalSuspendedTask) {
    instance.internalSuspendedTask = internalSuspendedTask;
  }

  /**
   * Writes the upper-case field FETCH_ALARM; the method and parameter names keep that spelling
   * apart from the first letter.
   */
  public static void injectFETCH_ALARM(PatchStateManager instance, FetchAlarmTask fETCH_ALARM) {
    instance.FETCH_ALARM = fETCH_ALARM;
  }

  public static void injectCommandQueue(PatchStateManager instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsLogger(PatchStateManager instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Last of the eight setters. injectMembers returns right after using it, with no init call on
   * the instance afterwards.
   */
  public static void injectAapsSchedulers(PatchStateManager instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
