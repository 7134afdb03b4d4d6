/*
 * Registers an injector for DialogHelperActivity in dagger.android's class-keyed factory map. The
 * dispatching injector finds it by the activity's runtime class, calls the factory with that
 * activity and injects its members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.DialogHelperActivity;

@dagger.Module(subcomponents = JalbetoModule_ContributesDialogHelperActivity.DialogHelperActivitySubcomponent.class)
public abstract class JalbetoModule_ContributesDialogHelperActivity {
    private JalbetoModule_ContributesDialogHelperActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(DialogHelperActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialogHelperActivitySubcomponent.Factory factory);

    /**
     * Unscoped, unlike the fragment and dialog subcomponents here, so it cannot declare scoped
     * bindings of its own.
     */
    @Subcomponent
    public interface DialogHelperActivitySubcomponent extends AndroidInjector<DialogHelperActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DialogHelperActivity> {
        }
    }
}
