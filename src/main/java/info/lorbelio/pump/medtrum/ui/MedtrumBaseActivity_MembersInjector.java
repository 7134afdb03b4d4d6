/*
 * Injects the fields declared on MedtrumBaseActivity and its DaggerAppCompatActivity parent, for
 * any data binding type B. injectMembers takes a value from each of three providers and assigns
 * the android injector, then the view model factory, then the schedulers. The two static setters
 * are public, which lets other injectors fill these inherited fields with the same assignment.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.pump.medtrum.di.MedtrumPluginQualifier;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedtrumBaseActivity_MembersInjector<B extends ViewDataBinding> implements MembersInjector<MedtrumBaseActivity<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public MedtrumBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  // B is only a compile-time parameter: the setters never touch the binding, so one injector works
  // for every binding type.
  public static <B extends ViewDataBinding> MembersInjector<MedtrumBaseActivity<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new MedtrumBaseActivity_MembersInjector<B>(androidInjectorProvider, viewModelFactoryProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(MedtrumBaseActivity<B> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  // The qualifier on this setter marks the factory it takes as the one bound under
  // MedtrumPluginQualifier, rather than an unqualified ViewModelProvider.Factory.
  @MedtrumPluginQualifier
  public static <B extends ViewDataBinding> void injectViewModelFactory(
      MedtrumBaseActivity<B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // This is a direct field write with no check; within injectMembers the schedulers arrive after
  // the factory.
  public static <B extends ViewDataBinding> void injectAapsSchedulers(
      MedtrumBaseActivity<B> instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
