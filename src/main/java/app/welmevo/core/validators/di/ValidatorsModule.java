/*
 * Dagger module that pulls in the three generated injector modules for the validator classes.
 */
package app.welmevo.core.validators.di;

import dagger.Module;

@Module(includes = {
        ValidatorsModule_DefaultEditTextValidatorInjector.class,
        ValidatorsModule_EditTextValidatorInjector.class,
        ValidatorsModule_ValidatingEditTextPreferenceInjector.class
})
public abstract class ValidatorsModule {
}
