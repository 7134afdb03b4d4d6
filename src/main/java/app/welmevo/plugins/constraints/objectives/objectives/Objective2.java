/*
 * Builds the exam objective, id "exam", as thirty ExamTask questions added to tasks in the order
 * written. Each question takes a label text, a question text and a name, then chained option calls
 * that pair an answer text with a true or false flag, and hint calls that add further texts. The
 * constructor only builds the questions; no answer is judged in this class.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

/**
 * The exam: one task per question, done once the question is answered right (see ExamTask). The
 * answer of each question is kept under "ExamTask_" and its name.
 */
public class Objective2 extends Objective {

    public Objective2(HasAndroidInjector injector) {
        super(injector, "exam", R.string.objectives_exam_objective, R.string.objectives_exam_gate,
                R.string.objectives_exam_learned_objectives);
        // Twelve options, five flagged true and seven false, with one hint: the largest question
        // of the exam.
        tasks.add(new ExamTask(R.string.prerequisites_label, R.string.prerequisites_what, "prerequisites")
                .option(R.string.prerequisites_determinedcorrectprofile, true)
                .option(R.string.prerequisites_computer, true)
                .option(R.string.prerequisites_phone, true)
                .option(R.string.prerequisites_pump, true)
                .option(R.string.prerequisites_supportedcgm, true)
                .option(R.string.prerequisites_githubaccount, false)
                .option(R.string.prerequisites_googleaccount, false)
                .option(R.string.prerequisites_tidepoolaccount, false)
                .option(R.string.prerequisites_smartwatch, false)
                .option(R.string.prerequisites_own670g, false)
                .option(R.string.prerequisites_beanandroiddeveloper, false)
                .option(R.string.prerequisites_lorbelio, false)
                .hint(R.string.prerequisites_hint1));
        // Four options, three flagged true and only the internet option false, with one hint.
        tasks.add(new ExamTask(R.string.prerequisites2_label, R.string.prerequisites2_what, "prerequisites2")
                .option(R.string.prerequisites2_device, true)
                .option(R.string.prerequisites2_internet, false)
                .option(R.string.prerequisites2_profile, true)
                .option(R.string.prerequisites2_supportedcgm, true)
                .hint(R.string.prerequisites2_hint1));
        // Four options: the first two are flagged true, the weekly and fixed options false; one
        // hint.
        tasks.add(new ExamTask(R.string.basaltest_label, R.string.basaltest_when, "basaltest")
                .option(R.string.basaltest_beforeloop, true)
                .option(R.string.basaltest_havingregularhighlow, true)
                .option(R.string.basaltest_weekly, false)
                .option(R.string.basaltest_fixed, false)
                .hint(R.string.basaltest_hint1));
        // Four options, three flagged true; only the option tying the value to the pump's own
        // setting is false. One hint.
        tasks.add(new ExamTask(R.string.dia_label_exam, R.string.dia_whatmeansdia, "dia")
                .option(R.string.dia_minimumis5h, true)
                .option(R.string.dia_valuemustbedetermined, true)
                .option(R.string.dia_meaningisequaltodiapump, false)
                .option(R.string.dia_profile, true)
                .hint(R.string.dia_hint1));
        // Uses the shared "what is true" question text. Five options, the first and last flagged
        // true, the three between false; two hints.
        tasks.add(new ExamTask(R.string.isf_label_exam, R.string.whatistrue, "isf")
                .option(R.string.isf_decreasingvalue, true)
                .option(R.string.isf_increasingvalue, false)
                .option(R.string.isf_noeffect, false)
                .option(R.string.isf_preferences, false)
                .option(R.string.isf_profile, true)
                .hint(R.string.isf_hint1)
                .hint(R.string.isf_hint2));
        // Also uses the shared "what is true" text. Seven options: the first four are flagged
        // true, the last three false; one hint.
        tasks.add(new ExamTask(R.string.ic_label_exam, R.string.whatistrue, "ic")
                .option(R.string.ic_meaning, true)
                .option(R.string.ic_different, true)
                .option(R.string.ic_multiple, true)
                .option(R.string.ic_decreasingvalue, true)
                .option(R.string.ic_increasingvalue, false)
                .option(R.string.ic_isf, false)
                .option(R.string.ic_noeffect, false)
                .hint(R.string.ic_hint1));
        // Four options with only the first flagged true; one hint.
        tasks.add(new ExamTask(R.string.hypott_label, R.string.hypott_whenhypott, "hypott")
                .option(R.string.hypott_preventoversmb, true)
                .option(R.string.hypott_exercise, false)
                .option(R.string.hypott_0basal, false)
                .option(R.string.hypott_wrongbasal, false)
                .hint(R.string.hypott_hint1));
        // A single option, flagged true, and one hint.
        tasks.add(new ExamTask(R.string.offlineprofile_label, R.string.offlineprofile_whatprofile, "offlineprofile")
                .option(R.string.offlineprofile_nsprofile, true)
                .hint(R.string.offlineprofile_hint1));
        // Four options with only the first flagged true; one hint.
        tasks.add(new ExamTask(R.string.pumpdisconnect_label, R.string.pumpdisconnect_whattodo, "pumpdisconnect")
                .option(R.string.pumpdisconnect_missinginsulin, true)
                .option(R.string.pumpdisconnect_notstop, false)
                .option(R.string.pumpdisconnect_openloop, false)
                .option(R.string.pumpdisconnect_unnecessary, false)
                .hint(R.string.pumpdisconnect_hint1));
        // Shared "what is true" text. Five options: four flagged true, only the last false; two
        // hints.
        tasks.add(new ExamTask(R.string.objectives_label, R.string.whatistrue, "objectives")
                .option(R.string.objectives_notesettings, true)
                .option(R.string.objectives_afterinitialsetup, true)
                .option(R.string.objectives_afterobjective, true)
                .option(R.string.objectives_afterchange, true)
                .option(R.string.objectives_manualenacts, false)
                .hint(R.string.objectives_hint1)
                .hint(R.string.objectives_hint2));
        // Four options, three flagged true and only the internal storage option false. Its hint
        // id, objectives_hint, differs from the two used by the question before.
        tasks.add(new ExamTask(R.string.objectives2_label, R.string.objectives_howtosave, "objectives2")
                .option(R.string.objectives2_maintenance, true)
                .option(R.string.objectives2_internalstorage, false)
                .option(R.string.objectives2_cloud, true)
                .option(R.string.objectives2_easyrestore, true)
                .hint(R.string.objectives_hint));
        // Four options, the first three flagged true and only the "nothing" option false; one
        // hint.
        tasks.add(new ExamTask(R.string.noisycgm_label, R.string.noisycgm_whattodo, "noisycgm")
                .option(R.string.noisycgm_checksmoothing, true)
                .option(R.string.noisycgm_pause, true)
                .option(R.string.noisycgm_replacesensor, true)
                .option(R.string.noisycgm_nothing, false)
                .hint(R.string.noisycgm_hint1));
        // Four options with only the first flagged true; one hint.
        tasks.add(new ExamTask(R.string.exercise_label, R.string.exercise_whattodo, "exercise")
                .option(R.string.exercise_settt, true)
                .option(R.string.exercise_15g, false)
                .option(R.string.exercise_setfinished, false)
                .option(R.string.exercise_setunchanged, false)
                .hint(R.string.exercise_hint1));
        // Four options with only the first flagged true; one hint.
        tasks.add(new ExamTask(R.string.exerciseprofile_label, R.string.exerciseprofile_whattodo, "exerciseprofile")
                .option(R.string.exerciseprofile_switchprofilebelow100, true)
                .option(R.string.exerciseprofile_switchprofileabove100, false)
                .option(R.string.exerciseprofile_leaveat100, false)
                .option(R.string.exerciseprofile_suspendloop, false)
                .hint(R.string.exerciseprofile_hint1));
        // The same text id serves as both label and question. Two options, yes flagged true and no
        // false, and no hint.
        tasks.add(new ExamTask(R.string.suspendloop_doigetinsulin, R.string.suspendloop_doigetinsulin, "suspendloop")
                .option(R.string.suspendloop_yes, true)
                .option(R.string.suspendloop_no, false));
        // Shared "what is true" text. Four options, the first two flagged true, the last two
        // false; one hint.
        tasks.add(new ExamTask(R.string.breadgrams_label, R.string.whatistrue, "breadgrams")
                .option(R.string.breadgrams_grams, true)
                .option(R.string.breadgrams_calc, true)
                .option(R.string.breadgrams_exchange, false)
                .option(R.string.breadgrams_decay, false)
                .hint(R.string.breadgrams_hint1));
        // Four options, the first two flagged true, the last two false; one hint.
        tasks.add(new ExamTask(R.string.extendedcarbs_label, R.string.extendedcarbs_handling, "extendedcarbs")
                .option(R.string.extendedcarbs_fat, true)
                .option(R.string.extendedcarbs_future, true)
                .option(R.string.extendedcarbs_free, false)
                .option(R.string.extendedcarbs_rescue, false)
                .hint(R.string.extendedcarbs_hint1));
        // Four options, the first two flagged true, the last two false; one hint.
        tasks.add(new ExamTask(R.string.nsclient_label, R.string.nsclient_howcanyou, "nsclient")
                .option(R.string.nsclient_data, true)
                .option(R.string.nsclient_fullcontrol, true)
                .option(R.string.nsclient_dexcomfollow, false)
                .option(R.string.nsclient_lorbelio, false)
                .hint(R.string.nsclient_hint1));
        // Four options, the first two flagged true, the last two false; two hints.
        tasks.add(new ExamTask(R.string.sensitivity_label, R.string.sensitivity_which, "sensitivity")
                .option(R.string.sensitivity_adjust, true)
                .option(R.string.sensitivity_time, true)
                .option(R.string.sensitivity_cannula, false)
                .option(R.string.sensitivity_edit, false)
                .hint(R.string.sensitivity_hint1)
                .hint(R.string.sensitivity_hint2));
        // Shared "what is true" text. Five options: the first two and the last flagged true, the
        // middle two false. Its hint id is also used by the next question and by profileswitch4.
        tasks.add(new ExamTask(R.string.profileswitch_label, R.string.whatistrue, "profileswitch")
                .option(R.string.profileswitch_basallower, true)
                .option(R.string.profileswitch_isfhigher, true)
                .option(R.string.profileswitch_iclower, false)
                .option(R.string.profileswitch_unchanged, false)
                .option(R.string.profileswitch_pctwillchange, true)
                .hint(R.string.profileswitch_hint1));
        // Shared "what is true" text. Five options: the first and last two flagged true, the
        // second and third false. Reuses the profileswitch hint.
        tasks.add(new ExamTask(R.string.profileswitch2_label, R.string.whatistrue, "profileswitch2")
                .option(R.string.profileswitch2_basalhigher, true)
                .option(R.string.profileswitch2_isfhigher, false)
                .option(R.string.profileswitch2_bghigher, false)
                .option(R.string.profileswitch2_bgunchanged, true)
                .option(R.string.profileswitch2_pctwillchange, true)
                .hint(R.string.profileswitch_hint1));
        // Four options; only the second is flagged true, so here the true answer is not the first
        // one.
        tasks.add(new ExamTask(R.string.profileswitchtime_label, R.string.profileswitchtime_iwant, "profileswitchtime")
                .option(R.string.profileswitchtime_2, false)
                .option(R.string.profileswitchtime__2, true)
                .option(R.string.profileswitchtime_100, false)
                .option(R.string.profileswitchtime_tt, false)
                .hint(R.string.profileswitchtime_hint1));
        // Four options, the first two flagged true, the last two false; reuses the profileswitch
        // hint id.
        tasks.add(new ExamTask(R.string.profileswitch4_label, R.string.whatistrue, "profileswitch4")
                .option(R.string.profileswitch4_rates, true)
                .option(R.string.profileswitch4_multi, true)
                .option(R.string.profileswitch4_internet, false)
                .option(R.string.profileswitch4_sufficient, false)
                .hint(R.string.profileswitch_hint1));
        // Four options with only the first flagged true, and no hint at all.
        tasks.add(new ExamTask(R.string.wrongcarbs_label, R.string.wrongcarbs_whattodo, "wrongcarbs")
                .option(R.string.wrongcarbs_treatmentstab, true)
                .option(R.string.wrongcarbs_addinsulin, false)
                .option(R.string.wrongcarbs_bolus, false)
                .option(R.string.wrongcarbs_donothing, false));
        // Four options, the first two flagged true, the last two false, and no hint.
        tasks.add(new ExamTask(R.string.wronginsulin_label, R.string.wronginsulin_whattodo, "wronginsulin")
                .option(R.string.wronginsulin_careportal, true)
                .option(R.string.wronginsulin_compare, true)
                .option(R.string.wronginsulin_prime, false)
                .option(R.string.wronginsulin_donothing, false));
        // Label comes from the insulin_plugins text and the question is the shared "what is true".
        // Five options: the first three flagged true, the last two false; one hint.
        tasks.add(new ExamTask(R.string.insulin_plugins, R.string.whatistrue, "insulin")
                .option(R.string.insulin_humalog, true)
                .option(R.string.insulin_novorapid, true)
                .option(R.string.insulin_fiasp, true)
                .option(R.string.insulin_actrapid, false)
                .option(R.string.insulin_ultrarapid, false)
                .hint(R.string.insulin_hint1));
        // Three options, the fewest after the one-option and two-option questions; only the first
        // is flagged true. One hint.
        tasks.add(new ExamTask(R.string.cob_label, R.string.cob_question, "cob")
                .option(R.string.cob_longer, true)
                .option(R.string.cob_shorter, false)
                .option(R.string.cob_no_effect, false)
                .hint(R.string.cob_hint1));
        // Four options, the first three flagged true and the last false; three hints, the most of
        // any question.
        tasks.add(new ExamTask(R.string.troubleshooting_label, R.string.troubleshooting_wheretoask, "troubleshooting")
                .option(R.string.troubleshooting_fb, true)
                .option(R.string.troubleshooting_gitter, true)
                .option(R.string.troubleshooting_wiki, true)
                .option(R.string.troubleshooting_yourendo, false)
                .hint(R.string.troubleshooting_hint1)
                .hint(R.string.troubleshooting_hint2)
                .hint(R.string.troubleshooting_hint3));
        // Shared "what is true" text. Five options: the first three flagged true, the last two
        // false; one hint.
        tasks.add(new ExamTask(R.string.update_label, R.string.whatistrue, "update")
                .option(R.string.update_asap, true)
                .option(R.string.update_keys, true)
                .option(R.string.update_git, true)
                .option(R.string.update_askfriend, false)
                .option(R.string.update_neverupdate, false)
                .hint(R.string.update_hint1));
        // Only a label, a text and a name: no options and no hints are added to this last
        // question.
        tasks.add(new ExamTask(R.string.other_medication_label, R.string.other_medication_text, "other_medication"));
    }
}
