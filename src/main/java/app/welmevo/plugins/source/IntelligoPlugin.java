/*
 * Reads glucose data from a content provider every INTERVAL on a dedicated HandlerThread. The
 * thread is started in onStart with an immediate first read, and stopped in onStop. On each read,
 * rows are filtered against a timestamp mark saved through sp, converted to mg/dl, and sorted into
 * readings or calibrations by their type column. Everything new goes into one repository insert,
 * and only then is the mark advanced to the newest accepted time. That mark is the only state that
 * survives from one read to the next.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the glucose readings and calibrations of the Intelligo app from its content provider, at
 * start and then every three minutes, while it is the chosen source.
 */
@Singleton
public class IntelligoPlugin extends PluginBase implements BgSource {
    public static final Uri CONTENT_URI = Uri.parse("content://com.intelligoservice.BgProvider/BgTable");
    /**
     * Interval between reads: 180000 ms, which is three minutes.
     */
    static final long INTERVAL = 3 * 60 * 1000L;
    /**
     * Multiplier from mmol/l to mg/dl; for example, 7.0 becomes 126.
     */
    private static final double MMOLL_TO_MGDL = 18.0;

    private final SP sp;
    private final Context context;
    private final AppRepository repository;
    private final FabricPrivacy fabricPrivacy;
    /**
     * Created in onStart and used by onStop, so onStop needs a prior onStart.
     */
    private HandlerThread thread;
    private Handler handler;

    @Inject
    public IntelligoPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger, SP sp, Context context,
                         AppRepository repository, DateUtil dateUtil, UserEntryLogger uel, FabricPrivacy fabricPrivacy) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.intelligo)
                        .description(R.string.description_source_intelligo),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.context = context;
        this.repository = repository;
        this.fabricPrivacy = fabricPrivacy;
    }

    @Override
    protected void onStart() {
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
        // The posted task runs once straight away and then reposts itself after INTERVAL. All runs
        // happen one after another on the single looper thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleNewData();
                handler.postDelayed(this, INTERVAL);
            }
        });
    }

    @Override
    protected void onStop() {
        // Clearing all pending messages before quitSafely stops the task from rescheduling itself.
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }

    /** Stores the rows (time ms, value mmol/l, type "cal" for a calibration) newer than the last one read. */
    private void handleNewData() {
        // The mark is 0 until the first successful read saves one, so at first every row with a
        // positive time qualifies.
        long lastProcessed = sp.getLong(R.string.key_last_processed_intelligo_timestamp, 0L);
        List<GlucoseValue> glucoseValues = new ArrayList<>();
        List<TherapyEvent> calibrations = new ArrayList<>();
        // Passing nulls requests every column and row, in the provider's order. The
        // try-with-resources block closes the cursor whether the method returns early, finishes,
        // or throws.
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, null, null, null)) {
            // If the query yields no cursor, nothing is inserted and the mark is left as it was.
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                long time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                // The value is scaled before filtering, so the positive check uses mg/dl; for
                // example, 4.2 becomes 75.6.
                double value = cursor.getDouble(cursor.getColumnIndexOrThrow("value")) * MMOLL_TO_MGDL;
                // A row at or before the mark was taken in an earlier read and is skipped. A
                // non-positive value is skipped and does not move the mark.
                if (time <= lastProcessed || value <= 0) continue;
                if ("cal".equals(cursor.getString(cursor.getColumnIndexOrThrow("type"))))
                    calibrations.add(BgSourceData.calibration(time, value, "Intelligo"));
                else glucoseValues.add(new GlucoseValue(time, null, value, GlucoseValue.TrendArrow.NONE, null,
                        GlucoseValue.SourceSensor.INTELLIGO_NATIVE));
                // Taking the maximum means an older row read after a newer one cannot pull the
                // mark back. For example, 500 then 200 keeps it at 500.
                lastProcessed = Math.max(lastProcessed, time);
            }
            // Readings and calibrations are inserted in one call, possibly both empty.
            repository.insertCgmSourceData(glucoseValues, calibrations, null);
            // The mark is saved only after the insert, so an exception before this point leaves
            // the rows to be read again next time.
            sp.putLong(R.string.key_last_processed_intelligo_timestamp, lastProcessed);
        } catch (RuntimeException e) {
            // Provider failures and missing columns end here and are logged and reported. Because
            // the exception is caught inside handleNewData, the caller still reposts the next
            // read.
            aapsLogger.error(LTag.BGSOURCE, "Intelligo provider unreadable", e);
            fabricPrivacy.logException(e);
        }
    }
}
