package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.aps.autotune.data.ATProfile;
import app.welmevo.plugins.aps.autotune.data.PreppedGlucose;

import org.json.JSONException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Autotune's files in the app's storage, in the folder "autotune" beside the logs: the profile it started from,
 * each day's sorted readings, the tuned profile, the result and the log of the last run.
 */
@Singleton
public class AutotuneFS {
    static final String FOLDER = "autotune";
    static final String PUMP_PROFILE = "pumpprofile.json";
    static final String TUNED_PROFILE = "profile.json";
    static final String RESULT = "autotune_recommendations.log";
    static final String LOG = "autotune.log";

    private final LoggerUtils loggerUtils;
    private File folder;

    @Inject
    public AutotuneFS(ResourceHelper rh, LoggerUtils loggerUtils) {
        this.loggerUtils = loggerUtils;
    }

    /** Makes the folder, empty, for a new run. */
    public synchronized void createAutotuneFolder() {
        folder = new File(loggerUtils.getLogDirectory().getParentFile(), FOLDER);
        File[] old = folder.listFiles();
        if (old != null) for (File file : old) file.delete();
        folder.mkdirs();
    }

    public File getFolder() {
        return folder;
    }

    public void exportPumpProfile(ATProfile profile) throws JSONException {
        write(PUMP_PROFILE, profile.toJson().toString(2), false);
    }

    public void exportTunedProfile(ATProfile profile) throws JSONException {
        write(TUNED_PROFILE, profile.toJson().toString(2), false);
    }

    /** The readings of the day'th day of the run. */
    public void exportPreppedGlucose(int day, PreppedGlucose prepped) throws JSONException {
        write("autotune." + day + ".json", prepped.toJson().toString(2), false);
    }

    public void exportResult(String result) {
        write(RESULT, result, false);
    }

    public void atLog(String message) {
        write(LOG, message + "\n", true);
    }

    private synchronized void write(String name, String text, boolean append) {
        if (folder == null) createAutotuneFolder();
        try (Writer writer = new FileWriter(new File(folder, name), append)) {
            writer.write(text);
        } catch (IOException e) {
            throw new IllegalStateException("Autotune can't write " + name, e);
        }
    }
}
