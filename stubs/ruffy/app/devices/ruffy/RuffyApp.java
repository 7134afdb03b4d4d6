/*
 * Runs a pump's remote terminal as a local Binder service registered for bindService: connect,
 * disconnect, press and warn each post their work to one daemon thread, which also runs tick every
 * STEP_TIME ms to step a bolus and end a temp basal. Pump and screen state is changed under the
 * instance lock, and show() builds the menu under that lock but hands it to the display outside
 * it; once close() shuts the thread down, posted work is dropped.
 */
package devices.ruffy;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ruffy.Menu;
import ruffy.Menu.Attribute;
import ruffy.Menu.Type;
import ruffy.RuffyService;

/**
 * A stand-in for the ruffy app, another program, with the Accu-Chek Combo it is paired with, neither
 * of which can be had here. It is bound as the ruffy app's service (through Robolectric's
 * bindService), keeps the pump's state (reservoir, battery, suspension, basal profile, temp basal,
 * the bolus it gives, its bolus history and the warnings it raises) and shows the pump's menus from
 * it: MENU goes round the menus, CHECK enters or confirms, UP and DOWN change the value shown, BACK
 * leaves. A bolus is given in steps of 0.1 U, one each STEP_TIME ms; BACK stops it. A warning shows
 * over every menu until CHECK confirms it. Suspended, the pump has no bolus and no TBR menu.
 */
public class RuffyApp extends Binder implements RuffyService {
    static final long STEP_TIME = 30L;
    static final double LOW_RESERVOIR = 50.0;
    // the warning codes the pump raises by itself
    static final int CARTRIDGE_LOW = 1;
    static final int TBR_CANCELLED = 6;
    static final int TBR_OVER = 7;
    static final int BOLUS_CANCELLED = 8;

    /** A bolus of the pump's history. */
    public static class Record {
        public final long time;
        public final double amount;

        Record(long time, double amount) {
            this.time = time;
            this.amount = amount;
        }
    }

