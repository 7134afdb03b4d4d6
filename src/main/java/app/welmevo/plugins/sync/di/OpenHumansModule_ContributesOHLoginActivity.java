/*
 * Registers OHLoginActivity with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by OHLoginActivity.class, so a dispatching injector handed that activity can create
 * an OHLoginActivitySubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.openhumans.ui.OHLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHumansModule_ContributesOHLoginActivity.OHLoginActivitySubcomponent.class)
public abstract class OpenHumansModule_ContributesOHLoginActivity {
  private OpenHumansModule_ContributesOHLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OHLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OHLoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OHLoginActivitySubcomponent extends AndroidInjector<OHLoginActivity> {
    /**
     * Creates the subcomponent from the activity instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OHLoginActivity> {}
  }
}
