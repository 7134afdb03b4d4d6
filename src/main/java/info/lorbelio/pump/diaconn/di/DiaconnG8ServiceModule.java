package info.lorbelio.pump.diaconn.di;

import dagger.Module;

/** The Diaconn G8's service. */
@Module(includes = DiaconnG8ServiceModule_ContributesDiaconnG8Service.class)
public abstract class DiaconnG8ServiceModule {
}
