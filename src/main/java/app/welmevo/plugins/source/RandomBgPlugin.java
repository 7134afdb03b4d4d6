/*
 * Makes readings without any device. A HandlerThread started in onStart and stopped in onStop runs
 * a task every INTERVAL. The task takes the sine of the current time, scaled into the MIN..MAX
 * band, and inserts it as a single reading with no calibrations. specialEnableCondition ties the
 * plugin to whether the virtual pump is enabled, and each tick rechecks isEnabled before
 * inserting.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes a glucose reading every five minutes on its own, on a wave between 70 and 190 mg/dl over
 * two hours, for trying the app with the virtual pump.
 */
@Singleton
public class RandomBgPlugin extends PluginBase implements BgSource {
    /**
     * Five minutes in milliseconds: 300000.
     */
    static final long INTERVAL = 5 * 60 * 1000L;
    private static final double MIN = 70;
    private static final double MAX = 190;
    /**
     * Two hours in milliseconds, held as a double so that now / PERIOD keeps its fractional part.
     */
    private static final double PERIOD = 120 * 60 * 1000.0;

    private final AppRepository repository;
    private final VirtualPump virtualPump;
    private HandlerThread thread;
    private Handler handler;

    @Inject
    public RandomBgPlugin(Context context, HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger,
                          AppRepository repository, VirtualPump virtualPump, Config config) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginIcon(R.drawable.ic_dice)
                        .pluginName(R.string.random_bg)
                        .shortName(R.string.random_bg_short)
                        .description(R.string.description_source_random_bg),
                aapsLogger, rh, injector);
        this.repository = repository;
        this.virtualPump = virtualPump;
    }

    /** Made-up readings only go with the virtual pump. */
    @Override
    public boolean specialEnableCondition() {
        return virtualPump.isEnabled();
    }

    @Override
    protected void onStart() {
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
        // Unlike the provider-polling sources, the first run waits a full INTERVAL, so no reading
        // is made at the moment of start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The time is taken when the task fires, so the wave follows the wall clock rather
                // than the number of runs.
                handleNewData(System.currentTimeMillis());
                handler.postDelayed(this, INTERVAL);
            }
        }, INTERVAL);
    }

    @Override
    protected void onStop() {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }

    private void handleNewData(long now) {
        // Rechecked on each tick, so a run that fires while the plugin is not enabled inserts
        // nothing.
        if (!isEnabled()) return;
        // The centre is 130 and the amplitude is 60, so values stay within 70..190. The phase is
        // the time divided by PERIOD; a time a quarter period past a multiple of PERIOD gives sin
        // = 1, which is 190.
        double value = (MIN + MAX) / 2 + (MAX - MIN) / 2 * Math.sin(now / PERIOD * 2 * Math.PI);
        // The value is rounded to a whole number, then stored as one reading with an empty
        // calibration list.
        repository.insertCgmSourceData(Collections.singletonList(new GlucoseValue(now, null, Math.round(value),
                GlucoseValue.TrendArrow.NONE, null, GlucoseValue.SourceSensor.RANDOM)), Collections.emptyList(), null);
    }
}
