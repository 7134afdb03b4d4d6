/*
 * Sets the two injectable fields of an EoBaseFragment for any binding type B. The android injector
 * goes through DaggerFragment_MembersInjector, and the ViewModelProvider.Factory goes through the
 * static injectViewModelFactory. Each provider is read once per injectMembers call, with the
 * android injector first. Because the setter is static, the JalbetoOverviewFragment injector
 * reuses it for the inherited field rather than writing the field itself.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.dagger.JalbetoPluginQualifier;

import javax.inject.Provider;

public final class EoBaseFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<EoBaseFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EoBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards both providers to the constructor without querying either.
   */
  public static <B extends ViewDataBinding> MembersInjector<EoBaseFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EoBaseFragment_MembersInjector<B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EoBaseFragment<B> instance) {
    // If the first get() throws, viewModelFactory is never assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Called directly by JalbetoOverviewFragment_MembersInjector, so its signature and qualifier
   * must stay in step with that caller.
   */
  @JalbetoPluginQualifier
  public static <B extends ViewDataBinding> void injectViewModelFactory(EoBaseFragment<B> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
