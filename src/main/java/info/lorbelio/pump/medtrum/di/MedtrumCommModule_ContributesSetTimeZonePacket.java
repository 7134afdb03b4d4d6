/*
 * Lets a SetTimeZonePacket receive its @Inject members through dagger.android. The module installs
 * a subcomponent, and its factory is placed in the multibound map of injector factories under the
 * packet's class, where the dispatching injector looks it up.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.comm.packets.SetTimeZonePacket;

@Module(subcomponents = MedtrumCommModule_ContributesSetTimeZonePacket.SetTimeZonePacketSubcomponent.class)
public abstract class MedtrumCommModule_ContributesSetTimeZonePacket {

    private MedtrumCommModule_ContributesSetTimeZonePacket() {
    }

    /**
     * Dagger supplies the implementation of the Factory interface. This binding only exposes it
     * under the wildcard type the map's values require.
     */
    @Binds
    @IntoMap
    @ClassKey(SetTimeZonePacket.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetTimeZonePacketSubcomponent.Factory builder);

    @Subcomponent
    public interface SetTimeZonePacketSubcomponent extends AndroidInjector<SetTimeZonePacket> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SetTimeZonePacket> {
        }
    }


}
