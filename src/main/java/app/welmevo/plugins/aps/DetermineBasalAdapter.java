/*
 * Prepares the inputs of oref0's determine-basal as JSON and runs the script in the Rhino
 * JavaScript engine. A subclass's setData fills the protected input fields, and profileJson and
 * setCommon help build them. Its invoke calls runScript, which turns each field into a JavaScript
 * object and loads the script and its dependencies from the app's assets through a CommonJS-style
 * require. runScript then calls the script and converts its answer back to a JSONObject. The
 * inputs and the script's console output stay on the object after the run, so the APS screen can
 * show them through the getters.
 */
package app.welmevo.plugins.aps;

import android.content.Context;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.plugins.aps.logger.LoggerCallback;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs oref0's determine-basal (from the app's assets, put there by the build from npm's oref0) in
 * Rhino on the inputs an adapter sets, and keeps those inputs for the APS screen.
 */
public abstract class DetermineBasalAdapter {
    /** determine-basal and what it requires, under the app's assets. */
    static final String DETERMINE_BASAL = "./oref0/lib/determine-basal/determine-basal";
    /**
     * These paths start with a dot so that the require below resolves them from the asset root;
     * NODE_MODULES is the asset prefix for every bare module name.
     */
    static final String BASAL_SET_TEMP = "./oref0/lib/basal-set-temp";
    static final String NODE_MODULES = "oref0/node_modules/";

    protected final Context context;
    protected final HasAndroidInjector injector;

    /**
     * Each input starts empty, so the getters return {} or [] before setData has run.
     */
    protected JSONObject profile = new JSONObject();
    protected JSONObject glucoseStatus = new JSONObject();
    protected JSONArray iobData = new JSONArray();
    protected JSONObject mealData = new JSONObject();
    protected JSONObject currentTemp = new JSONObject();
    protected JSONObject autosensData = new JSONObject();
    protected boolean microBolusAllowed;
    protected long currentTime;
    /**
     * Holds what the script logged during the last runScript, plus the exception text when the run
     * failed.
     */
    protected String scriptDebug = "";

    protected DetermineBasalAdapter(Context context, HasAndroidInjector injector) {
        this.context = context;
        this.injector = injector;
    }

    public String getProfileParam() {
        return profile.toString();
    }

    public String getGlucoseStatusParam() {
        return glucoseStatus.toString();
    }

    public String getIobDataParam() {
        return iobData.toString();
    }

    public String getMealDataParam() {
        return mealData.toString();
    }

    public String getCurrentTempParam() {
        return currentTemp.toString();
    }

    public String getAutosensDataParam() {
        return autosensData.toString();
    }

    public boolean isMicroBolusAllowed() {
        return microBolusAllowed;
    }

    public String getScriptDebug() {
        return scriptDebug;
    }

    /** Sets the algorithm's inputs; the profile's limits and targets come already worked out (mg/dl). */
    public abstract void setData(app.welmevo.core.interfaces.profile.Profile profile, double maxIob, double maxBasal,
                                 double minBg, double maxBg, double targetBg, GlucoseStatus glucoseStatus,
                                 JSONObject mealData, double autosensRatio, boolean tempTargetSet,
                                 boolean microBolusAllowed, boolean uamAllowed, long lastBolusTime, long now)
            throws JSONException;

    /** Runs the algorithm on the inputs set. */
    public abstract APSResultObject invoke();

