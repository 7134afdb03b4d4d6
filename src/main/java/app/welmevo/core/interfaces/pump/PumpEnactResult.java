package app.welmevo.core.interfaces.pump;

import android.content.Context;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** What a pump did with a command. The setters return the result, so a driver can chain them. */
public class PumpEnactResult {
    @Inject Context context;

    /** The command was carried out, or there was nothing to do. */
    public boolean success = false;
    /** The pump's state changed. */
    public boolean enacted = false;
    public String comment = "";
    public double bolusDelivered = 0.0;
    /** Of a temp basal: U/h when absolute, else percent. */
    public double absolute = -1.0;
    public int percent = -1;
    public boolean isPercent = false;
    public boolean isTempCancel = false;
    public int duration = -1;

    public PumpEnactResult(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    public PumpEnactResult success(boolean success) {
        this.success = success;
        return this;
    }

    public PumpEnactResult enacted(boolean enacted) {
        this.enacted = enacted;
        return this;
    }

    public PumpEnactResult comment(String comment) {
        this.comment = comment;
        return this;
    }

    public PumpEnactResult comment(int comment) {
        this.comment = context.getString(comment);
        return this;
    }

    public PumpEnactResult bolusDelivered(double bolusDelivered) {
        this.bolusDelivered = bolusDelivered;
        return this;
    }

    public PumpEnactResult absolute(double absolute) {
        this.absolute = absolute;
        return this;
    }

    public PumpEnactResult percent(int percent) {
        this.percent = percent;
        return this;
    }

    public PumpEnactResult isPercent(boolean isPercent) {
        this.isPercent = isPercent;
        return this;
    }

    public PumpEnactResult isTempCancel(boolean isTempCancel) {
        this.isTempCancel = isTempCancel;
        return this;
    }

    public PumpEnactResult duration(int duration) {
        this.duration = duration;
        return this;
    }
}
