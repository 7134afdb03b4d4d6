/*
 * Wires members injection for ValidatingEditTextPreference by registering its subcomponent factory
 * in the class-keyed AndroidInjector factory map.
 */
package app.welmevo.core.validators.di;

import app.welmevo.core.validators.ValidatingEditTextPreference;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ValidatorsModule_ValidatingEditTextPreferenceInjector.ValidatingEditTextPreferenceSubcomponent.class)
public abstract class ValidatorsModule_ValidatingEditTextPreferenceInjector {
  private ValidatorsModule_ValidatingEditTextPreferenceInjector() {
  }

  /**
   * The value put into the map is the Factory interface declared below, and Dagger supplies its
   * implementation for this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ValidatingEditTextPreference.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValidatingEditTextPreferenceSubcomponent.Factory builder);

  @Subcomponent
  public interface ValidatingEditTextPreferenceSubcomponent extends AndroidInjector<ValidatingEditTextPreference> {
    /**
     * AndroidInjector.Factory takes the instance to inject through its create method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidatingEditTextPreference> {
    }
  }
}
