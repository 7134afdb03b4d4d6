package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The running configuration as a JSON object: app version and flavor, glucose units and the
 * enabled plugin (class name) of each single-choice category.
 */
@Singleton
public class RunningConfigurationImpl implements RunningConfiguration {
    private static final PluginType[] REPORTED = {PluginType.INSULIN, PluginType.SENSITIVITY, PluginType.APS,
            PluginType.PROFILE, PluginType.BGSOURCE, PluginType.PUMP, PluginType.SMOOTHING};

    private final ActivePlugin activePlugin;
    private final SP sp;
    private final AAPSLogger aapsLogger;
    private final Config config;

    @Inject
    public RunningConfigurationImpl(ActivePlugin activePlugin, ConfigBuilder configBuilder, SP sp, AAPSLogger aapsLogger,
                                    Config config, ResourceHelper rh, RxBus rxBus, PumpSync pumpSync,
                                    UiInteraction uiInteraction) {
        this.activePlugin = activePlugin;
        this.sp = sp;
        this.aapsLogger = aapsLogger;
        this.config = config;
    }

    @Override
    public JSONObject configuration() {
        JSONObject json = new JSONObject();
        try {
            json.put("version", BuildConfig.VERSION_NAME);
            json.put("flavor", BuildConfig.FLAVOR);
            json.put("aps", config.getAPS());
            json.put("units", sp.getString(app.welmevo.core.utils.R.string.key_units, GlucoseUnit.MGDL.asText));
            for (PluginType type : REPORTED)
                for (PluginBase plugin : activePlugin.getSpecificPluginsList(type))
                    if (plugin.isEnabled(type)) json.put(type.name().toLowerCase(Locale.ROOT), plugin.getClass().getSimpleName());
        } catch (JSONException e) {
            aapsLogger.error(LTag.CORE, "Cannot build the running configuration", e);
        }
        return json;
    }
}
