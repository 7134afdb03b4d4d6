/*
 * A constraint plugin, always enabled and never shown, that on start reads facts about the device
 * into public fields and logs them on one line. Root is assumed when Build.TAGS holds "test-keys"
 * or when any path in a fixed list of su locations exists. Developer mode is read from the global
 * settings. The fields are set only in onStart, so until it runs they hold false, null and 0.
 */
package app.welmevo.plugins.constraints.phoneChecker;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Notes at start what the phone is: rooted or not, developer options on or off, its maker, model and
 * Android version. A rooted phone's system is signed with test keys or holds an su binary.
 */
@Singleton
public class PhoneCheckerPlugin extends PluginBase {
    /**
     * Searched in this order; the first path that exists ends the search.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};

    /**
     * Kept only for reaching the content resolver in onStart.
     */
    private final Context context;

    public boolean phoneRooted;
    public boolean devMode;
    public String phoneModel;
    public String manufacturer;
    public int phoneAndroidVersion;

    @Inject
    public PhoneCheckerPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, Context context) {
        super(new PluginDescription()
                        .mainType(PluginType.CONSTRAINTS)
                        .neverVisible(true)
                        .alwaysEnabled(true)
                        .showInList(false)
                        .pluginName(R.string.phone_checker),
                aapsLogger, rh, injector);
        this.context = context;
    }

    @Override
    protected void onStart() {
        phoneRooted = isRooted();
        // A missing setting reads as 0 and counts as off; any non-zero value counts as on.
        devMode = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        phoneAndroidVersion = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;
        phoneModel = Build.MODEL;
        aapsLogger.info(LTag.CORE, "Phone: " + manufacturer + " " + phoneModel + ", Android " + phoneAndroidVersion
                + ", rooted: " + phoneRooted + ", developer mode: " + devMode);
    }

    private static boolean isRooted() {
        // Null tags are skipped instead of throwing, and "test-keys" alone decides without
        // touching the file system.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS)
            if (new File(path).exists()) return true;
        return false;
    }
}
