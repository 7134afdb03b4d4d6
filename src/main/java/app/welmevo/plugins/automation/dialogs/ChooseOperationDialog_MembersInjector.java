/*
 * Injects a ChooseOperationDialog: once the inherited Android injector and logger are set through
 * the DaggerDialogFragment and BaseDialog helpers, the dialog's own ResourceHelper is written to
 * its rh field. The three providers are stored at construction, and each is read once per
 * injectMembers call.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ChooseOperationDialog_MembersInjector implements MembersInjector<ChooseOperationDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public ChooseOperationDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<ChooseOperationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider) {
    return new ChooseOperationDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(ChooseOperationDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialog_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    // The dialog's own field is set after the inherited ones, following the superclass-first order
    // used by the other dialog injectors here.
    injectRh(instance, rhProvider.get());
  }

  /**
   * Public static, so this one field can be assigned without a provider.
   */
  public static void injectRh(ChooseOperationDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
