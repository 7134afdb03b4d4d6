/*
 * Lets DefaultEditTextValidator instances receive members injection by binding the subcomponent's
 * factory into a class-keyed map of AndroidInjector factories. A dagger-android injector looks up
 * the object's exact class in that map and builds this subcomponent to inject it.
 */
package app.welmevo.core.validators.di;

import app.welmevo.core.validators.DefaultEditTextValidator;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ValidatorsModule_DefaultEditTextValidatorInjector.DefaultEditTextValidatorSubcomponent.class)
public abstract class ValidatorsModule_DefaultEditTextValidatorInjector {
  private ValidatorsModule_DefaultEditTextValidatorInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(DefaultEditTextValidator.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefaultEditTextValidatorSubcomponent.Factory builder);

  @Subcomponent
  public interface DefaultEditTextValidatorSubcomponent extends AndroidInjector<DefaultEditTextValidator> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultEditTextValidator> {
    }
  }
}
