/*
 * Injects the fields of a ChooseActionDialog in superclass-first order: the Android injector from
 * DaggerDialogFragment, the logger through BaseDialog's static setter, then the automation plugin,
 * RxBus and HasAndroidInjector that the dialog declares itself. Each field has its own provider,
 * read once per injectMembers call, and each own-field setter is public static, so a single field
 * can be assigned without building the injector.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.automation.AutomationPlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ChooseActionDialog_MembersInjector implements MembersInjector<ChooseActionDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AutomationPlugin> automationPluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  public ChooseActionDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AutomationPlugin> automationPluginProvider, Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.automationPluginProvider = automationPluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<ChooseActionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AutomationPlugin> automationPluginProvider, Provider<RxBus> rxBusProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new ChooseActionDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, automationPluginProvider, rxBusProvider, injectorProvider);
  }

  /**
   * Nothing is null-checked; whatever each provider returns, null included, is written into the
   * field.
   */
  @Override
  public void injectMembers(ChooseActionDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses BaseDialog's setter because aapsLogger belongs to BaseDialog, which keeps the logger
    // assignment in one place.
    BaseDialog_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAutomationPlugin(instance, automationPluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    // The HasAndroidInjector set here is a separate field from the DispatchingAndroidInjector
    // assigned at the start of this method.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectAutomationPlugin(ChooseActionDialog instance,
      AutomationPlugin automationPlugin) {
    instance.automationPlugin = automationPlugin;
  }

  public static void injectRxBus(ChooseActionDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectInjector(ChooseActionDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
