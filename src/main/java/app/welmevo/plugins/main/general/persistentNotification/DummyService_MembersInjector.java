/*
 * Fills five fields of a DummyService that already exists, rather than constructing it.
 * injectMembers asks each stored Provider for a value and assigns it through a matching static
 * inject method. Each of those methods writes one field directly. The service's fields hold
 * nothing until injectMembers runs, so any DummyService code that uses the schedulers, bus,
 * logger, privacy helper or notification holder must run only after injection.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DummyService_MembersInjector implements MembersInjector<DummyService> {
  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  public DummyService_MembersInjector(Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NotificationHolder> notificationHolderProvider) {
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.notificationHolderProvider = notificationHolderProvider;
  }

  public static MembersInjector<DummyService> create(
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NotificationHolder> notificationHolderProvider) {
    return new DummyService_MembersInjector(aapsSchedulersProvider, rxBusProvider, aapsLoggerProvider, fabricPrivacyProvider, notificationHolderProvider);
  }

  /**
   * Each setter touches only its own field, so the order of the five calls has no effect. Calling
   * injectMembers again fetches fresh values and overwrites all five fields.
   */
  @Override
  public void injectMembers(DummyService instance) {
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNotificationHolder(instance, notificationHolderProvider.get());
  }

  /**
   * Assigns the field directly instead of through a setter, so the field in DummyService must not
   * be private. Making it private would stop this class from compiling.
   */
  public static void injectAapsSchedulers(DummyService instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(DummyService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(DummyService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectFabricPrivacy(DummyService instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * Can also be called on its own, for example to swap the holder in one service without
   * refetching the other four dependencies.
   */
  public static void injectNotificationHolder(DummyService instance,
      NotificationHolder notificationHolder) {
    instance.notificationHolder = notificationHolder;
  }
}
