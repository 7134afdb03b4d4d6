/*
 * Builds CalculationWorkflowImpl objects by constructor injection, as a Dagger Factory. The ten
 * providers are stored when the factory is made through create or the constructor. Each call to
 * get() then resolves every provider once and passes the ten values to newInstance, which runs the
 * CalculationWorkflowImpl constructor. The factory keeps no built instance, so two get() calls
 * produce two separate objects, each with its own constructor run.
 */
package app.welmevo.workflow;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculationWorkflowImpl_Factory implements Factory<CalculationWorkflowImpl> {
  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the HasAndroidInjector that goes straight to the constructor as its injector
   * argument. The Context is provided separately, through contextProvider.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * The parameter order here, in create and in newInstance must match the CalculationWorkflowImpl
   * constructor. All ten Provider type arguments differ, so a swapped pair shows up as a compile
   * error.
   */
  public CalculationWorkflowImpl_Factory(Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public CalculationWorkflowImpl get() {
    // Java evaluates the ten get() calls left to right before the constructor runs. If any
    // provider throws, no CalculationWorkflowImpl is made and the exception reaches the caller of
    // get().
    return newInstance(aapsSchedulersProvider.get(), rhProvider.get(), rxBusProvider.get(), contextProvider.get(), injectorProvider.get(), aapsLoggerProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), dataWorkerStorageProvider.get(), activePluginProvider.get());
  }

  public static CalculationWorkflowImpl_Factory create(
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new CalculationWorkflowImpl_Factory(aapsSchedulersProvider, rhProvider, rxBusProvider, contextProvider, injectorProvider, aapsLoggerProvider, fabricPrivacyProvider, dateUtilProvider, dataWorkerStorageProvider, activePluginProvider);
  }

  /**
   * Accepts already resolved values instead of providers. Code that holds the ten dependencies can
   * therefore build a CalculationWorkflowImpl without calling Provider.get().
   */
  public static CalculationWorkflowImpl newInstance(AapsSchedulers aapsSchedulers,
      ResourceHelper rh, RxBus rxBus, Context context, HasAndroidInjector injector,
      AAPSLogger aapsLogger, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
      DataWorkerStorage dataWorkerStorage, ActivePlugin activePlugin) {
    return new CalculationWorkflowImpl(aapsSchedulers, rh, rxBus, context, injector, aapsLogger, fabricPrivacy, dateUtil, dataWorkerStorage, activePlugin);
  }
}
