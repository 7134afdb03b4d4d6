package info.lorbelio.pump.combo.ruffyscripter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.pump.combo.data.ComboErrorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ruffy.Menu;
import ruffy.Menu.Attribute;
import ruffy.Menu.Type;
import ruffy.RuffyService;
import ruffy.RuffyService.Key;

/**
 * Runs the Combo through its menus, over the remote terminal of the ruffy app: each command goes
 * from the main menu to its menu by the MENU key, enters it with CHECK, sets each value with UP and
 * DOWN until the pump shows it, and confirms it, checking each menu the pump shows on the way.
 * Warnings the pump raises are confirmed; those the command didn't cause itself are kept for
 * takeWarnings(). A command that doesn't get the menu it needs fails, and the error is counted.
 */
@Singleton
public class RuffyScripter implements RuffyService.Display {
    static final long KEY_TIMEOUT = 5_000L;
    static final long DELIVERY_TIMEOUT = 30_000L;
    private static final int MAX_MENU_PRESSES = 12;
    private static final int MAX_VALUE_PRESSES = 600;

    private final Context context;
    private final ComboErrorUtil comboErrorUtil;
    private final AAPSLogger aapsLogger;

    private volatile RuffyService ruffy;
    private volatile boolean bound = false;
    private volatile boolean connected = false;
    private volatile boolean closing = false;
    private volatile boolean cancelBolus = false;
    private Menu menu;
    private long menuCount = 0;
    private int expectedWarning = 0;
    private final List<Integer> warnings = new ArrayList<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            RuffyService service = RuffyService.of(binder);
            if (service != null) service.setDisplay(RuffyScripter.this);
            ruffy = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ruffy = null;
            disconnected("ruffy stopped");
        }
    };

    /** A bolus of the pump's history: when the pump gave it, on its clock, and how much. */
    public static class Bolus {
        public final long timestamp;
        public final double amount;

        Bolus(long timestamp, double amount) {
            this.timestamp = timestamp;
            this.amount = amount;
        }
    }

    /** What the pump's main menu and quick info show. */
    public static class PumpState {
        public boolean suspended;
        public double basalRate;
        /** 100 while no temp basal runs. */
        public int tbrPercent;
        public int tbrRemainingMinutes;
        public int batteryState;
        public int insulinState;
        public double reservoirLevel;
        public int pumpTimeMinutes;

        public boolean isTempBasalInProgress() {
            return tbrPercent != 100;
        }
    }

    public static class CommandException extends Exception {
        CommandException(String message) {
            super(message);
        }
    }

    @Inject
    public RuffyScripter(Context context, ComboErrorUtil comboErrorUtil, AAPSLogger aapsLogger) {
        this.context = context;
        this.comboErrorUtil = comboErrorUtil;
        this.aapsLogger = aapsLogger;
    }

    /** Binds the ruffy app's service; false when the app is not on the phone. */
    public boolean bind() {
        Intent intent = new Intent().setComponent(new ComponentName(RuffyService.PACKAGE, RuffyService.CLASS));
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        return bound;
    }

    public void unbind() {
        disconnect();
        if (bound) context.unbindService(connection);
        bound = false;
        ruffy = null;
    }

    public boolean isRuffyBound() {
        return ruffy != null;
    }

    /** The serial number of the pump ruffy is paired with, or "". */
    public String pumpSerial() {
        RuffyService service = ruffy;
        return service == null ? "" : service.pumpSerial();
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        RuffyService service = ruffy;
        if (service != null && !connected) {
            closing = false;
            service.connect();
        }
    }

    public void disconnect() {
        RuffyService service = ruffy;
        // ruffy closes the link later: no command runs on it meanwhile, the next one connects again
        closing = true;
        connected = false;
        if (service != null) service.disconnect();
    }

    @Override
    public synchronized void disconnected(String reason) {
        aapsLogger.debug(LTag.PUMP, "Remote terminal closed: " + reason);
        closing = false;
        connected = false;
        menu = null;
        notifyAll();
    }

    @Override
    public synchronized void shows(Menu menu) {
        this.menu = menu;
        menuCount++;
        if (!closing) connected = true;
        notifyAll();
    }

    /** The warnings seen since the last call, by their PumpWarningCodes. */
    public List<Integer> takeWarnings() {
        synchronized (warnings) {
            List<Integer> taken = new ArrayList<>(warnings);
            warnings.clear();
            return taken;
        }
    }

    /** Asks the bolus being given to stop; the pump then raises a BOLUS_CANCELLED warning. */
    public void cancelBolus() {
        cancelBolus = true;
    }

    private CommandException fail(String message) {
        CommandException exception = new CommandException(message);
        aapsLogger.error(LTag.PUMP, "Combo command failed: " + message);
        comboErrorUtil.addError(exception);
        return exception;
    }

    private synchronized Menu current() throws CommandException {
        if (menu == null) throw fail("No menu shown: not connected");
        return menu;
    }

    /** Waits for a menu after the count-th one, the pump's answer to a key or the next one it shows. */
    private synchronized Menu next(long count, long timeout) throws CommandException {
        long end = System.currentTimeMillis() + timeout;
        try {
            while (menuCount == count) {
                long left = end - System.currentTimeMillis();
                if (!connected) throw fail("Connection to the pump lost");
                if (left <= 0) throw fail("The pump didn't answer");
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw fail("Interrupted");
        }
        return menu;
    }

    private Menu press(Key key) throws CommandException {
        long count;
        synchronized (this) {
            count = menuCount;
        }
        RuffyService service = ruffy;
        if (service == null || !connected) throw fail("Not connected to the pump");
        service.press(key);
        return next(count, KEY_TIMEOUT);
    }

    /** Presses CHECK and fails unless the pump then shows the menu. */
    private Menu enter(Type type) throws CommandException {
        Menu shown = press(Key.CHECK);
        if (shown.type != type) throw fail("Expected menu " + type + ", the pump shows " + shown.type);
        return shown;
    }

    /** Confirms a warning, keeping it unless the command caused it; an error can't be confirmed here. */
    private Menu confirm(Menu shown) throws CommandException {
        if (shown.has(Attribute.ERROR)) throw fail("The pump is in error E" + (int) shown.get(Attribute.ERROR));
        int code = (int) shown.get(Attribute.WARNING);
        aapsLogger.debug(LTag.PUMP, "Confirming warning W" + code);
        if (code != expectedWarning) synchronized (warnings) {
            warnings.add(code);
        }
        return press(Key.CHECK);
    }

    /** Goes back to the main menu (or the stop screen), confirming the warnings on the way. */
    private Menu toMain() throws CommandException {
        Menu shown = current();
        for (int i = 0; i < MAX_MENU_PRESSES; i++) {
            if (shown.type == Type.MAIN_MENU || shown.type == Type.STOP) return shown;
            shown = shown.type == Type.WARNING_OR_ERROR ? confirm(shown) : press(Key.BACK);
        }
        throw fail("Cannot return to the main menu from " + shown.type);
    }

    /** From the main menu, presses MENU until the pump shows the menu; fails once round all of them. */
    private Menu navigateTo(Type type) throws CommandException {
        Menu shown = toMain();
        Type start = shown.type;
        for (int i = 0; i < MAX_MENU_PRESSES && shown.type != type; i++) {
            shown = press(Key.MENU);
            if (shown.type == start) break;
        }
        if (shown.type != type) throw fail("Menu " + type + " not found");
        return shown;
    }

    /** Presses UP or DOWN until the menu shows the value; fails where the value stops or turns. */
    private Menu setValue(Menu shown, Attribute attribute, double value) throws CommandException {
        Key last = null;
        for (int i = 0; i < MAX_VALUE_PRESSES; i++) {
            double now = shown.get(attribute);
            if (Math.abs(now - value) < 0.001) return shown;
            Key key = now < value ? Key.UP : Key.DOWN;
            Menu next = press(key);
            if (next.type != shown.type || next.get(attribute) == now || (last != null && key != last))
                throw fail("Cannot set " + attribute + " to " + value + ", the pump shows " + next);
            last = key;
            shown = next;
        }
        throw fail("Cannot set " + attribute + " to " + value);
    }

    /** Reads the main menu and the quick info. */
    public PumpState readPumpState() throws CommandException {
        Menu main = toMain();
        PumpState state = new PumpState();
        state.suspended = main.type == Type.STOP;
        state.basalRate = main.get(Attribute.BASAL_RATE);
        state.tbrPercent = main.has(Attribute.TBR) ? (int) main.get(Attribute.TBR) : 100;
        state.tbrRemainingMinutes = (int) main.get(Attribute.RUNTIME);
        state.batteryState = (int) main.get(Attribute.BATTERY_STATE);
        state.insulinState = (int) main.get(Attribute.INSULIN_STATE);
        state.pumpTimeMinutes = (int) main.get(Attribute.TIME);
        state.reservoirLevel = enter(Type.QUICK_INFO).get(Attribute.REMAINING_INSULIN);
        press(Key.BACK);
        toMain();
        comboErrorUtil.clearErrors();
        return state;
    }

    /**
     * Enters the amount in the bolus menu and confirms it, then follows the delivery on the main
     * menu, reporting its progress; a stop asked for meanwhile is sent with BACK. Returns the amount
     * given, as the main menu counted it down.
     */
    public double deliverBolus(double amount, BolusProgressReporter reporter) throws CommandException {
        cancelBolus = false;
        reporter.report(BolusProgressReporter.State.PROGRAMMING, 0, 0);
        navigateTo(Type.BOLUS_MENU);
        setValue(enter(Type.BOLUS_ENTER), Attribute.BOLUS, amount);
        Menu shown = press(Key.CHECK);
        double delivered = 0;
        boolean stopping = false;
        expectedWarning = PumpWarningCodes.BOLUS_CANCELLED;
        try {
            while (true) {
                if (shown.type == Type.WARNING_OR_ERROR) {
                    boolean cancelled = shown.get(Attribute.WARNING) == expectedWarning;
                    shown = confirm(shown);
                    if (!cancelled) continue;
                    reporter.report(BolusProgressReporter.State.STOPPED, (int) (delivered * 100 / amount), delivered);
                    return delivered;
                }
                if (shown.type != Type.MAIN_MENU) throw fail("Bolus: the pump shows " + shown.type);
                if (!shown.has(Attribute.BOLUS_REMAINING)) {
                    reporter.report(BolusProgressReporter.State.DELIVERED, 100, amount);
                    return amount;
                }
                delivered = Math.round((amount - shown.get(Attribute.BOLUS_REMAINING)) * 100) / 100.0;
                reporter.report(BolusProgressReporter.State.DELIVERING, (int) (delivered * 100 / amount), delivered);
                if (cancelBolus && !stopping) {
                    stopping = true;
                    reporter.report(BolusProgressReporter.State.STOPPING, (int) (delivered * 100 / amount), delivered);
                    shown = press(Key.BACK);
                } else {
                    long count;
                    synchronized (this) {
                        count = menuCount;
                    }
                    shown = next(count, DELIVERY_TIMEOUT);
                }
            }
        } finally {
            expectedWarning = 0;
        }
    }

    /** Sets a temp basal; 100 % ends the one running, and the pump's TBR_CANCELLED warning is confirmed. */
    public void setTbr(int percent, int minutes) throws CommandException {
        navigateTo(Type.TBR_MENU);
        setValue(enter(Type.TBR_SET), Attribute.TBR, percent);
        expectedWarning = PumpWarningCodes.TBR_CANCELLED;
        try {
            if (percent != 100) setValue(enter(Type.TBR_DURATION), Attribute.RUNTIME, minutes);
            press(Key.CHECK);
            Menu main = toMain();
            int shown = main.has(Attribute.TBR) ? (int) main.get(Attribute.TBR) : 100;
            if (shown != percent) throw fail("Temp basal not set: the pump runs " + shown + " %");
        } finally {
            expectedWarning = 0;
        }
    }

    public double[] readBasalProfile() throws CommandException {
        return basalProfile(null);
    }

    public void setBasalProfile(double[] rates) throws CommandException {
        basalProfile(rates);
    }

    /** Reads the 24 hourly rates of the basal profile, setting each to wanted first when it is given. */
    private double[] basalProfile(double[] wanted) throws CommandException {
        navigateTo(Type.BASAL_MENU);
        enter(Type.BASAL_TOTAL);
        Menu shown = enter(Type.BASAL_SET);
        double[] rates = new double[24];
        for (int hour = 0; hour < 24; hour++) {
            if ((int) shown.get(Attribute.BASAL_START) != hour) throw fail("The pump shows no rate of hour " + hour);
            if (wanted != null) shown = setValue(shown, Attribute.BASAL_RATE, wanted[hour]);
            rates[hour] = shown.get(Attribute.BASAL_RATE);
            if (hour < 23) shown = press(Key.MENU);
        }
        press(wanted == null ? Key.BACK : Key.CHECK);
        toMain();
        return rates;
    }

    /** The boluses of the pump's history given after the time, newest first. */
    public List<Bolus> readBolusHistory(long since) throws CommandException {
        navigateTo(Type.MY_DATA_MENU);
        Menu shown = enter(Type.BOLUS_DATA);
        List<Bolus> boluses = new ArrayList<>();
        while (shown.get(Attribute.TOTAL_RECORD) > 0 && shown.get(Attribute.DATE) > since) {
            boluses.add(new Bolus((long) shown.get(Attribute.DATE), shown.get(Attribute.BOLUS)));
            if (shown.get(Attribute.CURRENT_RECORD) >= shown.get(Attribute.TOTAL_RECORD)) break;
            shown = press(Key.DOWN);
        }
        toMain();
        return boluses;
    }
}
