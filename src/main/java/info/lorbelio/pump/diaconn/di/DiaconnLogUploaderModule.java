package info.lorbelio.pump.diaconn.di;

import dagger.Module;

/** The upload of the pump's log to the maker's log server. */
@Module(includes = DiaconnLogUploaderModule_ContributesDiaconnLogUploader.class)
public abstract class DiaconnLogUploaderModule {
}
