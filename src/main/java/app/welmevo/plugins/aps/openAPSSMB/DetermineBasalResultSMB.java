package app.welmevo.plugins.aps.openAPSSMB;

import app.welmevo.plugins.aps.APSResultObject;

import dagger.android.HasAndroidInjector;

import org.json.JSONObject;

/** The answer of determine-basal with SMB: a temp basal, an SMB and the carbs it finds missing. */
public class DetermineBasalResultSMB extends APSResultObject {
    public DetermineBasalResultSMB(HasAndroidInjector injector, JSONObject result) {
        super(injector);
        parse(result);
    }
}
