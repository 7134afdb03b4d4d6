/*
 * Fills an AutomationFragment's fields from eight providers, none of which is resolved until
 * injectMembers runs. injectMembers first sets the Android injector through DaggerFragment's own
 * member injector, then writes the scheduler, resource, event bus, privacy, plugin, injector and
 * user-entry logger fields in that order. Each static inject method is a single field assignment,
 * so those fields cannot be private for this class in the same package to write them.
 */
package app.welmevo.plugins.automation;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AutomationFragment_MembersInjector implements MembersInjector<AutomationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AutomationPlugin> automationPluginProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Only stores the providers; no get() happens here, so every lookup waits until injectMembers is
   * called.
   */
  public AutomationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AutomationPlugin> automationPluginProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<UserEntryLogger> uelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.automationPluginProvider = automationPluginProvider;
    this.injectorProvider = injectorProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and adding
   * nothing beyond calling it.
   */
  public static MembersInjector<AutomationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AutomationPlugin> automationPluginProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<UserEntryLogger> uelProvider) {
    return new AutomationFragment_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, rhProvider, rxBusProvider, fabricPrivacyProvider, automationPluginProvider, injectorProvider, uelProvider);
  }

  @Override
  public void injectMembers(AutomationFragment instance) {
    // The supertype's member is injected before the fragment's own fields, through the base
    // fragment's member injector, because that field is declared on the parent type rather than on
    // AutomationFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAutomationPlugin(instance, automationPluginProvider.get());
    // This injector field comes from the HasAndroidInjector provider, while the Android injector
    // set above comes from the dispatching provider, so the two fields may hold distinct objects.
    injectInjector(instance, injectorProvider.get());
    injectUel(instance, uelProvider.get());
  }

  public static void injectAapsSchedulers(AutomationFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRh(AutomationFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(AutomationFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(AutomationFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAutomationPlugin(AutomationFragment instance,
      AutomationPlugin automationPlugin) {
    instance.automationPlugin = automationPlugin;
  }

  /**
   * Like the other static setters, this is called by injectMembers but can also set this one field
   * directly on a fragment without a provider.
   */
  public static void injectInjector(AutomationFragment instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectUel(AutomationFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
