package app.welmevo.core.main.di;

import app.welmevo.core.main.wizard.BolusWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injectors for the wizard objects, which inject themselves through the HasAndroidInjector
 * they are built with.
 */
@Module(subcomponents = {
        WizardModule.BolusWizardSubcomponent.class,
        WizardModule.QuickWizardEntrySubcomponent.class
})
public abstract class WizardModule {

    @Binds
    @IntoMap
    @ClassKey(BolusWizard.class)
    abstract AndroidInjector.Factory<?> bindBolusWizardInjectorFactory(BolusWizardSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(QuickWizardEntry.class)
    abstract AndroidInjector.Factory<?> bindQuickWizardEntryInjectorFactory(QuickWizardEntrySubcomponent.Factory factory);

    @Subcomponent
    public interface BolusWizardSubcomponent extends AndroidInjector<BolusWizard> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BolusWizard> {
        }
    }

    @Subcomponent
    public interface QuickWizardEntrySubcomponent extends AndroidInjector<QuickWizardEntry> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickWizardEntry> {
        }
    }
}
