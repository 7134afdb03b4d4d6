package app.welmevo.plugins.aps.openAPSAMA;

import app.welmevo.plugins.aps.APSResultObject;

import dagger.android.HasAndroidInjector;

import org.json.JSONObject;

/** The answer of determine-basal with advanced meal assist: a temp basal only. */
public class DetermineBasalResultAMA extends APSResultObject {
    public DetermineBasalResultAMA(HasAndroidInjector injector, JSONObject result) {
        super(injector);
        parse(result);
        smb = 0;
    }
}
