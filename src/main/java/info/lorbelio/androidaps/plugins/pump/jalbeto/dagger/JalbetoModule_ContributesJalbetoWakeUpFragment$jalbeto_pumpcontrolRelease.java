/*
 * Lets dagger.android inject a JalbetoWakeUpFragment. The module declares a fragment-scoped
 * subcomponent whose factory creates the fragment's injector. It puts that factory into a map of
 * injector factories keyed by class, and the fragment's injector is looked up in that map by
 * class.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoWakeUpFragment;

@Module(subcomponents = JalbetoModule_ContributesJalbetoWakeUpFragment$jalbeto_pumpcontrolRelease.JalbetoWakeUpFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoWakeUpFragment$jalbeto_pumpcontrolRelease {
  /**
   * The module is abstract and holds only binding declarations, so it is never instantiated.
   */
  private JalbetoModule_ContributesJalbetoWakeUpFragment$jalbeto_pumpcontrolRelease() {}

  /**
   * Puts the subcomponent factory into the map under the JalbetoWakeUpFragment class key. A second
   * binding with the same key in the same map is a duplicate-key error at graph build time.
   */
  @Binds
  @IntoMap
  @ClassKey(JalbetoWakeUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoWakeUpFragmentSubcomponent.Factory builder);

  /**
   * Bindings annotated with FragmentScope live as long as this subcomponent, which is created once
   * for each injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface JalbetoWakeUpFragmentSubcomponent extends AndroidInjector<JalbetoWakeUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JalbetoWakeUpFragment> {}
  }
}
