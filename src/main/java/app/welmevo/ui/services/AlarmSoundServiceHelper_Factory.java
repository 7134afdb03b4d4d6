/*
 * Builds a new AlarmSoundServiceHelper on each get() call. It resolves the logger and the context
 * at once but hands over the notification holder only as a Lazy. newInstance is the plain
 * constructor call, for when the three values are already in hand.
 */
package app.welmevo.ui.services;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSoundServiceHelper_Factory implements Factory<AlarmSoundServiceHelper> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  private final Provider<Context> contextProvider;

  public AlarmSoundServiceHelper_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<NotificationHolder> notificationHolderProvider, Provider<Context> contextProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.notificationHolderProvider = notificationHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmSoundServiceHelper get() {
    // DoubleCheck.lazy holds off notificationHolderProvider.get() until the helper first calls
    // get() on the Lazy, and later calls return that same object. Each helper built here gets its
    // own Lazy wrapper.
    return newInstance(aapsLoggerProvider.get(), DoubleCheck.lazy(notificationHolderProvider), contextProvider.get());
  }

  public static AlarmSoundServiceHelper_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<NotificationHolder> notificationHolderProvider, Provider<Context> contextProvider) {
    return new AlarmSoundServiceHelper_Factory(aapsLoggerProvider, notificationHolderProvider, contextProvider);
  }

  public static AlarmSoundServiceHelper newInstance(AAPSLogger aapsLogger,
      Lazy<NotificationHolder> notificationHolder, Context context) {
    return new AlarmSoundServiceHelper(aapsLogger, notificationHolder, context);
  }
}
