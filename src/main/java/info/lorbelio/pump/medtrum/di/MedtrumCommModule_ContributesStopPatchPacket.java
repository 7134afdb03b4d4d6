/*
 * Registers StopPatchPacket for member injection: a subcomponent is declared for it, and its
 * factory is contributed to the class-keyed injector-factory map that dagger.android consults when
 * such a packet asks to be injected.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.comm.packets.StopPatchPacket;

@Module(subcomponents = MedtrumCommModule_ContributesStopPatchPacket.StopPatchPacketSubcomponent.class)
public abstract class MedtrumCommModule_ContributesStopPatchPacket {

    /**
     * The private constructor means the class is never instantiated. Dagger reads only its
     * annotations and the abstract binding.
     */
    private MedtrumCommModule_ContributesStopPatchPacket() {
    }

    @Binds
    @IntoMap
    @ClassKey(StopPatchPacket.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StopPatchPacketSubcomponent.Factory builder);

    @Subcomponent
    public interface StopPatchPacketSubcomponent extends AndroidInjector<StopPatchPacket> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StopPatchPacket> {
        }
    }
}
