package app.welmevo.implementations;

import android.os.Build;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the build can do follows from its flavor: "pumpcontrol" (this build) has the pump drivers and
 * pump control, but no loop (APS) and no Nightscout-client mode. Engineering and unfinished modes
 * are switched on by marker files in the app's extra directory.
 */
@Singleton
public class ConfigImpl implements Config {
    private final PrefFileListProvider fileListProvider;

    @Inject
    public ConfigImpl(PrefFileListProvider fileListProvider) {
        this.fileListProvider = fileListProvider;
    }

    @Override
    public boolean getAPS() {
        return !getPUMPCONTROL() && !getNSCLIENT();
    }

    @Override
    public boolean getNSCLIENT() {
        return BuildConfig.FLAVOR.contains("client");
    }

    @Override
    public boolean getPUMPCONTROL() {
        return BuildConfig.FLAVOR.equals("pumpcontrol");
    }

    @Override
    public boolean getPUMPDRIVERS() {
        return getAPS() || getPUMPCONTROL();
    }

    @Override
    public String getCurrentDeviceModelString() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")";
    }

    @Override
    public boolean isDev() {
        return BuildConfig.VERSION_NAME.contains("-dev");
    }

    @Override
    public boolean isEngineeringMode() {
        return markerExists("engineering_mode");
    }

    @Override
    public boolean isUnfinishedMode() {
        return isEngineeringMode() && markerExists("unfinished_mode");
    }

    private boolean markerExists(String name) {
        return new File(fileListProvider.ensureExtraDirExists(), name).exists();
    }
}
