/*
 * Builds LocationServiceHelper objects for dependency injection, passing each one the
 * NotificationHolder that the stored provider yields at the moment get is called, so the holder is
 * looked up once per construction rather than once per factory.
 */
package app.welmevo.plugins.automation.services;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationServiceHelper_Factory implements Factory<LocationServiceHelper> {
  private final Provider<NotificationHolder> notificationHolderProvider;

  public LocationServiceHelper_Factory(Provider<NotificationHolder> notificationHolderProvider) {
    this.notificationHolderProvider = notificationHolderProvider;
  }

  @Override
  public LocationServiceHelper get() {
    return newInstance(notificationHolderProvider.get());
  }

  public static LocationServiceHelper_Factory create(
      Provider<NotificationHolder> notificationHolderProvider) {
    return new LocationServiceHelper_Factory(notificationHolderProvider);
  }

  /**
   * Lets a caller that already holds a NotificationHolder build the helper directly, without going
   * through a provider.
   */
  public static LocationServiceHelper newInstance(NotificationHolder notificationHolder) {
    return new LocationServiceHelper(notificationHolder);
  }
}
