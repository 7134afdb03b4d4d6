package app.welmevo.core.interfaces.pump;

import android.content.Context;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** What a pump did with a command: whether it succeeded, changed something, and what was delivered. */
public class PumpEnactResult {
    @Inject Context context;

    /** The command went through without error. */
    public boolean success = false;
    /** The pump's state changed (false when the request was already in effect). */
    public boolean enacted = false;
    public String comment = "";

    public double bolusDelivered = 0.0;
    public double carbsDelivered = 0.0;

    /** Temporary basal or extended bolus: duration in minutes, and the rate as U/h or percent. */
    public int duration = -1;
    public double absolute = -1.0;
    public int percent = -1;
    public boolean isPercent = false;
    public boolean isTempCancel = false;

    public PumpEnactResult(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    public PumpEnactResult success(boolean value) {
        success = value;
        return this;
    }

    public PumpEnactResult enacted(boolean value) {
        enacted = value;
        return this;
    }

    public PumpEnactResult comment(String value) {
        comment = value;
        return this;
    }

    public PumpEnactResult comment(int stringId) {
        comment = context.getString(stringId);
        return this;
    }

    public PumpEnactResult bolusDelivered(double value) {
        bolusDelivered = value;
        return this;
    }

    public PumpEnactResult carbsDelivered(double value) {
        carbsDelivered = value;
        return this;
    }

    public PumpEnactResult duration(int value) {
        duration = value;
        return this;
    }

    public PumpEnactResult absolute(double value) {
        absolute = value;
        return this;
    }

    public PumpEnactResult percent(int value) {
        percent = value;
        return this;
    }

    public PumpEnactResult isPercent(boolean value) {
        isPercent = value;
        return this;
    }

    public PumpEnactResult isTempCancel(boolean value) {
        isTempCancel = value;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Success: ").append(success).append(" Enacted: ").append(enacted);
        if (!comment.isEmpty()) s.append(" Comment: ").append(comment);
        if (bolusDelivered > 0) s.append(" Bolus: ").append(bolusDelivered).append(" U");
        if (carbsDelivered > 0) s.append(" Carbs: ").append(carbsDelivered).append(" g");
        if (isTempCancel) s.append(" Cancel temp basal");
        else if (duration >= 0) {
            s.append(" Duration: ").append(duration).append(" min");
            if (isPercent) s.append(" Percent: ").append(percent).append(" %");
            else s.append(" Absolute: ").append(absolute).append(" U/h");
        }
        return s.toString();
    }
}
