/*
 * Registers NSClientService with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by NSClientService.class, so a dispatching injector handed that service can create
 * an NSClientServiceSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclient.services.NSClientService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesNSClientService.NSClientServiceSubcomponent.class)
public abstract class SyncModule_ContributesNSClientService {
  private SyncModule_ContributesNSClientService() {}

  @Binds
  @IntoMap
  @ClassKey(NSClientService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientServiceSubcomponent extends AndroidInjector<NSClientService> {
    /**
     * Creates the subcomponent from the service being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientService> {}
  }
}