    public final String serial;
    public double reservoir = 150.0;
    public int battery = 0;
    public boolean suspended = false;
    public final double[] basal = new double[24];
    public final List<Record> history = new ArrayList<>();
    public int tbrPercent = 100;
    public long tbrEnd = 0L;
    private final Deque<Integer> warnings = new ArrayDeque<>();

    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread daemon = new Thread(runnable, "RuffyApp");
        daemon.setDaemon(true);
        return daemon;
    });
    private volatile Display display;
    private boolean connected = false;
    private Type screen = Type.MAIN_MENU;
    private double bolusEntered;
    private double bolusAmount;
    private double bolusRemaining = 0.0;
    private int tbrEntered;
    private int runtimeEntered;
    private int hour;
    private int record;
    private double[] editing;

    public RuffyApp(String serial) {
        this.serial = serial;
        Arrays.fill(basal, 1.0);
        attachInterface(this, DESCRIPTOR);
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, CLASS), this);
        thread.scheduleAtFixedRate(this::tick, STEP_TIME, STEP_TIME, TimeUnit.MILLISECONDS);
    }

    public void close() {
        thread.shutdownNow();
    }

    /** Runs on the app's thread; once the app is closed, nothing runs. */
    private void post(Runnable runnable) {
        try {
            thread.execute(runnable);
        } catch (RejectedExecutionException e) {
            // closed
        }
    }

    /** The pump raises a warning, shown over its menus until confirmed. */
    public void warn(int code) {
        post(() -> {
            synchronized (this) {
                warnings.add(code);
            }
            show();
        });
    }

    public synchronized boolean isTbrRunning() {
        return tbrPercent != 100;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public String pumpSerial() {
        return serial;
    }

    @Override
    public void setDisplay(Display display) {
        this.display = display;
    }

    @Override
    public void connect() {
        post(() -> {
            synchronized (this) {
                connected = true;
                screen = home();
            }
            show();
        });
    }

    @Override
    public void disconnect() {
        post(() -> {
            synchronized (this) {
                connected = false;
            }
            Display client = display;
            if (client != null) client.disconnected("client closed the link");
        });
    }

    @Override
    public void press(Key key) {
        post(() -> {
            synchronized (this) {
                if (!connected) return;
                key(key);
            }
            show();
        });
    }

    private Type home() {
        return suspended ? Type.STOP : Type.MAIN_MENU;
    }

    private List<Type> cycle() {
        return suspended ? Arrays.asList(Type.STOP, Type.MY_DATA_MENU, Type.BASAL_MENU)
                : Arrays.asList(Type.MAIN_MENU, Type.BOLUS_MENU, Type.TBR_MENU, Type.MY_DATA_MENU, Type.BASAL_MENU);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private void key(Key key) {
        if (!warnings.isEmpty()) {
            if (key == Key.CHECK) warnings.poll();
            return;
        }
        if (bolusRemaining > 0) {
            if (key == Key.BACK) {
                history.add(new Record(System.currentTimeMillis(), round(bolusAmount - bolusRemaining)));
                bolusRemaining = 0.0;
                warnings.add(BOLUS_CANCELLED);
            }
            return;
        }
        int up = key == Key.UP ? 1 : key == Key.DOWN ? -1 : 0;
        switch (screen) {
            case QUICK_INFO:
                if (key == Key.BACK || key == Key.CHECK) screen = home();
                break;
            case BOLUS_ENTER:
                bolusEntered = Math.max(0, Math.min(25, round(bolusEntered + up * 0.1)));
                if (key == Key.BACK) screen = Type.BOLUS_MENU;
                if (key == Key.CHECK && bolusEntered > 0) {
                    bolusAmount = bolusRemaining = bolusEntered;
                    screen = home();
                }
                break;
            case TBR_SET:
                tbrEntered = Math.max(0, Math.min(500, tbrEntered + up * 10));
                if (key == Key.BACK) screen = Type.TBR_MENU;
                if (key == Key.CHECK && tbrEntered == 100) {
                    if (tbrPercent != 100) warnings.add(TBR_CANCELLED);
                    tbrPercent = 100;
                    screen = home();
                } else if (key == Key.CHECK) screen = Type.TBR_DURATION;
                break;
            case TBR_DURATION:
                runtimeEntered = Math.max(15, Math.min(24 * 60, runtimeEntered + up * 15));
                if (key == Key.BACK) screen = Type.TBR_SET;
                if (key == Key.CHECK) {
                    tbrPercent = tbrEntered;
                    tbrEnd = System.currentTimeMillis() + runtimeEntered * 60_000L;
                    screen = home();
                }
                break;
            case BOLUS_DATA:
                record = Math.max(0, Math.min(history.size() - 1, record - up));
                if (key == Key.BACK) screen = Type.MY_DATA_MENU;
                break;
            case BASAL_TOTAL:
                if (key == Key.BACK) screen = Type.BASAL_MENU;
                if (key == Key.CHECK) {
                    hour = 0;
                    screen = Type.BASAL_SET;
                }
                break;
            case BASAL_SET:
                double rate = editing[hour];
                double step = up > 0 ? (rate < 1.0 ? 0.01 : 0.05) : (rate <= 1.0 ? 0.01 : 0.05);
                editing[hour] = Math.max(0, Math.min(25, round(rate + up * step)));
                if (key == Key.MENU) hour = (hour + 1) % 24;
                if (key == Key.CHECK) System.arraycopy(editing, 0, basal, 0, 24);
                if (key == Key.CHECK || key == Key.BACK) screen = Type.BASAL_MENU;
                break;
            default:
                List<Type> cycle = cycle();
                if (key == Key.MENU) screen = cycle.get((cycle.indexOf(screen) + 1) % cycle.size());
                if (key == Key.BACK) screen = home();
                if (key == Key.CHECK) enter();
        }
    }

    private void enter() {
        switch (screen) {
            case MAIN_MENU:
            case STOP:
                screen = Type.QUICK_INFO;
                break;
            case BOLUS_MENU:
                bolusEntered = 0.0;
                screen = Type.BOLUS_ENTER;
                break;
            case TBR_MENU:
                tbrEntered = tbrPercent;
                runtimeEntered = 30;
                screen = Type.TBR_SET;
                break;
            case MY_DATA_MENU:
                record = 0;
                screen = Type.BOLUS_DATA;
                break;
            case BASAL_MENU:
                editing = basal.clone();
                screen = Type.BASAL_TOTAL;
                break;
            default:
                break;
        }
    }

    /** Gives the next step of the bolus, and ends a temp basal whose time is over. */
    private void tick() {
        synchronized (this) {
            boolean changed = false;
            if (tbrPercent != 100 && System.currentTimeMillis() >= tbrEnd) {
                tbrPercent = 100;
                warnings.add(TBR_OVER);
                changed = true;
            }
            if (bolusRemaining > 0) {
                bolusRemaining = round(bolusRemaining - 0.1);
                reservoir = round(reservoir - 0.1);
                if (bolusRemaining <= 0) {
                    history.add(new Record(System.currentTimeMillis(), bolusAmount));
                    if (reservoir < LOW_RESERVOIR) warnings.add(CARTRIDGE_LOW);
                }
                changed = true;
            }
            if (!changed) return;
        }
        show();
    }

    private void show() {
        Menu menu;
        synchronized (this) {
            if (!connected) return;
            menu = menu();
        }
        Display client = display;
        if (client != null) client.shows(menu);
    }

    private Menu menu() {
        Integer warning = warnings.peek();
        if (warning != null) return new Menu(Type.WARNING_OR_ERROR).with(Attribute.WARNING, warning);
        Menu menu = new Menu(screen);
        switch (screen) {
            case MAIN_MENU:
            case STOP:
                LocalTime time = LocalTime.now();
                menu.with(Attribute.TIME, time.getHour() * 60 + time.getMinute())
                        .with(Attribute.BASAL_RATE, basal[time.getHour()])
                        .with(Attribute.BATTERY_STATE, battery)
                        .with(Attribute.INSULIN_STATE, reservoir <= 0 ? 2 : reservoir < LOW_RESERVOIR ? 1 : 0);
                if (tbrPercent != 100) menu.with(Attribute.TBR, tbrPercent).with(Attribute.RUNTIME,
                        (int) Math.ceil((tbrEnd - System.currentTimeMillis()) / 60_000.0));
                if (bolusRemaining > 0) menu.with(Attribute.BOLUS_REMAINING, bolusRemaining);
                break;
            case QUICK_INFO:
                menu.with(Attribute.REMAINING_INSULIN, reservoir);
                break;
            case BOLUS_ENTER:
                menu.with(Attribute.BOLUS, bolusEntered);
                break;
            case TBR_SET:
                menu.with(Attribute.TBR, tbrEntered);
                break;
            case TBR_DURATION:
                menu.with(Attribute.TBR, tbrEntered).with(Attribute.RUNTIME, runtimeEntered);
                break;
            case BOLUS_DATA:
                menu.with(Attribute.TOTAL_RECORD, history.size());
                if (history.isEmpty()) break;
                Record shown = history.get(history.size() - 1 - record);
                menu.with(Attribute.CURRENT_RECORD, record + 1).with(Attribute.DATE, shown.time)
                        .with(Attribute.BOLUS, shown.amount);
                break;
            case BASAL_TOTAL:
                menu.with(Attribute.BASAL_TOTAL, round(Arrays.stream(editing).sum()));
                break;
            case BASAL_SET:
                menu.with(Attribute.BASAL_START, hour).with(Attribute.BASAL_RATE, editing[hour]);
                break;
            default:
                break;
        }
        return menu;
    }
}
