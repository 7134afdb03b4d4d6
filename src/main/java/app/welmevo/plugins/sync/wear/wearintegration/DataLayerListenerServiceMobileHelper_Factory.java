/*
 * Supplies DataLayerListenerServiceMobileHelper objects: get() builds each one from the
 * NotificationHolder that the stored provider returns at call time, and create and newInstance are
 * static shortcuts for building the factory or the helper directly.
 */
package app.welmevo.plugins.sync.wear.wearintegration;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLayerListenerServiceMobileHelper_Factory implements Factory<DataLayerListenerServiceMobileHelper> {
  private final Provider<NotificationHolder> notificationHolderProvider;

  public DataLayerListenerServiceMobileHelper_Factory(
      Provider<NotificationHolder> notificationHolderProvider) {
    this.notificationHolderProvider = notificationHolderProvider;
  }

  @Override
  public DataLayerListenerServiceMobileHelper get() {
    // Makes a new helper on every call, while the NotificationHolder it receives may be shared,
    // depending on the provider's binding.
    return newInstance(notificationHolderProvider.get());
  }

  public static DataLayerListenerServiceMobileHelper_Factory create(
      Provider<NotificationHolder> notificationHolderProvider) {
    return new DataLayerListenerServiceMobileHelper_Factory(notificationHolderProvider);
  }

  public static DataLayerListenerServiceMobileHelper newInstance(
      NotificationHolder notificationHolder) {
    return new DataLayerListenerServiceMobileHelper(notificationHolder);
  }
}
