/*
 * Fills the injectable fields of a MedtrumActivateCompleteFragment from four providers. create or
 * the constructor stores the providers. injectMembers then asks each provider for a value and
 * hands it to a static setter: first the DaggerFragment android injector, then the view model
 * factory through the MedtrumBaseFragment setter, and last this fragment's logger and resource
 * helper. Each static setter can also be called alone to set one field.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedtrumActivateCompleteFragment_MembersInjector implements MembersInjector<MedtrumActivateCompleteFragment> {
  // Providers are stored unresolved, so nothing is fetched until injectMembers runs, and each run
  // calls get() again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumActivateCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  // Does the same as the constructor. No provider is checked for null here, so a null one only
  // fails with a NullPointerException inside injectMembers.
  public static MembersInjector<MedtrumActivateCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumActivateCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(MedtrumActivateCompleteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory field is declared in MedtrumBaseFragment, so that class's setter is
    // reused. Superclass fields are set before this class's own.
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsLogger(MedtrumActivateCompleteFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(MedtrumActivateCompleteFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
