/*
 * Supplies DummyServiceHelper instances. Each get() call asks the stored NotificationHolder
 * Provider for a value and passes it through newInstance to the DummyServiceHelper constructor.
 * create is a static shortcut to the constructor.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummyServiceHelper_Factory implements Factory<DummyServiceHelper> {
  private final Provider<NotificationHolder> notificationHolderProvider;

  public DummyServiceHelper_Factory(Provider<NotificationHolder> notificationHolderProvider) {
    this.notificationHolderProvider = notificationHolderProvider;
  }

  @Override
  public DummyServiceHelper get() {
    // A new helper is built on every call. Whether helpers share one NotificationHolder depends on
    // that Provider's scope.
    return newInstance(notificationHolderProvider.get());
  }

  public static DummyServiceHelper_Factory create(
      Provider<NotificationHolder> notificationHolderProvider) {
    return new DummyServiceHelper_Factory(notificationHolderProvider);
  }

  public static DummyServiceHelper newInstance(NotificationHolder notificationHolder) {
    return new DummyServiceHelper(notificationHolder);
  }
}
