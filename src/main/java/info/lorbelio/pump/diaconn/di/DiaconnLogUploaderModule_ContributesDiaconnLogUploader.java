/*
 * Contributes an Android injector for DiaconnLogUploader. The class-keyed map entry links the
 * uploader type to the factory of its own subcomponent, and that subcomponent fills the uploader's
 * injected members from the bindings of the component that installs this module.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.api.DiaconnLogUploader;

@dagger.Module(subcomponents = DiaconnLogUploaderModule_ContributesDiaconnLogUploader.DiaconnLogUploaderSubcomponent.class)
public abstract class DiaconnLogUploaderModule_ContributesDiaconnLogUploader {
  private DiaconnLogUploaderModule_ContributesDiaconnLogUploader() {
  }

  /**
   * Only one entry with this key may exist per component.
   */
  @Binds
  @IntoMap
  @ClassKey(DiaconnLogUploader.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiaconnLogUploaderSubcomponent.Factory builder);

  @Subcomponent
  public interface DiaconnLogUploaderSubcomponent extends AndroidInjector<DiaconnLogUploader> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiaconnLogUploader> {
    }
  }
}
