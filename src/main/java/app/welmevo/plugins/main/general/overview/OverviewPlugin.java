/*
 * Keeps the overview's notification store in step with notification events, and turns those events
 * and every database change into overview refresh events. onStart subscribes to the three streams
 * and onStop drops all of them, so the subscriptions only live between those two calls.
 */
package app.welmevo.plugins.main.general.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventDismissNotification;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.overview.notifications.NotificationStore;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The main screen, the app's first tab: it keeps the notifications that the app raises and dismisses,
 * and has what shows the data of now shown again when the database changes.
 */
@Singleton
public class OverviewPlugin extends PluginBase {
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    private final NotificationStore notificationStore;
    private final AppRepository repository;
    /**
     * Holds the three subscriptions made in onStart so that onStop can end them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public OverviewPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, RxBus rxBus,
                          FabricPrivacy fabricPrivacy, NotificationStore notificationStore, AppRepository repository) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(OverviewFragment.class.getName())
                        .pluginIcon(app.welmevo.core.ui.R.drawable.ic_home)
                        .pluginName(R.string.overview)
                        .shortName(R.string.overview_shortname)
                        .description(R.string.description_overview)
                        .preferencesId(R.xml.pref_overview)
                        .alwaysEnabled(true)
                        .setDefault(),
                aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
        this.notificationStore = notificationStore;
        this.repository = repository;
    }

    @Override
    protected void onStart() {
        disposable.add(rxBus.toObservable(EventNewNotification.class).subscribe(event -> {
            // The notification is stored before the refresh is sent, so the redraw already finds
            // it.
            notificationStore.add(event.notification);
            rxBus.send(new EventRefreshOverview("EventNewNotification"));
        }, fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventDismissNotification.class).subscribe(event -> {
            // A refresh is sent only when remove reports a removal, so dismissing an id the store
            // does not hold redraws nothing.
            if (notificationStore.remove(event.id)) rxBus.send(new EventRefreshOverview("EventDismissNotification"));
        }, fabricPrivacy::logException));
        disposable.add(repository.changeObservable().subscribe(
                entries -> rxBus.send(new EventRefreshOverview("database change")), fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        // clear, unlike dispose, leaves the container usable, so a later onStart can add new
        // subscriptions to it.
        disposable.clear();
    }
}
