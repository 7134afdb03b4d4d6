package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

/**
 * The exam: one task per question, done once the question is answered right. The answer of each
 * question is kept under "ExamTask_" and its name; this objective only reads it.
 */
public class Objective2 extends Objective {
    private static final String[] QUESTIONS = {"prerequisites", "prerequisites2", "basaltest", "dia", "isf",
            "ic", "hypott", "offlineprofile", "pumpdisconnect", "objectives", "objectives2", "noisycgm",
            "exercise", "exerciseprofile", "suspendloop", "breadgrams", "extendedcarbs", "nsclient",
            "sensitivity", "profileswitch", "profileswitch2", "profileswitchtime", "profileswitch4",
            "wrongcarbs", "wronginsulin", "insulin", "cob", "troubleshooting", "update", "other_medication"};
    private static final int[] LABELS = {R.string.prerequisites_label, R.string.prerequisites2_label,
            R.string.basaltest_label, R.string.dia_label_exam, R.string.isf_label_exam, R.string.ic_label_exam,
            R.string.hypott_label, R.string.offlineprofile_label, R.string.pumpdisconnect_label,
            R.string.objectives_label, R.string.objectives2_label, R.string.noisycgm_label,
            R.string.exercise_label, R.string.exerciseprofile_label, R.string.suspendloop_doigetinsulin,
            R.string.breadgrams_label, R.string.extendedcarbs_label, R.string.nsclient_label,
            R.string.sensitivity_label, R.string.profileswitch_label, R.string.profileswitch2_label,
            R.string.profileswitchtime_label, R.string.profileswitch4_label, R.string.wrongcarbs_label,
            R.string.wronginsulin_label, R.string.insulin_plugins, R.string.cob_label,
            R.string.troubleshooting_label, R.string.update_label, R.string.other_medication_label};

    public Objective2(HasAndroidInjector injector) {
        super(injector, "exam", R.string.objectives_exam_objective, R.string.objectives_exam_gate,
                R.string.objectives_exam_learned_objectives);
        for (int i = 0; i < QUESTIONS.length; i++) {
            String key = "ExamTask_" + QUESTIONS[i];
            tasks.add(new Task(LABELS[i], now -> sp.getBoolean(key, false)));
        }
    }
}
