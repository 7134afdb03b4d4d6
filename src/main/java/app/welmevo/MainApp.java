/*
 * Starts the application process. DaggerApplication's onCreate injects the fields, and after that
 * onCreate registers the activity and process lifecycle watchers and records a version change off
 * the main thread. It then hands the injected plugin list to the plugin store before the config
 * builder initializes. The rest of start-up schedules the keep-alive worker, sets the theme,
 * triggers the version check, adjusts alarm snoozing and registers a network receiver.
 */
package app.welmevo;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.di.DaggerAppComponent;
import app.welmevo.implementation.db.CompatDBHelper;
import app.welmevo.implementation.lifecycle.ProcessLifecycleListener;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.implementation.receivers.NetworkChangeReceiver;
import app.welmevo.plugins.aps.utils.StaticInjector;
import app.welmevo.plugins.main.general.overview.notifications.NotificationStore;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;
import app.welmevo.receivers.KeepAliveWorker;
import app.welmevo.ui.activityMonitor.ActivityMonitor;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The application: builds the graph, hands the plugin list to the plugin store, lets the config
 * builder switch the plugins on as stored, and starts what runs for the app's whole life.
 */
public class MainApp extends DaggerApplication implements Configuration.Provider {
    @Inject PluginStore pluginStore;
    @Inject AAPSLogger aapsLogger;
    @Inject ActivityMonitor activityMonitor;
    @Inject VersionCheckerUtils versionCheckersUtils;
    @Inject SP sp;
    @Inject Config config;
    @Inject ConfigBuilder configBuilder;
    @Inject List<PluginBase> plugins;
    @Inject CompatDBHelper compatDBHelper;
    @Inject AppRepository repository;
    @Inject DateUtil dateUtil;
    @Inject StaticInjector staticInjector;
    @Inject UserEntryLogger uel;
    @Inject UiInteraction uiInteraction;
    @Inject NotificationStore notificationStore;
    @Inject Provider<ProcessLifecycleListener> processLifecycleListener;
    @Inject ThemeSwitcherPlugin themeSwitcherPlugin;
    @Inject LocalAlertUtils localAlertUtils;
    @Inject Provider<ResourceHelper> rh;

    /**
     * Collects the database change subscription and the version insert task started in onCreate.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        // Must come first: DaggerApplication's onCreate injects the fields used below.
        super.onCreate();
        aapsLogger.debug(LTag.CORE, "Version: " + BuildConfig.VERSION_NAME + " build " + BuildConfig.BUILDVERSION);
        // From here on, the activity monitor receives every activity's lifecycle callbacks.
        registerActivityLifecycleCallbacks(activityMonitor);
        Iconify.with(new FontAwesomeModule());
        // Takes one listener instance from the provider and lets it observe the whole process
        // moving between foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processLifecycleListener.get());
        disposable.add(compatDBHelper.dbChangeDisposable());
        // Runs the insert on the io scheduler so start-up does not wait on the database; it
        // receives the version name and code and the REMOTE and HEAD build fields.
        disposable.add(Schedulers.io().scheduleDirect(() -> repository.insertVersionChangeIfChanged(
                BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.REMOTE, BuildConfig.HEAD)));

        // The store holds the full plugin list before the config builder initializes.
        pluginStore.setPlugins(plugins);
        configBuilder.initialize();
        KeepAliveWorker.schedule(this);
        themeSwitcherPlugin.setThemeMode();
        versionCheckersUtils.triggerCheckVersion();
        localAlertUtils.shortenSnoozeInterval();
        localAlertUtils.preSnoozeAlarms();

        // Listens for connectivity and Wi-Fi state changes; RECEIVER_NOT_EXPORTED keeps other apps
        // from sending to this receiver, while system broadcasts still arrive.
        IntentFilter network = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        network.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(new NetworkChangeReceiver(), network, RECEIVER_NOT_EXPORTED);
    }

    /** WorkManager's set-up when its start-up provider has not run. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The generated component factory builds the injector with this application;
        // DaggerApplication uses it for the field injection.
        return DaggerAppComponent.factory().create(this);
    }
}
