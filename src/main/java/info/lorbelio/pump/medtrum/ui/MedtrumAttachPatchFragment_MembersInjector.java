/*
 * Wires a MedtrumAttachPatchFragment with its android injector, view model factory, logger and
 * resource helper. The constructor or create keeps one provider per dependency. injectMembers
 * pulls a value from each provider and assigns it through static setters, inherited fields first
 * (DaggerFragment, then MedtrumBaseFragment) and this fragment's own fields after.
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
public final class MedtrumAttachPatchFragment_MembersInjector implements MembersInjector<MedtrumAttachPatchFragment> {
  // Each provider field is final and set once in the constructor, so one injector instance always
  // draws from the same four providers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtrumAttachPatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtrumAttachPatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumAttachPatchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsLoggerProvider, rhProvider);
  }

  @Override
  public void injectMembers(MedtrumAttachPatchFragment instance) {
    // Base-class fields are filled first, following the class hierarchy, so this fragment's own
    // setters run after the inherited state is in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsLogger(MedtrumAttachPatchFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  // Assigns the given value as is, so passing null leaves the fragment's rh field null.
  public static void injectRh(MedtrumAttachPatchFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
