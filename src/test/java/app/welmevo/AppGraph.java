package app.welmevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.implementation.queue.commands.CommandSetProfile;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

    public static ConfigBuilder configBuilder() {
        return app().configBuilder;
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

    /** Runs a read of the app's database off the main thread, where Room allows it, and waits for it. */
    public static <T> T read(Callable<T> query) {
        return Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet();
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

    /** The graph's profile function, as the app's activities receive it. */
    public static ProfileFunction profileFunction() {
        MainActivity activity = new MainActivity();
        app().androidInjector().inject(activity);
        return activity.profileFunction;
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

    /** The events of that type sent on the bus so far, once all that was sent has reached events. */
    public static <T> List<T> sent(TestObserver<Event> events, Class<T> type) throws InterruptedException {
        delivered(rxBus(), events);
        return events.values().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** Waits until the condition holds, letting the main thread run what was posted to it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The graph's command queue, as the queue's commands receive it. */
    public static CommandQueue commandQueue() {
        return new CommandSetProfile(app(), null, null).commandQueue;
    }

    /** A queue callback that a test waits for. */
    public static class Waiting extends Callback {
        private final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void run() {
            done.countDown();
        }

        public PumpEnactResult await() throws InterruptedException {
            assertTrue("the queue did not answer", done.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    /**
     * WorkManager keeps its instance across the tests' applications: a test that runs work first drops
     * it, so the work runs in this test's app.
     */
    public static void resetWorkManager() throws ReflectiveOperationException {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager.getInstance(app());
    }

    /** Runs what the main thread has to do until each work with the tag (a worker's class name) has finished. */
    public static void awaitWork(Class<?> worker) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app());
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished())) return;
            Thread.sleep(10);
        }
        throw new AssertionError(worker.getSimpleName() + " did not finish");
    }

    /** The main screen with the plugin's tab chosen, as a tap on that tab chooses it. */
    public static MainActivity mainScreen(PluginBase plugin) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs_normal);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (plugin.getName().contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Gives the phone's active network internet access (Robolectric's has none). */
    public static void goOnline() {
        ConnectivityManager manager = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
