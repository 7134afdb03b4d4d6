/*
 * Sets the dependency fields of an ATProfile after it has been constructed, following Dagger's
 * MembersInjector contract. The injector keeps one Provider per dependency. injectMembers asks
 * each Provider for a value in a fixed order and hands it to a static inject method, which writes
 * the matching field of the given instance. The static methods can also be called on their own to
 * set one field directly, for example to put a substitute object in place. Nothing is cached here,
 * so every injectMembers call fetches its values from the Providers again.
 */
package app.welmevo.plugins.aps.autotune.data;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ATProfile_MembersInjector implements MembersInjector<ATProfile> {

  /**
   * Providers are held instead of resolved values. Whether repeated get() calls return the same
   * object depends on how each Provider is scoped, not on this class.
   */
  private final Provider<ActivePlugin> activePluginProvider;
  private final Provider<SP> spProvider;
  private final Provider<ProfileUtil> profileUtilProvider;
  private final Provider<DateUtil> dateUtilProvider;
  private final Provider<Config> configProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<ResourceHelper> rhProvider;
  private final Provider<Instantiator> instantiatorProvider;
  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Only stores the Providers and calls no get(), so building the injector creates no dependency
   * until injectMembers runs.
   */
  public ATProfile_MembersInjector(
                                   Provider<ActivePlugin> activePluginProvider,
                                   Provider<SP> spProvider,
                                   Provider<ProfileUtil> profileUtilProvider,
                                   Provider<DateUtil> dateUtilProvider,
                                   Provider<Config> configProvider,
                                   Provider<RxBus> rxBusProvider,
                                   Provider<ResourceHelper> rhProvider,
                                   Provider<Instantiator> instantiatorProvider,
                                   Provider<AAPSLogger> aapsLoggerProvider) {
    this.activePluginProvider = activePluginProvider;
    this.spProvider = spProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.instantiatorProvider = instantiatorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers need not name the concrete
   * class.
   */
  public static MembersInjector<ATProfile> create(
                                                  Provider<ActivePlugin> activePluginProvider,
                                                  Provider<SP> spProvider,
                                                  Provider<ProfileUtil> profileUtilProvider,
                                                  Provider<DateUtil> dateUtilProvider,
                                                  Provider<Config> configProvider,
                                                  Provider<RxBus> rxBusProvider,
                                                  Provider<ResourceHelper> rhProvider,
                                                  Provider<Instantiator> instantiatorProvider,
                                                  Provider<AAPSLogger> aapsLoggerProvider) {
    return new ATProfile_MembersInjector(activePluginProvider, spProvider, profileUtilProvider, dateUtilProvider, configProvider, rxBusProvider, rhProvider, instantiatorProvider, aapsLoggerProvider);
  }

  /**
   * Each get() runs just before its field is written, and the writes happen one after another. If
   * a Provider throws, the fields set earlier in this list keep their new values and the later
   * ones stay as they were. A null instance fails with a NullPointerException at the first
   * assignment, after the first Provider has already been called.
   */
  @Override
  public void injectMembers(ATProfile instance) {
    injectActivePlugin(instance, activePluginProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectInstantiator(instance, instantiatorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Plain assignment with no null check that replaces any value already in the field. The field
   * must be reachable from this package.
   */
  public static void injectActivePlugin(ATProfile instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectSp(ATProfile instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileUtil(ATProfile instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectDateUtil(ATProfile instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(ATProfile instance, Config config) {
    instance.config = config;
  }

  public static void injectRxBus(ATProfile instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(ATProfile instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectInstantiator(ATProfile instance, Instantiator instantiator) {
    instance.instantiator = instantiator;
  }

  public static void injectAapsLogger(ATProfile instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
