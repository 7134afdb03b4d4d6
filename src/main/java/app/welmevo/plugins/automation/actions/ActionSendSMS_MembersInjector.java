/*
 * Sets the three dependency fields of an ActionSendSMS. Its injectMembers takes aapsLogger and rh
 * from their providers and writes them through Action_MembersInjector's static setters, then sets
 * smsCommunicator through the static setter here. All providers are captured up front and read on
 * each injection.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionSendSMS_MembersInjector implements MembersInjector<ActionSendSMS> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  public ActionSendSMS_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SmsCommunicator> smsCommunicatorProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
  }

  /**
   * Factory that returns the injector as the MembersInjector interface and forwards its three
   * providers in constructor order.
   */
  public static MembersInjector<ActionSendSMS> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SmsCommunicator> smsCommunicatorProvider) {
    return new ActionSendSMS_MembersInjector(aapsLoggerProvider, rhProvider, smsCommunicatorProvider);
  }

  @Override
  public void injectMembers(ActionSendSMS instance) {
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectSmsCommunicator(instance, smsCommunicatorProvider.get());
  }

  /**
   * Direct field write. Any value is stored as given, including null, and a null instance throws
   * NullPointerException.
   */
  public static void injectSmsCommunicator(ActionSendSMS instance,
      SmsCommunicator smsCommunicator) {
    instance.smsCommunicator = smsCommunicator;
  }
}