    /** The profile entries every variant of determine-basal reads. */
    protected JSONObject profileJson(app.welmevo.core.interfaces.profile.Profile profile, SP sp, double maxIob,
                                     double maxBasal, double minBg, double maxBg, double targetBg, boolean tempTargetSet,
                                     long now) throws JSONException {
        // Mixes three kinds of entries: profile values at now, two safety multipliers read from
        // preferences (defaults 3.0 and 4.0), and values fixed in this method. Durations are
        // converted from milliseconds, so an insulin end time of 18,000,000 ms gives a dia of 5.0
        // hours and a peak of 4,500,000 ms gives an insulinPeakTime of 75 minutes.
        return new JSONObject().put("max_iob", maxIob).put("type", "current")
                .put("dia", profile.getInsulinConfiguration().getInsulinEndTime() / 3_600_000.0)
                .put("current_basal", profile.getBasal(now)).put("max_daily_basal", profile.getMaxDailyBasal())
                .put("max_basal", maxBasal).put("min_bg", minBg).put("max_bg", maxBg).put("target_bg", targetBg)
                .put("carb_ratio", profile.getIc(now)).put("sens", profile.getIsfMgdl(now))
                .put("max_daily_safety_multiplier", sp.getDouble(R.string.key_openapsama_max_daily_safety_multiplier, 3.0))
                .put("current_basal_safety_multiplier",
                        sp.getDouble(R.string.key_openapsama_current_basal_safety_multiplier, 4.0))
                .put("skip_neutral_temps", true).put("temptargetSet", tempTargetSet).put("autosens_max", 1.2)
                .put("out_units", "mg/dL").put("min_5m_carbimpact", 8.0).put("remainingCarbsCap", 90)
                .put("remainingCarbsFraction", 1.0).put("maxCOB", 120).put("bolus_increment", 0.1)
                .put("insulinPeakTime", profile.getInsulinConfiguration().getPeak() / 60_000)
                .put("sensitivity_raises_target", false)
                .put("resistance_lowers_target", sp.getBoolean(R.string.key_resistance_lowers_target, false))
                .put("high_temptarget_raises_sensitivity", false).put("low_temptarget_lowers_sensitivity", false)
                .put("exercise_mode", false).put("half_basal_exercise_target", 160);
    }

    /** Glucose status, IOB array, running temp, meal and autosens data, as determine-basal reads them. */
    protected void setCommon(IobCobCalculator iobCobCalculator, app.welmevo.core.interfaces.profile.Profile profile,
                             GlucoseStatus status, JSONObject meal, double autosensRatio, long lastBolusTime,
                             boolean microBolusAllowed, long now) throws JSONException {
        // The running temp basal is read once and used both for currentTemp and for the lastTemp
        // entry of the IOB array, so the two describe the same temp.
        TemporaryBasal tbr = iobCobCalculator.getTempBasal(now);
        glucoseStatus = glucoseStatusJson(status);
        currentTemp = currentTempJson(tbr, profile.getBasal(now), now);
        iobData = iobArrayJson(iobCobCalculator.calculateIobArrayForSMB(profile, now), lastBolusTime, tbr,
                profile.getBasal(now));
        // The meal object is kept as given, not copied.
        mealData = meal;
        autosensData = new JSONObject().put("ratio", autosensRatio);
        this.microBolusAllowed = microBolusAllowed;
        currentTime = now;
    }

    /** The glucose status as determine-basal reads it. */
    protected static JSONObject glucoseStatusJson(GlucoseStatus status) throws JSONException {
        // Noise is always sent as 0, and the other values come straight from the status.
        return new JSONObject().put("glucose", status.glucose).put("noise", 0).put("delta", status.delta)
                .put("short_avgdelta", status.shortAvgDelta).put("long_avgdelta", status.longAvgDelta)
                .put("date", status.date);
    }

    /** The running temp basal (absolute rate, minutes left), or none. */
    protected static JSONObject currentTempJson(TemporaryBasal tbr, double basal, long now) throws JSONException {
        JSONObject json = new JSONObject().put("temp", "absolute");
        // Without a running temp the script gets an absolute temp with rate 0 and duration 0.
        if (tbr == null) return json.put("duration", 0).put("rate", 0);
        // Percent temps are turned into an absolute rate, so 150 % over a basal of 0.8 U/h gives
        // 1.2 U/h.
        double rate = tbr.isAbsolute() ? tbr.getRate() : basal * tbr.getRate() / 100;
        long left = tbr.getTimestamp() + tbr.getDuration() - now;
        // Minutes left are rounded and never negative. A 30-minute temp started 10 minutes ago
        // gives duration 20 and minutesrunning 10, and a temp already over gives duration 0.
        return json.put("duration", Math.max(0, Math.round(left / 60_000.0))).put("rate", rate)
                .put("minutesrunning", (now - tbr.getTimestamp()) / 60_000);
    }

