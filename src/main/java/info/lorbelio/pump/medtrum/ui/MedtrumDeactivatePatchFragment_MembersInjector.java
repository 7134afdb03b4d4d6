/*
 * Supplies a MedtrumDeactivatePatchFragment with four dependencies: an android injector, a view
 * model factory, a logger and a resource helper. Providers are captured when the injector is built
 * and read only inside injectMembers. That method calls get() on each provider and passes the
 * value to the matching setter, working from the DaggerFragment field through the
 * MedtrumBaseFragment factory field to this fragment's own logger and rh.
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
public final class MedtrumDeactivatePatchFragment_MembersInjector implements MembersInjector<MedtrumDeactivatePatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Any provider may be null when stored; a null one only shows up as a NullPointerException when
  // get() is called on it during injection.
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumDeactivatePatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtrumDeactivatePatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumDeactivatePatchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(MedtrumDeactivatePatchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The logger and resource helper are set last. No setter reads the other fields, so swapping
    // these two calls changes only which provider is asked first.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsLogger(MedtrumDeactivatePatchFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  // Being static, this setter can set rh on a fragment without an injector instance.
  public static void injectRh(MedtrumDeactivatePatchFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
