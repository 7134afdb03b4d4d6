/*
 * Makes AuthRequest objects injectable with Dagger Android. Its subcomponent factory is added to
 * the class-keyed injector map, and the resulting subcomponent fills the request's @Inject members
 * from bindings of the enclosing component.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.smsCommunicator.AuthRequest;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = SMSCommunicatorModule_AuthRequestInjector.AuthRequestSubcomponent.class)
public abstract class SMSCommunicatorModule_AuthRequestInjector {

    private SMSCommunicatorModule_AuthRequestInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuthRequest.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthRequestSubcomponent.Factory factory);

    @Subcomponent
    public interface AuthRequestSubcomponent extends AndroidInjector<AuthRequest> {
        /**
         * Dagger supplies the implementation and creates one subcomponent for each injected
         * AuthRequest.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthRequest> {
        }
    }
}
