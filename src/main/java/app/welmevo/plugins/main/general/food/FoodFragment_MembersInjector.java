/*
 * Fills the dependency fields of an existing FoodFragment from javax.inject Providers. The
 * constructor or create stores one Provider per dependency without resolving any of them. Each
 * injectMembers call then calls get() on every Provider and assigns the results through the static
 * inject methods, starting with the Android injector on the DaggerFragment side. Those static
 * setters can also be called alone to set a single field.
 */
package app.welmevo.plugins.main.general.food;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FoodFragment_MembersInjector implements MembersInjector<FoodFragment> {
  /**
   * This Provider feeds the injector field that DaggerFragment_MembersInjector sets, not a field
   * assigned by this class's own setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only keeps the references, so a null Provider fails with a NullPointerException later, at its
   * get() call in injectMembers, not here.
   */
  public FoodFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Static factory with the same ten Providers in the same order as the constructor; swapping two
   * Providers of the same type would compile but put each value in the other's field.
   */
  public static MembersInjector<FoodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new FoodFragment_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, rxBusProvider, aapsLoggerProvider, rhProvider, fabricPrivacyProvider, repositoryProvider, uelProvider, protectionCheckProvider, uiInteractionProvider);
  }

  @Override
  public void injectMembers(FoodFragment instance) {
    // The Android injector is set first through DaggerFragment's own injector; the remaining
    // assignments are independent of each other.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUel(instance, uelProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Each setter writes the field directly, so FoodFragment's target fields must be visible from
   * this package and not private.
   */
  public static void injectAapsSchedulers(FoodFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(FoodFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(FoodFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(FoodFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(FoodFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * The fragment receives whatever AppRepository the Provider returns; this class keeps no copy of
   * it.
   */
  public static void injectRepository(FoodFragment instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectUel(FoodFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * Like the other setters, it does no null check, so a null argument leaves the field null.
   */
  public static void injectProtectionCheck(FoodFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  /**
   * Overwrites any value already in the field, which lets a caller replace a single dependency
   * after injectMembers has run.
   */
  public static void injectUiInteraction(FoodFragment instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
