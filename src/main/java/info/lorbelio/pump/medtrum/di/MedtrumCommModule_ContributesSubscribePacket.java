/*
 * Makes SubscribePacket injectable by dagger.android: its subcomponent's factory is added to the
 * shared class-keyed map of injector factories, so the dispatching injector can build a
 * subcomponent for a packet and fill its fields.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.comm.packets.SubscribePacket;

/**
 * Dagger rejects a component that gets two map entries with the same class key. SubscribePacket
 * may therefore be registered by only one module in a given component.
 */
@Module(subcomponents = MedtrumCommModule_ContributesSubscribePacket.SubscribePacketSubcomponent.class)
public abstract class MedtrumCommModule_ContributesSubscribePacket {

    private MedtrumCommModule_ContributesSubscribePacket() {
    }

    @Binds
    @IntoMap
    @ClassKey(SubscribePacket.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscribePacketSubcomponent.Factory builder);

    @Subcomponent
    public interface SubscribePacketSubcomponent extends AndroidInjector<SubscribePacket> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SubscribePacket> {
        }
    }

}
