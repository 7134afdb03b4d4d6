package app.welmevo.implementations;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the build can do follows from its flavor: "pumpcontrol" (this build) has the pump drivers and
 * pump control, but no loop (APS) and no Nightscout-client mode.
 */
@Singleton
public class ConfigImpl implements Config {

    @Inject
    public ConfigImpl(PrefFileListProvider fileListProvider) {
    }

    @Override
    public boolean getAPS() {
        return !getPUMPCONTROL() && !getNSCLIENT();
    }

    @Override
    public boolean getNSCLIENT() {
        return BuildConfig.FLAVOR.contains("client");
    }

    private boolean getPUMPCONTROL() {
        return BuildConfig.FLAVOR.equals("pumpcontrol");
    }

    @Override
    public boolean getPUMPDRIVERS() {
        return getAPS() || getPUMPCONTROL();
    }

    @Override
    public boolean isDev() {
        return BuildConfig.VERSION_NAME.contains("-dev");
    }
}
