/*
 * Connects SynchronizePacket to dagger.android member injection. It declares a subcomponent for
 * the packet and contributes that subcomponent's factory to the injector-factory map, keyed by the
 * packet class.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.comm.packets.SynchronizePacket;

@Module(subcomponents = MedtrumCommModule_ContributesSynchronizePacket.SynchronizePacketSubcomponent.class)
public abstract class MedtrumCommModule_ContributesSynchronizePacket {

    private MedtrumCommModule_ContributesSynchronizePacket() {
    }

    @Binds
    @IntoMap
    @ClassKey(SynchronizePacket.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SynchronizePacketSubcomponent.Factory builder);

    @Subcomponent
    public interface SynchronizePacketSubcomponent extends AndroidInjector<SynchronizePacket> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SynchronizePacket> {
        }
    }


}
