package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoActivity;

/**
 * Makes JalbetoActivity injectable through the class-keyed map of injector factories.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoActivity.JalbetoActivitySubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoActivity {
    private JalbetoModule_ContributesJalbetoActivity() {
    }

    /**
     * Without this entry, injecting JalbetoActivity fails at runtime because no factory is found
     * for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoActivitySubcomponent.Factory factory);

    /**
     * Unscoped subcomponent.
     */
    @Subcomponent
    public interface JalbetoActivitySubcomponent extends AndroidInjector<JalbetoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoActivity> {
        }
    }
}
