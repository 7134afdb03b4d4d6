/*
 * Injects a MedtrumDeactivationCompleteFragment with three values: the android injector, the view
 * model factory and a logger. Unlike most fragments here, it gets no ResourceHelper. injectMembers
 * asks each stored provider for a value and assigns it: the DaggerFragment field first, then the
 * MedtrumBaseFragment factory, then the logger.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;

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
public final class MedtrumDeactivationCompleteFragment_MembersInjector implements MembersInjector<MedtrumDeactivationCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This is the only provider beyond the two the base fragment needs.
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public MedtrumDeactivationCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<MedtrumDeactivationCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    // Returns a fresh injector on each call, and a kept injector reuses the same three providers
    // for every fragment it injects.
    return new MedtrumDeactivationCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(MedtrumDeactivationCompleteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  // Sets the logger with a plain field write from another class, so the field must not be private.
  public static void injectAapsLogger(MedtrumDeactivationCompleteFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
