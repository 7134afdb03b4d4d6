package info.lorbelio.pump.dana;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.pump.dana.database.DanaHistoryRecord;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the drivers last read from the Dana pump in use: its model, serial, reservoir, battery,
 * basal profile, the bolus it is giving, its temp basal and extended bolus, user options and clock.
 */
@Singleton
public class DanaPump {
    public static final int DOMESTIC_MODEL = 0x01;
    public static final int EXPORT_MODEL = 0x03;

    /** The kinds of record the pump's history holds, with their code in the protocols. */
    public enum HistoryEntry {
        ALARM(0x01, R.string.danar_history_alarm),
        BASALHOUR(0x02, R.string.danar_history_basalhours),
        BOLUS(0x03, R.string.danar_history_bolus),
        CARBO(0x04, R.string.danar_history_carbohydrates),
        DAILY(0x05, R.string.danar_history_dailyinsulin),
        ERROR(0x06, R.string.danar_history_errors),
        GLUCOSE(0x07, R.string.danar_history_glucose),
        PRIME(0x08, R.string.danar_history_prime),
        REFILL(0x09, R.string.danar_history_refill),
        SUSPEND(0x0A, R.string.danar_history_syspend);

        public final int code;
        public final int name;

        HistoryEntry(int code, int name) {
            this.code = code;
            this.name = name;
        }

        public static HistoryEntry fromCode(int code) {
            for (HistoryEntry entry : values()) if (entry.code == code) return entry;
            return null;
        }
    }

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final DateUtil dateUtil;
    private final Instantiator instantiator;
    private final DecimalFormatter decimalFormatter;

    public volatile long lastConnection = 0L;

    public int hwModel = 0;
    public int protocol = 0;
    public int productCode = 0;
    public String serialNumber = "";
    public String shippingCountry = "";

    public double reservoirRemainingUnits = 0.0;
    public int batteryRemaining = 0;
    public double dailyTotalUnits = 0.0;
    public double maxDailyTotalUnits = 0.0;
    public double iob = 0.0;
    public double currentBasal = 0.0;
    public boolean pumpSuspended = false;
    public long pumpTime = 0L;
    /** Pump clock minus phone clock at the last read, ms. */
    public long pumpTimeDifference = 0L;

    public double maxBolus = 0.0;
    public double maxBasal = 0.0;
    public double basalStep = 0.01;
    public double bolusStep = 0.05;
    public double lastBolusAmount = 0.0;
    public long lastBolusTime = 0L;

    /** The hourly rates of the pump's active basal profile, U/h. */
    public double[] basalRates;
    public int activeProfile = 0;
    public boolean isExtendedBolusEnabled = true;
    /** Carb ratio and correction factor of each hour, as the pump's bolus calculator holds them. */
    public double[] cir24 = new double[24];
    public double[] cf24 = new double[24];
    public int decRatio = 0;
    /** The time of the newest pump event read, ms. */
    public long lastEventTimeLoaded = 0L;

    public boolean isTempBasalInProgress = false;
    public int tempBasalPercent = 0;
    public long tempBasalStart = 0L;
    public long tempBasalDuration = 0L;

    public boolean isExtendedInProgress = false;
    public double extendedBolusAmount = 0.0;
    public long extendedBolusStart = 0L;
    public long extendedBolusDuration = 0L;

    /** The bolus being given: what was asked, what the pump reported given, and how it ended. */
    public double bolusAmountToBeDelivered = 0.0;
    public volatile double bolusingDelivered = 0.0;
    public volatile boolean bolusDone = false;
    public volatile boolean bolusStopped = false;
    public volatile boolean bolusStopForced = false;
    /** The code of the pump's last error, 0 for none. */
    public volatile int lastErrorCode = 0;

    public boolean timeDisplayType24 = true;
    public boolean buttonScrollOnOff = false;
    /** 1 sound, 2 vibration, 3 both. */
    public int beepAndAlarm = 1;
    public boolean beep = true;
    public int lcdOnTimeSec = 15;
    public int backlightOnTimeSec = 5;
    /** 0 mg/dl, 1 mmol/l. */
    public int units = 0;
    public int shutdownHour = 0;
    public int lowReservoirRate = 20;

