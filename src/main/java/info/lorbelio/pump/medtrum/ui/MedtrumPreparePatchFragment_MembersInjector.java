/*
 * Fills the dependencies of a prepare-patch fragment through Dagger member injection. The three
 * providers are kept at construction and are only queried when injectMembers runs. That method
 * resolves each provider at that moment and writes the values into the fragment in a fixed order:
 * first the Android injector used by the Dagger fragment base, then the view model factory set
 * through the shared base fragment's helper, and last this fragment's logger field.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MedtrumPreparePatchFragment_MembersInjector implements MembersInjector<MedtrumPreparePatchFragment> {
  /**
   * Providers are held instead of values so each injection reads the binding at that time. A null
   * provider is not caught here and only fails with NullPointerException when injectMembers calls
   * get on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public MedtrumPreparePatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<MedtrumPreparePatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new MedtrumPreparePatchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(MedtrumPreparePatchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  public static void injectAapsLogger(MedtrumPreparePatchFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
