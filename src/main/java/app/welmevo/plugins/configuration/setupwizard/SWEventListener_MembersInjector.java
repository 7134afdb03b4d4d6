/*
 * Fills the dependency fields of an SWEventListener from seven providers when injectMembers runs
 * on an instance. The first five values, the AAPSLogger, RxBus, ResourceHelper, SP and
 * PasswordCheck, are written through the static setters of SWItem_MembersInjector. Only the
 * AapsSchedulers and Context fields are set by this class's own static methods. The SWItem set is
 * written before the listener's own two fields, and each provider is asked once per call.
 */
package app.welmevo.plugins.configuration.setupwizard;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.configuration.setupwizard.elements.SWItem_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWEventListener_MembersInjector implements MembersInjector<SWEventListener> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the seven providers. They are queried for the first time when injectMembers runs.
   */
  public SWEventListener_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<PasswordCheck> passwordCheckProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<Context> contextProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SWEventListener> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<PasswordCheck> passwordCheckProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<Context> contextProvider) {
    return new SWEventListener_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, passwordCheckProvider, aapsSchedulersProvider, contextProvider);
  }

  @Override
  public void injectMembers(SWEventListener instance) {
    // Delegating to SWItem_MembersInjector keeps the assignment of these five fields in one shared
    // place. A field that class gains later is filled for listeners only once a matching call is
    // added to this sequence.
    SWItem_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SWItem_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    SWItem_MembersInjector.injectRh(instance, rhProvider.get());
    SWItem_MembersInjector.injectSp(instance, spProvider.get());
    SWItem_MembersInjector.injectPasswordCheck(instance, passwordCheckProvider.get());
    // The listener's own fields come after the SWItem set. If an earlier provider throws,
    // aapsSchedulers and context stay unset.
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static setter that writes the scheduler field exactly as given, with no null check.
   */
  public static void injectAapsSchedulers(SWEventListener instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Stores whatever Context the provider or caller hands over, without any check.
   */
  public static void injectContext(SWEventListener instance, Context context) {
    instance.context = context;
  }
}
