package info.lorbelio.pump.diaconn.di;

import dagger.Module;

/** The Diaconn G8's tab and screens. */
@Module(includes = {
        DiaconnG8ActivitiesModule_ContributesDiaconnG8Fragment.class,
        DiaconnG8ActivitiesModule_ContributesDiaconnG8BLEScanActivity.class,
        DiaconnG8ActivitiesModule_ContributesDiaconnG8HistoryActivity.class,
        DiaconnG8ActivitiesModule_ContributesDiaconnG8UserOptionsActivity.class
})
public abstract class DiaconnG8ActivitiesModule {
}