    /** The IOB at each 5-minute step, now first; the first carries the last bolus and temp basal. */
    protected static JSONArray iobArrayJson(IobTotal[] iobs, long lastBolusTime, TemporaryBasal lastTemp,
                                            double basal) throws JSONException {
        JSONArray array = new JSONArray();
        for (IobTotal iob : iobs) {
            JSONObject tick = new JSONObject().put("iob", iob.getIob()).put("basaliob", iob.basalIob)
                    .put("bolussnooze", 0).put("activity", iob.activity).put("time", iob.time);
            // The zero-temp IOB is added only where the calculator supplied it, and it reuses the
            // step's time.
            if (iob.iobWithZeroTemp != null) tick.put("iobWithZeroTemp", new JSONObject()
                    .put("iob", iob.iobWithZeroTemp.getIob()).put("basaliob", iob.iobWithZeroTemp.basalIob)
                    .put("activity", iob.iobWithZeroTemp.activity).put("time", iob.time));
            array.put(tick);
        }
        // An empty IOB array stays empty, and then the last bolus time and last temp are not sent
        // at all.
        if (array.length() > 0) {
            JSONObject first = array.getJSONObject(0);
            first.put("lastBolusTime", lastBolusTime);
            // The last temp's duration is in whole minutes, and its rate is made absolute the same
            // way as in currentTempJson.
            if (lastTemp != null) first.put("lastTemp", new JSONObject().put("date", lastTemp.getTimestamp())
                    .put("duration", lastTemp.getDuration() / 60_000)
                    .put("rate", lastTemp.isAbsolute() ? lastTemp.getRate() : basal * lastTemp.getRate() / 100));
        }
        return array;
    }

