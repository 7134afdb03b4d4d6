package app.welmevo.plugins.configuration.di;

import dagger.Module;

/** The injectors of the setup wizard's screens and items (they inject themselves when made). */
@Module(includes = {
        SetupWizardModule_SwScreenInjector.class,
        SetupWizardModule_SwItemInjector.class,
        SetupWizardModule_SwInfoTextInjector.class,
        SetupWizardModule_SwPluginInjector.class,
        SetupWizardModule_SwPreferenceInjector.class,
        SetupWizardModule_SwRadioButtonInjector.class
})
public abstract class SetupWizardModule {
}
