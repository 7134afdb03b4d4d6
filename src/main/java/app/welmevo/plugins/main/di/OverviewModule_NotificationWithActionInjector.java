/*
 * Gives NotificationWithAction a Dagger Android subcomponent and binds its factory into the
 * multibound map keyed by class, so the dispatcher can read that map, create the subcomponent for
 * the given object and inject it.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.overview.notifications.NotificationWithAction;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Overview Module for Dagger */
@dagger.Module(subcomponents = OverviewModule_NotificationWithActionInjector.NotificationWithActionSubcomponent.class)
public abstract class OverviewModule_NotificationWithActionInjector {
    private OverviewModule_NotificationWithActionInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationWithAction.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationWithActionSubcomponent.Factory factory);

    @Subcomponent
    public interface NotificationWithActionSubcomponent extends AndroidInjector<NotificationWithAction> {
        /**
         * Each create call yields an injector for one NotificationWithAction instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationWithAction> {
        }
    }
}
