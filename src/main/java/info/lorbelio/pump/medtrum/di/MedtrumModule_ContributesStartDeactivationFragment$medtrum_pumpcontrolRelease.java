/*
 * Contributes the injector factory for MedtrumStartDeactivationFragment to the class-keyed
 * dagger.android map. A lookup by that fragment's class yields the Factory, which builds the
 * FragmentScope subcomponent that injects the fragment.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumStartDeactivationFragment;

/**
 * A {@link dagger.Module} which contributes injector to a specific Android component
 */
@dagger.Module(
  subcomponents = MedtrumModule_ContributesStartDeactivationFragment$medtrum_pumpcontrolRelease.MedtrumStartDeactivationFragmentSubcomponent.class
)
public abstract class MedtrumModule_ContributesStartDeactivationFragment$medtrum_pumpcontrolRelease {
  private MedtrumModule_ContributesStartDeactivationFragment$medtrum_pumpcontrolRelease() {}

  /**
   * ClassKey must name the same fragment type that the subcomponent injects, or the lookup would
   * return a factory for the wrong class.
   */
  @Binds
  @IntoMap
  @ClassKey(MedtrumStartDeactivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedtrumStartDeactivationFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent live once per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface MedtrumStartDeactivationFragmentSubcomponent extends AndroidInjector<MedtrumStartDeactivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedtrumStartDeactivationFragment> {}
  }
}
