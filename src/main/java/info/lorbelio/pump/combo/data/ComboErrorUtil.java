package info.lorbelio.pump.combo.data;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.pump.combo.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the errors of the link to the pump since the last command that went through, and tells
 * whether the tab shows them (the "show communication errors" setting).
 */
@Singleton
public class ComboErrorUtil {
    public enum DisplayType {
        NEVER, ON_ERROR, ALWAYS
    }

    private final SP sp;
    private int errorCount = 0;
    private String lastError = "";

    @Inject
    public ComboErrorUtil(SP sp) {
        this.sp = sp;
    }

    public synchronized void addError(Exception exception) {
        errorCount++;
        lastError = exception.getMessage();
    }

    public synchronized void clearErrors() {
        errorCount = 0;
        lastError = "";
    }

    public synchronized int getErrorCount() {
        return errorCount;
    }

    public synchronized String getLastError() {
        return lastError;
    }

    public DisplayType getDisplayType() {
        return DisplayType.valueOf(sp.getString(R.string.key_show_comm_error_count, DisplayType.ON_ERROR.name()));
    }
}
