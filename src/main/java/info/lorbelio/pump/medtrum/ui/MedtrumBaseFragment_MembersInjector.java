/*
 * Fills the two fields shared by every MedtrumBaseFragment, whatever its binding type: the android
 * injector from DaggerFragment and the view model factory. injectMembers resolves both providers
 * and sets them in that order. The public static injectViewModelFactory is what the injectors of
 * the concrete Medtrum fragments call for the inherited factory field.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.pump.medtrum.di.MedtrumPluginQualifier;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedtrumBaseFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<MedtrumBaseFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MedtrumBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // The type parameter only fixes the injector's static type to match the fragment's binding type;
  // it changes nothing at run time.
  public static <B extends ViewDataBinding> MembersInjector<MedtrumBaseFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MedtrumBaseFragment_MembersInjector<B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MedtrumBaseFragment<B> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the qualified factory straight into the field, and a null value is stored without
  // complaint.
  @MedtrumPluginQualifier
  public static <B extends ViewDataBinding> void injectViewModelFactory(
      MedtrumBaseFragment<B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
