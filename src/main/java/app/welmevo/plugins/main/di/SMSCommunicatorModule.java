package app.welmevo.plugins.main.di;

import dagger.Module;

/** The SMS communicator's screens, worker and authorization requests. */
@Module(includes = {SMSCommunicatorModule_ContributesSmsCommunicatorFragment.class,
        SMSCommunicatorModule_ContributesSmsCommunicatorOtpActivity.class,
        SMSCommunicatorModule_ContributesSmsCommunicatorWorker.class, SMSCommunicatorModule_AuthRequestInjector.class})
public abstract class SMSCommunicatorModule {
}
