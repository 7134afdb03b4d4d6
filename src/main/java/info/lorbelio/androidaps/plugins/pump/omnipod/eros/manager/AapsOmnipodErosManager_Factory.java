/*
 * Builds AapsOmnipodErosManager for Dagger from fourteen providers that cover pod communication,
 * pod state, history, logging, scheduling, the event bus, preferences, resources, the injector,
 * the Android context, pump sync and UI interaction. The constructor only holds the providers.
 * get() resolves every provider in declaration order and passes the results to newInstance, which
 * calls the manager's constructor in the same positional order. create() and the public
 * constructor are equivalent ways to obtain the factory.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.ErosHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager.OmnipodRileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.AapsOmnipodUtil;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.OmnipodAlertUtil;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request the manager through get().
 */
public final class AapsOmnipodErosManager_Factory implements Factory<AapsOmnipodErosManager> {
  /**
   * Supplies the RileyLink communication manager, which newInstance passes as its first argument
   * under the name communicationService.
   */
  private final Provider<OmnipodRileyLinkCommunicationManager> communicationServiceProvider;

  private final Provider<ErosPodStateManager> podStateManagerProvider;

  private final Provider<ErosHistory> erosHistoryProvider;

  private final Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Provides the HasAndroidInjector that reaches the manager as its injector argument.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<OmnipodAlertUtil> omnipodAlertUtilProvider;

  /**
   * The Android Context is resolved at get() time rather than captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores the providers without calling them, so building the factory does not need any
   * dependency to be ready yet. A null provider would fail only when get() dereferences it.
   */
  public AapsOmnipodErosManager_Factory(
      Provider<OmnipodRileyLinkCommunicationManager> communicationServiceProvider,
      Provider<ErosPodStateManager> podStateManagerProvider,
      Provider<ErosHistory> erosHistoryProvider, Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<OmnipodAlertUtil> omnipodAlertUtilProvider, Provider<Context> contextProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.podStateManagerProvider = podStateManagerProvider;
    this.erosHistoryProvider = erosHistoryProvider;
    this.aapsOmnipodUtilProvider = aapsOmnipodUtilProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.injectorProvider = injectorProvider;
    this.omnipodAlertUtilProvider = omnipodAlertUtilProvider;
    this.contextProvider = contextProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public AapsOmnipodErosManager get() {
    // Resolves each provider once per call, left to right, so a provider that throws stops
    // construction before any later provider is touched. Every call yields a new manager instance.
    return newInstance(communicationServiceProvider.get(), podStateManagerProvider.get(), erosHistoryProvider.get(), aapsOmnipodUtilProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), spProvider.get(), rhProvider.get(), injectorProvider.get(), omnipodAlertUtilProvider.get(), contextProvider.get(), pumpSyncProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static AapsOmnipodErosManager_Factory create(
      Provider<OmnipodRileyLinkCommunicationManager> communicationServiceProvider,
      Provider<ErosPodStateManager> podStateManagerProvider,
      Provider<ErosHistory> erosHistoryProvider, Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<OmnipodAlertUtil> omnipodAlertUtilProvider, Provider<Context> contextProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new AapsOmnipodErosManager_Factory(communicationServiceProvider, podStateManagerProvider, erosHistoryProvider, aapsOmnipodUtilProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, spProvider, rhProvider, injectorProvider, omnipodAlertUtilProvider, contextProvider, pumpSyncProvider, uiInteractionProvider);
  }

  /**
   * Builds the manager from values that are already resolved, bypassing the providers. Its
   * parameter order must stay aligned with AapsOmnipodErosManager's constructor, since get()
   * relies on that order.
   */
  public static AapsOmnipodErosManager newInstance(
      OmnipodRileyLinkCommunicationManager communicationService, ErosPodStateManager podStateManager,
      ErosHistory erosHistory, AapsOmnipodUtil aapsOmnipodUtil, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, SP sp, ResourceHelper rh,
      HasAndroidInjector injector, OmnipodAlertUtil omnipodAlertUtil, Context context,
      PumpSync pumpSync, UiInteraction uiInteraction) {
    return new AapsOmnipodErosManager(communicationService, podStateManager, erosHistory, aapsOmnipodUtil, aapsLogger, aapsSchedulers, rxBus, sp, rh, injector, omnipodAlertUtil, context, pumpSync, uiInteraction);
  }
}
