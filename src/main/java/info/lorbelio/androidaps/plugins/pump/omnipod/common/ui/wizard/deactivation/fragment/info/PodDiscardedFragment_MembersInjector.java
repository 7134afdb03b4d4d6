/*
 * Injects a PodDiscardedFragment with the same three-step order used for the other wizard step
 * fragments. The inherited android injector and rh are set through the supertype injectors' static
 * methods, and this class adds only the fragment's viewModelFactory. The providers are kept as
 * fields and queried inside injectMembers, so a binding that throws fails there and not when the
 * injector is created.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class PodDiscardedFragment_MembersInjector implements MembersInjector<PodDiscardedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Provider for the view model factory bound under OmnipodPluginQualifier.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PodDiscardedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PodDiscardedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PodDiscardedFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PodDiscardedFragment instance) {
    // If this get throws, rh and viewModelFactory stay unset, because the steps run one after
    // another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must not be private; the qualifier ties it to the
   * plugin's own Factory binding.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(PodDiscardedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
