package app.welmevo.plugins.sync.openhumans.delegates;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/** An id of this installation, made once, that tells the uploads of two phones apart. */
@Singleton
public class OHAppIDDelegate {
    static final String KEY_APP_ID = "openhumans_appid";

    private final SP sp;

    @Inject
    public OHAppIDDelegate(SP sp) {
        this.sp = sp;
    }

    public synchronized String getAppId() {
        String id = sp.getString(KEY_APP_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.putString(KEY_APP_ID, id);
        }
        return id;
    }
}
