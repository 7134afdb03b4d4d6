/*
 * Stores the Open Humans sign-in (access and refresh tokens, expiry, project member id) under four
 * preference keys and mirrors it in a LiveData for the screens. The access token alone decides
 * presence: getState returns null when it is empty, whatever the other keys hold. setState writes
 * or removes all four keys, then publishes the same value to observers.
 */
package app.welmevo.plugins.sync.openhumans.delegates;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.sync.openhumans.OpenHumansState;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The Open Humans state, kept in the preferences; null while signed out. */
@Singleton
public class OHStateDelegate {
    static final String KEY_ACCESS_TOKEN = "openhumans_access_token";
    static final String KEY_REFRESH_TOKEN = "openhumans_refresh_token";
    static final String KEY_EXPIRES_AT = "openhumans_expires_at";
    static final String KEY_MEMBER_ID = "openhumans_project_member_id";

    private final SP sp;
    private final MutableLiveData<OpenHumansState> liveData;

    @Inject
    public OHStateDelegate(SP sp) {
        this.sp = sp;
        // Seeded from the stored preferences, so observers see the current state at once, before
        // any setState call.
        liveData = new MutableLiveData<>(getState());
    }

    public OpenHumansState getState() {
        String accessToken = sp.getString(KEY_ACCESS_TOKEN, "");
        if (accessToken.isEmpty()) return null;
        return new OpenHumansState(accessToken, sp.getString(KEY_REFRESH_TOKEN, ""),
                sp.getLong(KEY_EXPIRES_AT, 0L), sp.getString(KEY_MEMBER_ID, ""));
    }

    public void setState(OpenHumansState state) {
        if (state == null) {
            for (String key : new String[]{KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_EXPIRES_AT, KEY_MEMBER_ID})
                sp.remove(key);
        } else {
            sp.putString(KEY_ACCESS_TOKEN, state.accessToken);
            sp.putString(KEY_REFRESH_TOKEN, state.refreshToken);
            sp.putLong(KEY_EXPIRES_AT, state.expiresAt);
            sp.putString(KEY_MEMBER_ID, state.projectMemberId);
        }
        // setValue may only be called on the main thread. From any other thread, postValue queues
        // the update for the main thread, so setState works from background work too.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.setValue(state);
        else liveData.postValue(state);
    }

    public LiveData<OpenHumansState> getStateLiveData() {
        return liveData;
    }
}
