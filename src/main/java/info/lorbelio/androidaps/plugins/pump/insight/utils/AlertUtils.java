/*
 * Maps a pump alert, known by its category and number, to its code, title, description and icon by
 * a linear search of one fixed table. When no row matches, getAlertCode builds a code from the
 * category's letter and the number, while title and description come back empty.
 * getAlertDescription fills the format arguments from the alert's values for four alerts and
 * formats the rest without arguments. String lookups go through the injected ResourceHelper.
 */
package info.lorbelio.androidaps.plugins.pump.insight.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.InsightAlertService;

import javax.inject.Inject;

/** The texts and icons of the pump's alerts, known by their category and number (W31 is warning 31). */
public class AlertUtils {
    /**
     * Categories 1 to 4, in the order of the letters R, M, W, E that getAlertCode falls back to.
     */
    public static final int REMINDER = 1;
    public static final int MAINTENANCE = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;
    /** Category, number, code, title and description (0: none) of each alert. */
    private static final int[][] ALERTS = {
            {REMINDER, 1, R.string.alert_r1_code, R.string.alert_r1_title, 0},
            {REMINDER, 2, R.string.alert_r2_code, R.string.alert_r2_title, 0},
            {REMINDER, 3, R.string.alert_r3_code, R.string.alert_r3_title, 0},
            {REMINDER, 4, R.string.alert_r4_code, R.string.alert_r4_title, 0},
            {REMINDER, 7, R.string.alert_r7_code, R.string.alert_r7_title, R.string.alert_r7_description},
            {MAINTENANCE, 20, R.string.alert_m20_code, R.string.alert_m20_title, R.string.alert_m20_description},
            {MAINTENANCE, 21, R.string.alert_m21_code, R.string.alert_m21_title, R.string.alert_m21_description},
            {MAINTENANCE, 22, R.string.alert_m22_code, R.string.alert_m22_title, R.string.alert_m22_description},
            {MAINTENANCE, 23, R.string.alert_m23_code, R.string.alert_m23_title, R.string.alert_m23_description},
            {MAINTENANCE, 24, R.string.alert_m24_code, R.string.alert_m24_title, R.string.alert_m24_description},
            {MAINTENANCE, 25, R.string.alert_m25_code, R.string.alert_m25_title, R.string.alert_m25_description},
            {MAINTENANCE, 26, R.string.alert_m26_code, R.string.alert_m26_title, R.string.alert_m26_description},
            {MAINTENANCE, 27, R.string.alert_m27_code, R.string.alert_m27_title, R.string.alert_m27_description},
            {MAINTENANCE, 28, R.string.alert_m28_code, R.string.alert_m28_title, R.string.alert_m28_description},
            {MAINTENANCE, 29, R.string.alert_m29_code, R.string.alert_m29_title, R.string.alert_m29_description},
            {MAINTENANCE, 30, R.string.alert_m30_code, R.string.alert_m30_title, R.string.alert_m30_description},
            {WARNING, 31, R.string.alert_w31_code, R.string.alert_w31_title, R.string.alert_w31_description},
            {WARNING, 32, R.string.alert_w32_code, R.string.alert_w32_title, R.string.alert_w32_description},
            {WARNING, 33, R.string.alert_w33_code, R.string.alert_w33_title, R.string.alert_w33_description},
            {WARNING, 34, R.string.alert_w34_code, R.string.alert_w34_title, R.string.alert_w34_description},
            {WARNING, 36, R.string.alert_w36_code, R.string.alert_w36_title, R.string.alert_w36_description},
            {WARNING, 38, R.string.alert_w38_code, R.string.alert_w38_title, R.string.alert_w38_description},
            {WARNING, 39, R.string.alert_w39_code, R.string.alert_w39_title, 0},
            {ERROR, 6, R.string.alert_e6_code, R.string.alert_e6_title, R.string.alert_e6_description},
            {ERROR, 10, R.string.alert_e10_code, R.string.alert_e10_title, R.string.alert_e10_description},
            {ERROR, 13, R.string.alert_e13_code, R.string.alert_e13_title, R.string.alert_e13_description}
    };

    private final ResourceHelper rh;

    @Inject
    public AlertUtils(ResourceHelper rh) {
        this.rh = rh;
    }

    /**
     * Returns the first of the 26 rows matching both category and number, or null.
     */
    private static int[] find(InsightAlertService.Alert alert) {
        for (int[] row : ALERTS) if (row[0] == alert.category && row[1] == alert.number) return row;
        return null;
    }

    public String getAlertCode(InsightAlertService.Alert alert) {
        int[] row = find(alert);
        if (row != null) return rh.gs(row[2]);
        // The category is clamped to 1..4 before it picks a letter: category 3 with number 35
        // gives W35, category 0 gives R and category 9 gives E.
        return "RMWE".charAt(Math.max(0, Math.min(3, alert.category - 1))) + "" + alert.number;
    }

    public String getAlertTitle(InsightAlertService.Alert alert) {
        int[] row = find(alert);
        // An unknown alert gets an empty title, not a made-up one.
        return row != null ? rh.gs(row[3]) : "";
    }

    /** The description, with the alert's values where it tells them (a temp basal's percent and minutes, units). */
    public String getAlertDescription(InsightAlertService.Alert alert) {
        int[] row = find(alert);
        // No row, or 0 in the description slot, gives empty text before values is read.
        if (row == null || row[4] == 0) return "";
        int[] values = alert.values;
        // category * 100 + number gives each alert one key as long as the number stays under 100:
        // W36 is 336 and R7 is 107.
        switch (alert.category * 100 + alert.number) {
            case REMINDER * 100 + 7:
            case WARNING * 100 + 36:
                // The first two values are passed unchanged as the two format arguments.
                return rh.gs(row[4], values[0], values[1]);
            case WARNING * 100 + 31:
                // The value is divided by 100: 250 is passed as 2.5.
                return rh.gs(row[4], values[0] / 100.0);
            case WARNING * 100 + 38:
                // Both values are divided by 100: 150 and 2000 are passed as 1.5 and 20.0.
                return rh.gs(row[4], values[0] / 100.0, values[1] / 100.0);
            default:
                // A description that has no values is formatted without arguments.
                return rh.gs(row[4]);
        }
    }

    /**
     * Maintenance has no icon of its own and, like any unknown category, gets the error icon.
     */
    public int getAlertIcon(InsightAlertService.Alert alert) {
        switch (alert.category) {
            case REMINDER:
                return R.drawable.ic_reminder;
            case WARNING:
                return R.drawable.ic_warning;
            default:
                return R.drawable.ic_error;
        }
    }
}
