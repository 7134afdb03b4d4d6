package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.constraints.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.LongPredicate;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * A step the user goes through before the app may do more on its own. It is started, its tasks are
 * done, and it is accomplished once they all are at a time read from a time server. The start and
 * accomplish times are kept in the preferences.
 */
public abstract class Objective {
    @Inject
    SP sp;
    @Inject
    ResourceHelper rh;
    @Inject
    DateUtil dateUtil;

    private final String spName;
    /** String of what is to be done. */
    public final int objective;
    /** String of what being accomplished allows. */
    public final int gate;
    /** String of what was learned, shown once accomplished. */
    public final int learned;
    protected final List<Task> tasks = new ArrayList<>();

    protected Objective(HasAndroidInjector injector, String spName, int objective, int gate, int learned) {
        injector.androidInjector().inject(this);
        this.spName = spName;
        this.objective = objective;
        this.gate = gate;
        this.learned = learned;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public long getStartedOn() {
        return sp.getLong("Objectives_" + spName + "_started", 0L);
    }

    public void setStartedOn(long time) {
        sp.putLong("Objectives_" + spName + "_started", time);
    }

    public long getAccomplishedOn() {
        return sp.getLong("Objectives_" + spName + "_accomplished", 0L);
    }

    public void setAccomplishedOn(long time) {
        sp.putLong("Objectives_" + spName + "_accomplished", time);
    }

    public boolean isStarted() {
        return getStartedOn() > 0;
    }

    public boolean isAccomplished() {
        return isStarted() && getAccomplishedOn() >= getStartedOn();
    }

    /** Whether every task is done at the time now (read from a time server). */
    public boolean isCompleted(long now) {
        for (Task task : tasks)
            if (!task.isCompleted(now)) return false;
        return true;
    }

    /** Adds a task that is done once the time since the start reaches duration (ms). */
    protected void addTimeTask(long duration) {
        tasks.add(new Task(R.string.time_elapsed,
                now -> isStarted() && now - getStartedOn() >= duration) {
            @Override
            public String getProgress(long now) {
                long elapsed = isStarted() ? Math.max(0, now - getStartedOn()) : 0;
                return days(Math.min(elapsed, duration)) + " / " + days(duration);
            }
        });
    }

    private static String days(long millis) {
        long hours = millis / 3600_000L;
        return hours / 24 + " d " + hours % 24 + " h";
    }

    /**
     * A question of an exam: done once answered right, at the first try or after. A wrong answer
     * blocks answering it for an hour. Its answer is kept under "ExamTask_" and its name, the end of
     * the block under "DisabledTo_" and its name.
     */
    public class ExamTask extends Task {
        static final long WRONG_ANSWER_BLOCK = 3600_000L;

        private final String name;
        /** String of the question. */
        public final int question;
        public final List<Option> options = new ArrayList<>();
        /** Strings of the hints. */
        public final List<Integer> hints = new ArrayList<>();

        public ExamTask(int task, int question, String name) {
            super(task, now -> sp.getBoolean("ExamTask_" + name, false));
            this.name = name;
            this.question = question;
        }

        public ExamTask option(int text, boolean correct) {
            options.add(new Option(text, correct));
            return this;
        }

        public ExamTask hint(int hint) {
            hints.add(hint);
            return this;
        }

        public boolean isAnswered() {
            return sp.getBoolean("ExamTask_" + name, false);
        }

        /** Forgets the answer; a block from a wrong answer stays. */
        public void reset() {
            sp.putBoolean("ExamTask_" + name, false);
        }

        /** Until when answering is blocked, or 0. */
        public long getDisabledTo() {
            return sp.getLong("DisabledTo_" + name, 0L);
        }

        /**
         * Checks the options chosen (their indexes) at now: right when they are exactly the correct
         * ones. Right, the question is answered; wrong, answering is blocked for an hour. While
         * blocked or once answered, nothing changes. Returns whether the answer counted as right.
         */
        public boolean answer(Set<Integer> chosen, long now) {
            if (isAnswered() || now < getDisabledTo()) return false;
            for (int i = 0; i < options.size(); i++)
                if (options.get(i).correct != chosen.contains(i)) {
                    sp.putLong("DisabledTo_" + name, now + WRONG_ANSWER_BLOCK);
                    return false;
                }
            sp.putBoolean("ExamTask_" + name, true);
            return true;
        }
    }

    /** An answer of an exam question to tick or not. */
    public static class Option {
        /** String of the option. */
        public final int text;
        public final boolean correct;

        Option(int text, boolean correct) {
            this.text = text;
            this.correct = correct;
        }
    }

    /** Something to do for an objective, with its check. */
    public static class Task {
        /** String of the task. */
        public final int task;
        private final LongPredicate check;

        public Task(int task, LongPredicate check) {
            this.task = task;
            this.check = check;
        }

        public boolean isCompleted(long now) {
            return check.test(now);
        }

        /** How far the task is, or null where it is only done or not. */
        public String getProgress(long now) {
            return null;
        }
    }
}
