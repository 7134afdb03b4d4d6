/*
 * Fills the injectable fields of a WizardFragmentBase once the fragment exists. injectMembers
 * first passes the fragment its DispatchingAndroidInjector through DaggerFragment's injector, then
 * sets rh from its provider. The static injectRh is shared with the wizard step fragments'
 * injectors, which call it rather than set rh themselves.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WizardFragmentBase_MembersInjector implements MembersInjector<WizardFragmentBase> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  public WizardFragmentBase_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<WizardFragmentBase> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider) {
    return new WizardFragmentBase_MembersInjector(androidInjectorProvider, rhProvider);
  }

  @Override
  public void injectMembers(WizardFragmentBase instance) {
    // Supertype field first, then this class's own field; each provider is asked for a value on
    // every call, not once per injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Writes the field directly, so rh must not be private; nothing checks for null, so a null rh is
   * stored as it is.
   */
  public static void injectRh(WizardFragmentBase instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
