/*
 * Builds MedtrumPlugin objects by holding sixteen javax.inject Providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get. get asks each provider for its value in parameter order and passes the results to
 * newInstance. newInstance calls the MedtrumPlugin constructor directly, so it works without any
 * providers. Because the class implements dagger.internal.Factory, an instance is itself a
 * Provider<MedtrumPlugin>.
 */
package info.lorbelio.pump.medtrum;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedtrumPlugin_Factory implements Factory<MedtrumPlugin> {
  /**
   * Fields are final and set once in the constructor, so a factory always resolves through the
   * same sixteen providers.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<SP> spProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Supplies the MedtrumPump; any Provider<MedtrumPump> fits here, including a
   * MedtrumPump_Factory.
   */
  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the providers without calling them, so building the factory does not touch any
   * dependency and does not check the providers for null.
   */
  public MedtrumPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<SP> spProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.spProvider = spProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Resolves all sixteen providers on every call and caches nothing, so each call constructs a new
   * MedtrumPlugin; if any provider's get throws, no plugin is built and the exception propagates
   * to the caller.
   */
  @Override
  public MedtrumPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), commandQueueProvider.get(), spProvider.get(), constraintCheckerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), contextProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), medtrumPumpProvider.get(), uiInteractionProvider.get(), pumpSyncProvider.get(), temporaryBasalStorageProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order; each call
   * returns a new factory.
   */
  public static MedtrumPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<SP> spProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new MedtrumPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, commandQueueProvider, spProvider, constraintCheckerProvider, aapsSchedulersProvider, rxBusProvider, contextProvider, fabricPrivacyProvider, dateUtilProvider, medtrumPumpProvider, uiInteractionProvider, pumpSyncProvider, temporaryBasalStorageProvider, decimalFormatterProvider);
  }

  /**
   * Builds the plugin from values that are already resolved; the argument order here is the order
   * the MedtrumPlugin constructor receives them, so adding or moving a constructor parameter means
   * changing this method, get, create and the constructor together.
   */
  public static MedtrumPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, CommandQueue commandQueue, SP sp, ConstraintsChecker constraintChecker,
      AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, FabricPrivacy fabricPrivacy,
      DateUtil dateUtil, MedtrumPump medtrumPump, UiInteraction uiInteraction, PumpSync pumpSync,
      TemporaryBasalStorage temporaryBasalStorage, DecimalFormatter decimalFormatter) {
    return new MedtrumPlugin(injector, aapsLogger, rh, commandQueue, sp, constraintChecker, aapsSchedulers, rxBus, context, fabricPrivacy, dateUtil, medtrumPump, uiInteraction, pumpSync, temporaryBasalStorage, decimalFormatter);
  }
}
