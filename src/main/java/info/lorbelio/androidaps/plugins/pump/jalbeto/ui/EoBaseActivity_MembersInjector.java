/*
 * Populates an EoBaseActivity of any ViewDataBinding type B with its android injector, its
 * ViewModelProvider.Factory and its AapsSchedulers. The providers are captured at construction,
 * and injectMembers queries each of them once. It delegates the android injector to the
 * DaggerAppCompatActivity_MembersInjector helper and sets the other two fields through the static
 * setters here. The type parameter only carries B through to the instance type; nothing here
 * depends on which binding it is.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.dagger.JalbetoPluginQualifier;

import javax.inject.Provider;

public final class EoBaseActivity_MembersInjector<B extends ViewDataBinding> implements MembersInjector<EoBaseActivity<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public EoBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  /**
   * Static generic factory: B is inferred at the call site, and the providers are passed to the
   * constructor in the same order they arrive.
   */
  public static <B extends ViewDataBinding> MembersInjector<EoBaseActivity<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new EoBaseActivity_MembersInjector<B>(androidInjectorProvider, viewModelFactoryProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(EoBaseActivity<B> instance) {
    // The android injector is set before the view-model factory and the schedulers; an exception
    // from any get() leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * The qualifier selects the factory bound under JalbetoPluginQualifier rather than an
   * unqualified ViewModelProvider.Factory.
   */
  @JalbetoPluginQualifier
  public static <B extends ViewDataBinding> void injectViewModelFactory(EoBaseActivity<B> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so an injector for any subclass can call it with its own instance; it
   * assigns without checking for null.
   */
  public static <B extends ViewDataBinding> void injectAapsSchedulers(EoBaseActivity<B> instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
