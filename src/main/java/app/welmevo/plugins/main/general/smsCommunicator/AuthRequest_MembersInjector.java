/*
 * Fills the six dependency fields of an AuthRequest after the object already exists, using
 * Dagger's member-injection contract. A caller builds this injector once through create, with one
 * Provider for each dependency, and then calls injectMembers on each AuthRequest. That method
 * pulls a value from every Provider and hands it to the matching static setter, which writes
 * straight into the field. The injector stores nothing but the Providers, so one instance can
 * serve any number of requests.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRequest_MembersInjector implements MembersInjector<AuthRequest> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<OneTimePassword> otpProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  /**
   * Keeps the Providers unresolved; no dependency is fetched until injectMembers runs, so building
   * the injector never touches the objects it supplies.
   */
  public AuthRequest_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<ResourceHelper> rhProvider,
      Provider<OneTimePassword> otpProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CommandQueue> commandQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
    this.rhProvider = rhProvider;
    this.otpProvider = otpProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.commandQueueProvider = commandQueueProvider;
  }

  public static MembersInjector<AuthRequest> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<ResourceHelper> rhProvider,
      Provider<OneTimePassword> otpProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CommandQueue> commandQueueProvider) {
    return new AuthRequest_MembersInjector(aapsLoggerProvider, smsCommunicatorProvider, rhProvider, otpProvider, dateUtilProvider, commandQueueProvider);
  }

  @Override
  public void injectMembers(AuthRequest instance) {
    // Each get() happens at injection time and in this order; if one throws, the fields set by the
    // earlier lines stay assigned and the later ones stay untouched.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSmsCommunicator(instance, smsCommunicatorProvider.get());
    injectRh(instance, rhProvider.get());
    injectOtp(instance, otpProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
  }

  /**
   * The static setters assign the target's fields directly, so those fields must be visible from
   * this package; code that already holds a dependency can set a single field without going
   * through a Provider.
   */
  public static void injectAapsLogger(AuthRequest instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSmsCommunicator(AuthRequest instance, SmsCommunicator smsCommunicator) {
    instance.smsCommunicator = smsCommunicator;
  }

  public static void injectRh(AuthRequest instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectOtp(AuthRequest instance, OneTimePassword otp) {
    instance.otp = otp;
  }

  public static void injectDateUtil(AuthRequest instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectCommandQueue(AuthRequest instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }
}
