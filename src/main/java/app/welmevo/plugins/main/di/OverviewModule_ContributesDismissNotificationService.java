/*
 * Makes DismissNotificationService injectable through Dagger Android. The binding adds the
 * service's subcomponent factory to the class-keyed injector map of whichever component includes
 * this module, and the subcomponent's inject method then fills the service's @Inject fields.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.overview.notifications.DismissNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = OverviewModule_ContributesDismissNotificationService.DismissNotificationServiceSubcomponent.class)
public abstract class OverviewModule_ContributesDismissNotificationService {
    private OverviewModule_ContributesDismissNotificationService() {
    }

    @Binds
    @IntoMap
    @ClassKey(DismissNotificationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DismissNotificationServiceSubcomponent.Factory f);

    @Subcomponent
    public interface DismissNotificationServiceSubcomponent extends AndroidInjector<DismissNotificationService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DismissNotificationService> {
        }
    }
}
