/*
 * Injects an EditActionDialog: injectMembers reads each of four providers once. It writes the
 * Android injector and logger through the DaggerDialogFragment and BaseDialog helpers, then the
 * RxBus and HasAndroidInjector fields the dialog declares itself. Unlike the ChooseActionDialog
 * injector, it sets no automation plugin, so this dialog receives no plugin reference from
 * injection.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EditActionDialog_MembersInjector implements MembersInjector<EditActionDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs, so building this object
   * resolves no dependency.
   */
  public EditActionDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<EditActionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new EditActionDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rxBusProvider, injectorProvider);
  }

  @Override
  public void injectMembers(EditActionDialog instance) {
    // Inherited fields come first, so the base fields already hold their values when the dialog's
    // own fields are written.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialog_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectRxBus(EditActionDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Plain assignment with no null check; a null from the provider ends up in the field.
   */
  public static void injectInjector(EditActionDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
