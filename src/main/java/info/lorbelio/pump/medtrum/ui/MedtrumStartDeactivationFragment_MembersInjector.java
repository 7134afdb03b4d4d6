/*
 * Supplies a start-deactivation fragment with its Android injector, view model factory, logger and
 * resource helper. The four providers are stored by the constructor or by the equivalent static
 * create. injectMembers resolves them only when called and assigns inherited fields before the
 * fragment's own, so the order follows the class hierarchy from the Dagger base downward.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MedtrumStartDeactivationFragment_MembersInjector implements MembersInjector<MedtrumStartDeactivationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumStartDeactivationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtrumStartDeactivationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumStartDeactivationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(MedtrumStartDeactivationFragment instance) {
    // Calling injectMembers again on the same fragment repeats every get and overwrites all four
    // fields with whatever the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsLogger(MedtrumStartDeactivationFragment instance,
      AAPSLogger aapsLogger) {
    // Writes straight to the fragment's field, so that field must be visible from this package.
    // The logger is stored even if it is null.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(MedtrumStartDeactivationFragment instance, ResourceHelper rh) {
    // Like the logger setter, this assigns the helper directly without validating it.
    instance.rh = rh;
  }
}
