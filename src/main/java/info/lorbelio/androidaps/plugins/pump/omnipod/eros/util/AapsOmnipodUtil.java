package info.lorbelio.androidaps.plugins.pump.omnipod.eros.util;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Texts of the Eros driver. */
@Singleton
public class AapsOmnipodUtil {
    private final ResourceHelper rh;

    @Inject
    public AapsOmnipodUtil(ResourceHelper rh) {
        this.rh = rh;
    }

    /** The pod's pulse log, under its heading. */
    public String pulseLogText(String log) {
        return rh.gs(R.string.omnipod_eros_pod_management_pulse_log) + "\n" + log;
    }
}
