/*
 * Gives a MedtrumPreparePatchConnectFragment its android injector, view model factory, logger and
 * resource helper. After construction through create or the constructor, each injectMembers call
 * fetches one value from every stored provider and assigns it. It starts with the DaggerFragment
 * field, then the factory inherited from MedtrumBaseFragment, then the two fields this fragment
 * declares.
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
public final class MedtrumPreparePatchConnectFragment_MembersInjector implements MembersInjector<MedtrumPreparePatchConnectFragment> {
  // All four provider fields are final and never replaced, so one injector always draws from the
  // same sources.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumPreparePatchConnectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtrumPreparePatchConnectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumPreparePatchConnectFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(MedtrumPreparePatchConnectFragment instance) {
    // Injecting the same fragment twice repeats every get() call and overwrites each field with
    // the newer values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  // Follows the same pattern as the other setters: a direct assignment with no check, usable
  // without an injector instance.
  public static void injectAapsLogger(MedtrumPreparePatchConnectFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  // Called last in injectMembers, so the resource helper is assigned after the inherited fields
  // are already set.
  public static void injectRh(MedtrumPreparePatchConnectFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