    @Inject
    public DanaPump(AAPSLogger aapsLogger, SP sp, DateUtil dateUtil, Instantiator instantiator,
                    DecimalFormatter decimalFormatter) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.dateUtil = dateUtil;
        this.instantiator = instantiator;
        this.decimalFormatter = decimalFormatter;
    }

    /** Forgets the pump read last, when another is chosen. */
    public void reset() {
        lastConnection = 0L;
        lastEventTimeLoaded = 0L;
        hwModel = 0;
        protocol = 0;
        productCode = 0;
        serialNumber = "";
        basalRates = null;
        isTempBasalInProgress = false;
        isExtendedInProgress = false;
    }

    /** Whether the status and settings were read from the pump in use. */
    public boolean isInitialized() {
        return lastConnection > 0 && basalRates != null && maxBolus > 0;
    }

    public String modelFriendlyName() {
        switch (hwModel) {
            case DOMESTIC_MODEL:
                return "DanaR Korean";
            case EXPORT_MODEL:
                return protocol >= 2 ? "DanaRv2" : "DanaR";
            case 0x05:
            case 0x06:
                return "DanaRS";
            case 0x09:
                return "Dana-i";
            default:
                return "Dana (" + hwModel + ")";
        }
    }

    public PumpType pumpType() {
        switch (hwModel) {
            case DOMESTIC_MODEL:
                return PumpType.DANA_R_KOREAN;
            case EXPORT_MODEL:
                return protocol >= 2 ? PumpType.DANA_RV2 : PumpType.DANA_R;
            case 0x09:
                return PumpType.DANA_I;
            default:
                return PumpType.DANA_RS;
        }
    }

    /** The profile's rates for each hour of the day, rounded to the pump's basal step. */
    public double[] buildDanaRProfileRecord(Profile profile) {
        double[] record = new double[24];
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++) {
            double rate = profile.getBasal(midnight + hour * 3600_000L);
            record[hour] = Math.round(rate / basalStep) * basalStep;
        }
        return record;
    }

    public boolean isProfileSet(Profile profile) {
        if (basalRates == null) return false;
        double[] wanted = buildDanaRProfileRecord(profile);
        for (int hour = 0; hour < 24; hour++)
            if (Math.abs(wanted[hour] - basalRates[hour]) > basalStep / 2) return false;
        return true;
    }

    /** A record of the pump's history as the pump sends it; parameterText is the text of its alarm or error code. */
    public static DanaHistoryRecord historyRecord(HistoryEntry type, long time, double value, int duration,
                                                  int parameter, String parameterText) {
        DanaHistoryRecord record = new DanaHistoryRecord(time, type.code);
        switch (type) {
            case BOLUS:
                record.value = value;
                record.duration = duration;
                record.bolusType = duration > 0 ? "E" : "S";
                break;
            case DAILY:
                record.dailyBolus = value;
                record.dailyBasal = parameter / 100.0;
                record.value = record.dailyBolus + record.dailyBasal;
                break;
            case ALARM:
                record.value = value;
                record.alarm = parameterText;
                break;
            case ERROR:
                record.stringValue = parameterText;
                break;
            case SUSPEND:
                record.stringValue = parameter != 0 ? "On" : "Off";
                break;
            default:
                record.value = value;
                record.duration = duration;
        }
        return record;
    }

    /** The temp basal's end, or 0 when none runs. */
    public long tempBasalEnd() {
        return isTempBasalInProgress ? tempBasalStart + tempBasalDuration : 0L;
    }

    public String temporaryBasalToString() {
        if (!isTempBasalInProgress) return "";
        long left = Math.max(0, (tempBasalEnd() - dateUtil.now()) / 60_000L);
        return tempBasalPercent + "% (" + dateUtil.timeString(tempBasalStart) + ", " + left + " min left)";
    }

    public String extendedBolusToString() {
        if (!isExtendedInProgress) return "";
        long left = Math.max(0, (extendedBolusStart + extendedBolusDuration - dateUtil.now()) / 60_000L);
        return decimalFormatter.to2Decimal(extendedBolusAmount) + " U (" + dateUtil.timeString(extendedBolusStart)
                + ", " + left + " min left)";
    }
}
