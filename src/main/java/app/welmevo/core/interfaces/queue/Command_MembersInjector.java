/*
 * Fills two fields of an existing Command for Dagger, a logger and a resource helper. The
 * constructor, or create, stores one provider per field. Each injectMembers call reads each
 * provider once and passes the results to the matching static inject method, which writes its
 * field directly.
 */
package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Command_MembersInjector implements MembersInjector<Command> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public Command_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
                                 Provider<ResourceHelper> rhProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<Command> create(Provider<AAPSLogger> aapsLoggerProvider,
                                                Provider<ResourceHelper> rhProvider) {
    return new Command_MembersInjector(aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(Command instance) {
    // Both providers are queried on every injectMembers call, so repeated injections can receive
    // different instances, depending on how each provider is scoped.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsLogger(Command instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(Command instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
