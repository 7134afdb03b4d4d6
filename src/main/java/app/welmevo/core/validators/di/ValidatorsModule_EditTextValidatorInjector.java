/*
 * Wires EditTextValidator the same way, with its subcomponent factory as the map entry under
 * EditTextValidator.class. Lookup is by exact class, so a subclass instance needs its own entry
 * and does not fall back to this one.
 */
package app.welmevo.core.validators.di;

import app.welmevo.core.validators.EditTextValidator;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ValidatorsModule_EditTextValidatorInjector.EditTextValidatorSubcomponent.class)
public abstract class ValidatorsModule_EditTextValidatorInjector {
  /**
   * Private and never called, since the module only declares bindings.
   */
  private ValidatorsModule_EditTextValidatorInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditTextValidator.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTextValidatorSubcomponent.Factory builder);

  @Subcomponent
  public interface EditTextValidatorSubcomponent extends AndroidInjector<EditTextValidator> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTextValidator> {
    }
  }
}
