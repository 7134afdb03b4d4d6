/*
 * Fills every placed widget with a snapshot of glucose data. updateWidget broadcasts an update for
 * all widget ids, and the platform routes that broadcast to onUpdate. onUpdate reads the last
 * reading, its trend, IOB and COB on a worker thread. It then builds one RemoteViews per id on the
 * main thread through views, which also applies each widget's own background opacity, stored under
 * PREFIX plus the id. arrow maps a trend to its drawable.
 */
package app.welmevo.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.ui.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The home-screen widget: the last glucose reading with its trend and age, the insulin and carbs on
 * board, the basal rate and the profile in effect, on a background as opaque as configured. A tap
 * opens the app.
 */
public class Widget extends AppWidgetProvider {
    /**
     * Keys are this prefix followed by the widget id, so each widget keeps its own opacity;
     * WidgetConfigureActivity writes the same keys.
     */
    static final String PREFIX = "appwidget_";
    /**
     * A percent of full opacity, used when a widget has no stored value.
     */
    static final int DEFAULT_OPACITY = 25;

    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject OverviewData overviewData;
    @Inject TrendCalculator trendCalculator;
    @Inject UiInteraction uiInteraction;
    @Inject ResourceHelper rh;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject DateUtil dateUtil;
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject Loop loop;
    @Inject Config config;
    @Inject SP sp;
    @Inject ConstraintsChecker constraintChecker;
    @Inject DecimalFormatter decimalFormatter;

    /** Has every widget on the home screen show the data of now (nothing is sent when there is none). */
    public static void updateWidget(Context context, String from) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, Widget.class));
        if (ids.length == 0) return;
        // AppWidgetProvider turns this action and its id array into a call to onUpdate for those
        // ids.
        context.sendBroadcast(new Intent(context, Widget.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids).putExtra("from", from));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The fields must be injected here, before the thread below uses them.
        AndroidInjection.inject(this, context);
        // goAsync keeps the broadcast alive after this method returns; the result is finished only
        // once the views have been pushed, so the thread's work is not cut off.
        PendingResult pending = goAsync();
        Handler main = new Handler(Looper.getMainLooper());
        // the data is read off the main thread, the views are updated back on it
        new Thread(() -> {
            GlucoseValue bg = overviewData.lastBg();
            GlucoseValue.TrendArrow trend = trendCalculator.getTrendArrow(bg);
            Profile profile = profileFunction.getProfile();
            // With no profile the IOB shows as 0.0; COB likewise shows as 0.0 while no autosens
            // data exists.
            double iob = profile == null ? 0.0
                    : iobCobCalculator.calculateFromTreatmentsAndTemps(dateUtil.now(), profile).getIob();
            AutosensDataObject autosensData = iobCobCalculator.getLastAutosensData("Widget");
            double cob = autosensData == null ? 0.0 : autosensData.cob;
            main.post(() -> {
                // All ids share this one snapshot, so every widget shows the same numbers and
                // differs only in opacity.
                for (int id : appWidgetIds) appWidgetManager.updateAppWidget(id, views(context, id, bg, trend, iob,
                        cob));
                if (pending != null) pending.finish();
            });
        }, "Widget").start();
    }

    RemoteViews views(Context context, int id, GlucoseValue bg, GlucoseValue.TrendArrow trend, double iob,
                      double cob) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        // The percent becomes an alpha value through integer division: the default 25 gives 25 *
        // 255 / 100 = 63, applied to black.
        int opacity = sp.getInt(PREFIX + id, DEFAULT_OPACITY);
        views.setInt(R.id.widget_layout, "setBackgroundColor", Color.argb(opacity * 255 / 100, 0, 0, 0));
        Intent open = new Intent(context, uiInteraction.getMainActivity());
        // Request code 0 with FLAG_UPDATE_CURRENT means all widgets share one PendingIntent to the
        // main activity; FLAG_IMMUTABLE keeps its intent from being changed when it is sent.
        views.setOnClickPendingIntent(R.id.widget_layout, PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (bg != null) {
            views.setTextViewText(R.id.bg, profileUtil.fromMgdlToStringInUnits(bg.getValue()));
            // The reading is in mg/dl. Below 72 it takes the low color, above 180 the high color,
            // and 72 to 180 inclusive the in-range color; a reading of 190, for example, is high.
            views.setTextColor(R.id.bg, rh.gc(bg.getValue() < 72 ? app.welmevo.core.ui.R.color.widget_low
                    : bg.getValue() > 180 ? app.welmevo.core.ui.R.color.widget_high
                            : app.welmevo.core.ui.R.color.widget_inrange));
            views.setImageViewResource(R.id.arrow, arrow(trend));
            // The age is shown in whole minutes, truncated: a reading 150000 ms old shows 2.
            views.setTextViewText(R.id.time_ago, (dateUtil.now() - bg.getTimestamp()) / 60_000L + " "
                    + rh.gs(R.string.unit_minute_short));
        } else views.setTextViewText(R.id.bg, "---");
        views.setTextViewText(R.id.iob, rh.gs(app.welmevo.core.ui.R.string.format_insulin_units, iob));
        views.setTextViewText(R.id.cob, decimalFormatter.to0Decimal(cob) + " "
                + rh.gs(app.welmevo.core.ui.R.string.shortgram));
        Profile profile = profileFunction.getProfile();
        // Without a profile the basal field is blank; otherwise it shows the current basal rate
        // with two decimals and its unit.
        views.setTextViewText(R.id.base_basal, profile == null ? "" : decimalFormatter.to2Decimal(profile.getBasal())
                + " "
                + rh.gs(app.welmevo.core.ui.R.string.profile_ins_units_per_hour));
        views.setTextViewText(R.id.active_profile, profileFunction.getProfileName());
        // These four sections of the layout are hidden on every update.
        for (int hidden : new int[]{R.id.deltas_layout, R.id.extended_layout, R.id.as_layout, R.id.temp_target})
            views.setViewVisibility(hidden, View.GONE);
        aapsLogger.debug(LTag.UI, "Widget " + id + " updated");
        return views;
    }

    /** The drawable of the reading's trend, by the name of its arrow. */
    static int arrow(GlucoseValue.TrendArrow trend) {
        // Matching on the enum's name turns null into the empty string and so into the flat arrow,
        // as with any name not listed; double and triple share one drawable in each direction.
        switch (trend == null ? "" : trend.name()) {
            case "DOUBLE_UP":
            case "TRIPLE_UP":
                return app.welmevo.core.main.R.drawable.ic_doubleup;
            case "SINGLE_UP":
                return app.welmevo.core.main.R.drawable.ic_singleup;
            case "FORTY_FIVE_UP":
                return app.welmevo.core.main.R.drawable.ic_fortyfiveup;
            case "FORTY_FIVE_DOWN":
                return app.welmevo.core.main.R.drawable.ic_fortyfivedown;
            case "SINGLE_DOWN":
                return app.welmevo.core.main.R.drawable.ic_singledown;
            case "DOUBLE_DOWN":
            case "TRIPLE_DOWN":
                return app.welmevo.core.main.R.drawable.ic_doubledown;
            default:
                return app.welmevo.core.main.R.drawable.ic_flat;
        }
    }
}
