/*
 * Adds NSClientV3Service to dagger.android's class-keyed map of injector factories, so injecting
 * that service goes through the nested subcomponent.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.services.NSClientV3Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesNSClientV3Service.NSClientV3ServiceSubcomponent.class
)
public abstract class SyncModule_ContributesNSClientV3Service {
  private SyncModule_ContributesNSClientV3Service() {}

  @Binds
  @IntoMap
  @ClassKey(NSClientV3Service.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientV3ServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientV3ServiceSubcomponent extends AndroidInjector<NSClientV3Service> {
    /**
     * Calling create with a service instance returns an injector that fills that instance's
     * injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientV3Service> {}
  }
}
