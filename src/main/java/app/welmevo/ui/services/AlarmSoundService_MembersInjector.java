/*
 * Assigns four dependencies to an AlarmSoundService object that already exists, reading each
 * provider only when injectMembers runs. Unlike the dialog injectors, it sets no base-class
 * injector. The service's aapsLogger, rh, notificationHolder and sp fields are the only ones
 * written, and they must be visible from this package.
 */
package app.welmevo.ui.services;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSoundService_MembersInjector implements MembersInjector<AlarmSoundService> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  private final Provider<SP> spProvider;

  public AlarmSoundService_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<NotificationHolder> notificationHolderProvider,
      Provider<SP> spProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.notificationHolderProvider = notificationHolderProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<AlarmSoundService> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<NotificationHolder> notificationHolderProvider,
      Provider<SP> spProvider) {
    return new AlarmSoundService_MembersInjector(aapsLoggerProvider, rhProvider, notificationHolderProvider, spProvider);
  }

  /**
   * Here the notification holder is resolved at once, unlike the Lazy in the helper's factory, so
   * its provider runs during injection. Each call reads all four providers again and overwrites
   * the fields.
   */
  @Override
  public void injectMembers(AlarmSoundService instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectNotificationHolder(instance, notificationHolderProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Static per-field setters let a caller assign one value without an injector instance. None of
   * them checks for null.
   */
  public static void injectAapsLogger(AlarmSoundService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(AlarmSoundService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectNotificationHolder(AlarmSoundService instance,
      NotificationHolder notificationHolder) {
    instance.notificationHolder = notificationHolder;
  }

  public static void injectSp(AlarmSoundService instance, SP sp) {
    instance.sp = sp;
  }
}
