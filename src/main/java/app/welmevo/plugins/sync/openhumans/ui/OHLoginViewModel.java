package app.welmevo.plugins.sync.openhumans.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;

import javax.inject.Inject;

/** The sign-in's steps: welcome, consent, the sign-in page, the code's exchange, done. */
public class OHLoginViewModel extends ViewModel {
    public enum State { WELCOME, CONSENT, CONFIRM, FINISHING, DONE }

    private final OpenHumansUploaderPlugin plugin;
    private final MutableLiveData<State> state = new MutableLiveData<>(State.WELCOME);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    @Inject
    public OHLoginViewModel(OpenHumansUploaderPlugin plugin) {
        this.plugin = plugin;
    }

    public LiveData<State> getState() {
        return state;
    }

    /** The last failure to take the code, or null. */
    public LiveData<String> getError() {
        return error;
    }

    public void goToConsent() {
        state.setValue(State.CONSENT);
    }

    public void goToConfirm() {
        state.setValue(State.CONFIRM);
    }

    public String authUrl(String defaultAuthUrl) {
        return plugin.authUrl(defaultAuthUrl);
    }

    /** Exchanges the code of the redirect for the member's tokens, off the main thread. */
    public void submitCode(String code) {
        if (state.getValue() == State.FINISHING || state.getValue() == State.DONE) return;
        state.setValue(State.FINISHING);
        Thread thread = new Thread(() -> {
            try {
                plugin.login(code);
                state.postValue(State.DONE);
            } catch (Exception e) {
                error.postValue(e.getMessage());
                state.postValue(State.CONFIRM);
            }
        }, "openhumans-login");
        thread.start();
    }
}
