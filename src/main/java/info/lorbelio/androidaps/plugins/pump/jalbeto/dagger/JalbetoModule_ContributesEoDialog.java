/*
 * Registers an injector for CommonDialog, the class named in the key and type parameters, in the
 * class-keyed factory map. The dispatching injector uses that key to build a
 * CommonDialogSubcomponent for each dialog instance.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.CommonDialog;

@dagger.Module(subcomponents = JalbetoModule_ContributesEoDialog.CommonDialogSubcomponent.class)
public abstract class JalbetoModule_ContributesEoDialog {
    private JalbetoModule_ContributesEoDialog() {
    }

    /**
     * The key decides which runtime class this factory serves: only exact CommonDialog instances.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonDialogSubcomponent.Factory factory);

    /**
     * No scope annotation, so any scoped dependency it uses has to come from a parent component.
     */
    @Subcomponent
    public interface CommonDialogSubcomponent extends AndroidInjector<CommonDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonDialog> {
        }
    }
}
