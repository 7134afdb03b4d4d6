/*
 * Registers an injector for ActivationNotCompleteDialog in the class-keyed factory map. The module
 * also declares the subcomponent, so a parent component only has to install this module to make
 * the dialog injectable.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.ActivationNotCompleteDialog;

@dagger.Module(subcomponents = JalbetoModule_ContributesCommonDialog$jalbeto_pumpcontrolRelease.ActivationNotCompleteDialogSubcomponent.class)
public abstract class JalbetoModule_ContributesCommonDialog$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesCommonDialog$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Keyed by ActivationNotCompleteDialog.class, so lookup matches only that exact runtime class.
     * A subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivationNotCompleteDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivationNotCompleteDialogSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface ActivationNotCompleteDialogSubcomponent extends AndroidInjector<ActivationNotCompleteDialog> {
        /**
         * create(dialog) builds a new subcomponent with the dialog bound as an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivationNotCompleteDialog> {
        }
    }
}
