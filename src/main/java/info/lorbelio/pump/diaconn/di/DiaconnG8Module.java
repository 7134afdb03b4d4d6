package info.lorbelio.pump.diaconn.di;

import dagger.Module;

/** The Diaconn G8 driver. Compiled with Dagger's processors, as its packet module is. */
@Module(includes = {
        DiaconnG8ActivitiesModule.class,
        DiaconnG8ServiceModule.class,
        DiaconnG8PacketModule.class,
        DiaconnLogUploaderModule.class,
        DiaconnHistoryModule.class
})
public abstract class DiaconnG8Module {
}
