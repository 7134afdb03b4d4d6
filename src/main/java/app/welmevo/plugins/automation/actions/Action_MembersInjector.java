/*
 * Sets the aapsLogger and rh fields on any Action from two providers. Its static setters are the
 * path every action injector in this package uses for those two base fields.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Action_MembersInjector implements MembersInjector<Action> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public Action_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<Action> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider) {
    return new Action_MembersInjector(aapsLoggerProvider, rhProvider);
  }

  /**
   * Reads each provider once per call and stores the results. Subclass injectors skip this method
   * and call the two static setters directly.
   */
  @Override
  public void injectMembers(Action instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Public and static so subclass injectors can reach it. It accepts any Action, subclasses
   * included.
   */
  public static void injectAapsLogger(Action instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(Action instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
