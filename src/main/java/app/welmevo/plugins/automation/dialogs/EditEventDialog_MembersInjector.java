/*
 * Injects an EditEventDialog with seven values, one per provider. The Android injector and logger
 * go through the DaggerDialogFragment and BaseDialog helpers. The schedulers, RxBus,
 * HasAndroidInjector, FabricPrivacy and automation plugin go through this class's public static
 * setters. The constructor only stores providers; values are fetched in injectMembers, once per
 * call, in field order. It carries the widest set of fields among the dialog injectors in this
 * package.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.AutomationPlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EditEventDialog_MembersInjector implements MembersInjector<EditEventDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AutomationPlugin> automationPluginProvider;

  /**
   * Each provider is kept for the injector's lifetime, so one instance can inject any number of
   * dialogs.
   */
  public EditEventDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AutomationPlugin> automationPluginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.automationPluginProvider = automationPluginProvider;
  }

  public static MembersInjector<EditEventDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AutomationPlugin> automationPluginProvider) {
    return new EditEventDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, injectorProvider, fabricPrivacyProvider, automationPluginProvider);
  }

  @Override
  public void injectMembers(EditEventDialog instance) {
    // Base-class fields are set first, then the dialog's own fields in declaration order:
    // schedulers, bus, injector, privacy, plugin.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialog_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // The automation plugin is set last; like the other values, it is assigned without a null
    // check.
    injectAutomationPlugin(instance, automationPluginProvider.get());
  }

  /**
   * Each static setter is a plain field assignment, usable on its own when one dependency must be
   * supplied by hand.
   */
  public static void injectAapsSchedulers(EditEventDialog instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(EditEventDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectInjector(EditEventDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectFabricPrivacy(EditEventDialog instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * Same field name and type as in ChooseActionDialog_MembersInjector, but a separate setter is
   * needed because the parameter type is EditEventDialog.
   */
  public static void injectAutomationPlugin(EditEventDialog instance,
      AutomationPlugin automationPlugin) {
    instance.automationPlugin = automationPlugin;
  }
}
