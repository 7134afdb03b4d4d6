/*
 * Registers VirtualPumpFragment with Dagger's Android injection. The binding puts the
 * subcomponent's factory into a multibound map keyed by VirtualPumpFragment.class. An
 * AndroidInjector lookup for that class finds the factory there and uses it to build the
 * fragment's injector.
 */
package app.welmevo.pump.virtual.di;

import app.welmevo.pump.virtual.VirtualPumpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that works as Binds for VirtualPumpFragment
 */
@Module(subcomponents = VirtualPumpModule_ContributesVirtualPumpFragment.VirtualPumpFragmentSubcomponent.class)
public abstract class VirtualPumpModule_ContributesVirtualPumpFragment {
    /**
     * Private constructor, because the class only holds module annotations and is never
     * instantiated.
     */
    private VirtualPumpModule_ContributesVirtualPumpFragment() {
    }

    @Subcomponent
    public interface VirtualPumpFragmentSubcomponent extends AndroidInjector<VirtualPumpFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VirtualPumpFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VirtualPumpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VirtualPumpFragmentSubcomponent.Factory factory);
}
