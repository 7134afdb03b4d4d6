/*
 * Fills the seven injectable fields of an already constructed LocationService from providers held
 * by this injector. The constructor and the static create method only store the providers, and
 * nothing is fetched until injectMembers runs. That method then calls get on each provider in a
 * fixed order and hands the result to a matching static setter. The setters write straight into
 * LocationService fields, so those fields must be reachable from this package, and because each
 * setter is public and static it can also be called alone to set one dependency.
 */
package app.welmevo.plugins.automation.services;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  private final Provider<LastLocationDataContainer> lastLocationDataContainerProvider;

  /**
   * Keeps the providers as given with no null check, so a null provider shows up only as an
   * exception when injectMembers calls get on it.
   */
  public LocationService_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NotificationHolder> notificationHolderProvider,
      Provider<LastLocationDataContainer> lastLocationDataContainerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.notificationHolderProvider = notificationHolderProvider;
    this.lastLocationDataContainerProvider = lastLocationDataContainerProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector through its MembersInjector
   * interface.
   */
  public static MembersInjector<LocationService> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NotificationHolder> notificationHolderProvider,
      Provider<LastLocationDataContainer> lastLocationDataContainerProvider) {
    return new LocationService_MembersInjector(aapsLoggerProvider, rxBusProvider, spProvider, aapsSchedulersProvider, fabricPrivacyProvider, notificationHolderProvider, lastLocationDataContainerProvider);
  }

  /**
   * Overwrites whatever values the fields already hold; if a provider throws, the fields set by
   * earlier lines keep their new values and the later ones stay untouched.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNotificationHolder(instance, notificationHolderProvider.get());
    injectLastLocationDataContainer(instance, lastLocationDataContainerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so passing null stores null in the service.
   */
  public static void injectAapsLogger(LocationService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(LocationService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(LocationService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectAapsSchedulers(LocationService instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(LocationService instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectNotificationHolder(LocationService instance,
      NotificationHolder notificationHolder) {
    instance.notificationHolder = notificationHolder;
  }

  public static void injectLastLocationDataContainer(LocationService instance,
      LastLocationDataContainer lastLocationDataContainer) {
    // Replaces the service's container reference; a service injected twice may end up with a
    // different container if the provider yields a new one per call, as the container factory in
    // this package does.
    instance.lastLocationDataContainer = lastLocationDataContainer;
  }
}
