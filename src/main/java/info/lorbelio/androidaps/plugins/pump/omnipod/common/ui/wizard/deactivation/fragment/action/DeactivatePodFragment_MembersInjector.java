/*
 * Injects a DeactivatePodFragment in three steps, from its most general supertype down. The
 * android injector goes through DaggerFragment's injector and rh goes through WizardFragmentBase's
 * shared injectRh. The fragment's own viewModelFactory is set last. The providers are stored when
 * the injector is built and are only read inside injectMembers, so nothing is resolved until a
 * fragment is injected.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.action;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class DeactivatePodFragment_MembersInjector implements MembersInjector<DeactivatePodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Source of the factory the fragment uses to obtain its view model, taken from the binding
   * marked with OmnipodPluginQualifier.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeactivatePodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeactivatePodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeactivatePodFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeactivatePodFragment instance) {
    // Order follows the class hierarchy; passing this fragment to injectRh compiles only because
    // it is a WizardFragmentBase.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier marks which ViewModelProvider.Factory binding feeds this field, so an
   * unqualified Factory is not used here; the field is assigned directly and must not be private.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(DeactivatePodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
