package info.lorbelio.pump.diaconn;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The Diaconn G8's state as last read or reported, and what the driver is doing with it. */
@Singleton
public class DiaconnG8Pump {
    public static final double BASAL_STEP = 0.01;
    public static final double BOLUS_STEP = 0.01;

    /** Kinds of the pump's log entries. */
    public static final int LOG_BOLUS = 1;
    public static final int LOG_TEMP_BASAL_START = 2;
    public static final int LOG_TEMP_BASAL_STOP = 3;
    public static final int LOG_BASAL_PAUSE = 4;
    public static final int LOG_BASAL_RESUME = 5;
    public static final int LOG_TIME_SET = 6;
    public static final int LOG_BASAL_SET = 7;
    public static final int LOG_OPTION_SET = 8;

    /** The user options, each set on its own. */
    public static final int OPTION_SOUND = 1;
    public static final int OPTION_BOLUS_SPEED = 2;
    public static final int OPTION_LANGUAGE = 3;
    public static final int OPTION_LCD_ON_TIME = 4;

    /** The kinds of the history screen, into which the log's entries are sorted. */
    public enum HistoryType {
        BOLUS(1, R.string.danar_history_bolus),
        TEMP_BASAL(2, R.string.tempbasal_label),
        SUSPEND(3, R.string.danar_history_syspend),
        SETTINGS(4, R.string.diaconn_g8_history_settings);

        public final int code;
        public final int name;

        HistoryType(int code, int name) {
            this.code = code;
            this.name = name;
        }
    }

    private final DateUtil dateUtil;

    public String serialNumber = "";
    public String firmware = "";
    public long lastConnection = 0L;
    public long pumpTime = 0L;
    public double reservoir = 0.0;
    public int battery = 0;
    public double currentBasal = 0.0;
    public double dailyBolus = 0.0;
    public double dailyBasal = 0.0;
    public double maxBasal = 0.0;
    public double maxBolus = 0.0;
    public boolean isBasalPaused = false;
    public double[] basalRates = null;
    public long lastBolusTime = 0L;
    public double lastBolusAmount = 0.0;

    public boolean isTempBasalInProgress = false;
    public double tempBasalRate = 0.0;
    public int tempBasalDuration = 0;
    public long tempBasalStart = 0L;

    public int beepAndAlarm = 0;
    public int alarmIntensity = 0;
    public int language = 0;
    public int lcdOnTime = 0;
    public int bolusSpeed = 0;
    /** The option that the user options screen changed, which the next setting writes. */
    public int userOptionType = 0;

    public volatile double bolusDelivered = 0.0;
    public volatile boolean bolusDone = false;

    @Inject
    public DiaconnG8Pump(DateUtil dateUtil) {
        this.dateUtil = dateUtil;
    }

    /** Another pump was chosen: nothing read from the last one holds. */
    public void reset() {
        serialNumber = "";
        firmware = "";
        lastConnection = 0L;
        basalRates = null;
        isTempBasalInProgress = false;
        isBasalPaused = false;
        lastBolusTime = 0L;
    }

    public boolean isInitialized() {
        return lastConnection > 0 && basalRates != null;
    }

    /** The profile's rate of each hour of the day, in the pump's steps. */
    public double[] hourlyRates(Profile profile) {
        double[] rates = new double[24];
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++)
            rates[hour] = Math.round(profile.getBasal(midnight + hour * 3600_000L) / BASAL_STEP) * BASAL_STEP;
        return rates;
    }

    public boolean isProfileSet(Profile profile) {
        if (basalRates == null) return false;
        double[] wanted = hourlyRates(profile);
        for (int hour = 0; hour < 24; hour++)
            if (Math.abs(wanted[hour] - basalRates[hour]) > BASAL_STEP / 2) return false;
        return true;
    }
}