    /** Runs determine-basal on the inputs set; returns its answer, or one with "error" when it fails. */
    protected JSONObject runScript() {
        LoggerCallback logger = new LoggerCallback(injector);
        // Context.enter binds a Rhino context to this thread, and the exit in the finally block
        // pairs with it on every path.
        org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
        try {
            // Level -1 runs the script in Rhino's interpreter instead of compiling it to JVM
            // bytecode, which Android cannot load.
            rhino.setOptimizationLevel(-1);
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            ScriptableObject scope = rhino.initStandardObjects();
            ScriptableObject.putProperty(scope, "console", org.mozilla.javascript.Context.javaToJS(logger, scope));
            ScriptableObject.putProperty(scope, "logger", org.mozilla.javascript.Context.javaToJS(logger, scope));
            // Replaces the Java-wrapped console with JavaScript functions. log joins its arguments
            // with spaces, error also turns objects into JSON text, and process.stderr.write goes
            // to the logger's error, so all of the script's output lands in the logger.
            rhino.evaluateString(scope, "var process = {stderr: {write: function (m) { logger.error(String(m)); }}};"
                    + "console = {log: function () { logger.log(Array.prototype.join.call(arguments, ' ')); },"
                    + " error: function () { logger.error(Array.prototype.map.call(arguments, function (a) {"
                    + " return typeof a === 'object' ? JSON.stringify(a) : String(a); }).join(' ')); }};",
                    "console", 1, null);
            // This is a root require with an empty directory. Its module cache is shared with
            // every require made inside the loaded files, so each file is evaluated once per run.
            Require require = new Require(scope, "");
            Function determineBasal = (Function) require.load(rhino, DETERMINE_BASAL);
            Object tempBasalFunctions = require.load(rhino, BASAL_SET_TEMP);
            // Each input is passed as a native JavaScript object made by JSON.parse. The ninth
            // argument is null, and the time is a JavaScript Date built from the run's
            // milliseconds, cast to double because JavaScript numbers are doubles.
            Object[] args = {parse(rhino, scope, glucoseStatus), parse(rhino, scope, currentTemp),
                    parse(rhino, scope, iobData), parse(rhino, scope, profile), parse(rhino, scope, autosensData),
                    parse(rhino, scope, mealData), tempBasalFunctions, microBolusAllowed, null,
                    rhino.newObject(scope, "Date", new Object[]{(double) currentTime})};
            Object result = determineBasal.call(rhino, scope, scope, args);
            // The answer is serialized with the script engine's own JSON.stringify and parsed back
            // into an org.json object, so no Rhino objects remain in the result.
            Object json = ((Function) ((Scriptable) scope.get("JSON", scope)).get("stringify", scope))
                    .call(rhino, scope, scope, new Object[]{result});
            scriptDebug = logger.getScriptDebug();
            return new JSONObject(org.mozilla.javascript.Context.toString(json));
        } catch (Exception e) {
            // Any failure ends here, including a missing asset reported by read. The debug text
            // gets the exception appended, and the answer carries it under error, which
            // APSResultObject.parse uses as the reason when there is none.
            scriptDebug = logger.getScriptDebug() + e;
            try {
                return new JSONObject().put("error", e.toString());
            } catch (JSONException impossible) {
                throw new IllegalStateException(impossible);
            }
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }

    /**
     * Goes through the JSON text so that the script receives plain JavaScript objects and arrays
     * rather than wrapped Java objects.
     */
    private static Object parse(org.mozilla.javascript.Context rhino, Scriptable scope, Object json) {
        Function parse = (Function) ((Scriptable) scope.get("JSON", scope)).get("parse", scope);
        return parse.call(rhino, scope, scope, new Object[]{json.toString()});
    }

    /** CommonJS require over the assets: relative paths against the requiring file, others from node_modules. */
    private class Require extends BaseFunction {
        private final ScriptableObject scope;
        private final String dir;
        private final Map<String, Object> cache;

        Require(ScriptableObject scope, String dir) {
            this(scope, dir, new HashMap<>());
        }

        private Require(ScriptableObject scope, String dir, Map<String, Object> cache) {
            this.scope = scope;
            this.dir = dir;
            this.cache = cache;
        }

        @Override
        public Object call(org.mozilla.javascript.Context rhino, Scriptable callScope, Scriptable thisObj, Object[] args) {
            // This is what a script's require(name) call reaches, with the name taken from the
            // first argument.
            return load(rhino, org.mozilla.javascript.Context.toString(args[0]));
        }

        Object load(org.mozilla.javascript.Context rhino, String name) {
            // With dir empty, ./oref0/lib/x/y normalizes to oref0/lib/x/y.js. From a file in
            // oref0/lib/x, ../z gives oref0/lib/z.js. A bare name m gives oref0/node_modules/m.js,
            // with no package lookup.
            String path = name.startsWith(".") ? normalize(dir + "/" + name) : NODE_MODULES + name;
            if (!path.endsWith(".js")) path += ".js";
            // A cached module returns its current exports. Because the module is cached before its
            // file runs, a circular require gets the exports filled so far instead of loading the
            // file again.
            if (cache.containsKey(path)) return ((Scriptable) cache.get(path)).get("exports", (Scriptable) cache.get(path));
            NativeObject module = new NativeObject();
            Scriptable exports = rhino.newObject(scope);
            module.put("exports", module, exports);
            cache.put(path, module);
            Function wrapper = rhino.compileFunction(scope, "function (module, exports, require) {\n"
                    + read(path) + "\n}", path, 0, null);
            wrapper.call(rhino, scope, scope, new Object[]{module, exports,
                    new Require(scope, path.substring(0, path.lastIndexOf('/')), cache)});
            // Reading exports after the run honors files that replace module.exports instead of
            // adding to it.
            return module.get("exports", module);
        }

        private String normalize(String path) {
            Deque<String> parts = new ArrayDeque<>();
            for (String part : path.split("/")) {
                // Empty and dot parts are dropped, which also removes the leading slash left by an
                // empty dir. A .. above the root is dropped because pollLast on an empty deque
                // does nothing.
                if (part.isEmpty() || part.equals(".")) continue;
                if (part.equals("..")) parts.pollLast();
                else parts.addLast(part);
            }
            return String.join("/", parts);
        }

        private String read(String path) {
            try (InputStream in = context.getAssets().open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and the collected bytes are decoded as
                // UTF-8.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("No script " + path, e);
            }
        }
    }
}
