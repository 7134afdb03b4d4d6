/*
 * Registers NSClientFragment with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by NSClientFragment.class, so a dispatching injector handed that fragment can create
 * an NSClientFragmentSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsShared.NSClientFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesNSClientFragment.NSClientFragmentSubcomponent.class)
public abstract class SyncModule_ContributesNSClientFragment {
  private SyncModule_ContributesNSClientFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NSClientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientFragmentSubcomponent extends AndroidInjector<NSClientFragment> {
    /**
     * Creates the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientFragment> {}
  }
}
