package app.welmevo;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.plugin.PluginStore;

import io.reactivex.rxjava3.observers.TestObserver;

/** The running app's graph, for tests in other packages (MainApp's fields are package-private). */
public final class AppGraph {
    private AppGraph() {
    }

    public static MainApp app() {
        return (MainApp) RuntimeEnvironment.getApplication();
    }

    public static PluginStore pluginStore() {
        return app().pluginStore;
    }

    /** The plugin of the app's plugin list that is a type. */
    public static <T> T plugin(Class<T> type) {
        for (PluginBase plugin : app().plugins) if (type.isInstance(plugin)) return type.cast(plugin);
        throw new IllegalArgumentException(type.getName());
    }

    public static AppRepository repository() {
        return app().repository;
    }

    public static SP sp() {
        return app().sp;
    }

    public static AAPSLogger logger() {
        return app().aapsLogger;
    }

    public static ResourceHelper rh() {
        return app().rh.get();
    }

    public static DateUtil dateUtil() {
        return app().dateUtil;
    }

    /** The graph's bus, as the app's activities receive it. */
    public static RxBus rxBus() {
        MainActivity activity = new MainActivity();
        app().androidInjector().inject(activity);
        return activity.rxBus;
    }

    /** Every event sent on the bus from now on. */
    public static TestObserver<Event> events(RxBus rxBus) {
        return rxBus.toObservable(Event.class).test();
    }

    /**
     * Waits until all that was sent has reached events: while another thread sends, the bus queues what a second
     * sender sends and that thread delivers it, in order, so a marker's arrival means all before it arrived.
     */
    public static void delivered(RxBus rxBus, TestObserver<Event> events) throws InterruptedException {
        Event marker = new Event() {
        };
        rxBus.send(marker);
        while (!events.values().contains(marker)) Thread.sleep(5);
    }

    /**
     * Starts WorkManager for this test's app as the manifest's start-up provider starts it on a phone,
     * with the default configuration; Robolectric creates no provider, and WorkManager's instance
     * would outlive the app of an earlier test.
     */
    public static void startWorkManager() {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** Gives the phone's active network internet access (Robolectric's has none). */
    public static void goOnline() {
        ConnectivityManager manager = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
