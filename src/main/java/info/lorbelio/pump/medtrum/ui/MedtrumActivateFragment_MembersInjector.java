/*
 * Sets the dependencies a MedtrumActivateFragment needs: the android injector, the view model
 * factory, a logger and a resource helper. The four providers are kept from construction.
 * injectMembers resolves each one once per call and assigns it, moving from the DaggerFragment
 * field down through MedtrumBaseFragment to the fields declared on this fragment.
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
public final class MedtrumActivateFragment_MembersInjector implements MembersInjector<MedtrumActivateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumActivateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtrumActivateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumActivateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  // Because get() is called here and not in the constructor, each value is whatever its provider
  // returns at injection time.
  @Override
  public void injectMembers(MedtrumActivateFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This call compiles only because the fragment is a MedtrumBaseFragment subtype; the shared
    // setter assigns the inherited factory field.
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  // This is a plain assignment with no null check, so the fragment's aapsLogger field must be
  // non-private and reachable from this package.
  public static void injectAapsLogger(MedtrumActivateFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(MedtrumActivateFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
