/*
 * Lets the user answer the exam questions of one objective, one at a time. newInstance stores the
 * objective index and a task index in the arguments; onCreateView picks the exam tasks out of that
 * objective's tasks, opens at the asked one and wires the buttons. show rebuilds the option boxes
 * and hints of the current task, update sets what may be ticked, verified and reached from its
 * answer and block, and verify hands the ticked indexes to the task's answer. On close, a parent
 * ObjectivesFragment is told to refresh.
 */
package app.welmevo.plugins.constraints.objectives.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.databinding.ObjectivesExamFragmentBinding;
import app.welmevo.plugins.constraints.objectives.ObjectivesFragment;
import app.welmevo.plugins.constraints.objectives.ObjectivesPlugin;
import app.welmevo.plugins.constraints.objectives.objectives.Objective;

import dagger.android.support.DaggerDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The exam questions of an objective, one at a time: its options to tick, its hints, and whether it
 * is answered or blocked after a wrong answer. Verify checks the ticked options.
 */
public class ObjectivesExamDialog extends DaggerDialogFragment {
    /**
     * Argument keys; both indexes are read back in onCreateView.
     */
    private static final String OBJECTIVE = "objective";
    private static final String TASK = "task";

    @Inject
    ResourceHelper rh;
    @Inject
    DateUtil dateUtil;
    @Inject
    ObjectivesPlugin objectivesPlugin;

    /**
     * Boxes of the shown task, in the order of its options, so box i stands for option index i in
     * verify.
     */
    private final List<CheckBox> options = new ArrayList<>();
    /**
     * Only the exam tasks, so its indexes are not those of the objective's task list.
     */
    private List<Objective.ExamTask> tasks;
    private int current;
    private ObjectivesExamFragmentBinding binding;

    /** The exam of the objective at index, opened at its task of index task. */
    public static ObjectivesExamDialog newInstance(int objective, int task) {
        ObjectivesExamDialog dialog = new ObjectivesExamDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(OBJECTIVE, objective);
        arguments.putInt(TASK, task);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ObjectivesExamFragmentBinding.inflate(inflater, container, false);
        Objective objective = objectivesPlugin.getObjectives().get(requireArguments().getInt(OBJECTIVE));
        tasks = new ArrayList<>();
        for (Objective.Task task : objective.getTasks())
            if (task instanceof Objective.ExamTask) tasks.add((Objective.ExamTask) task);
        // TASK indexes all tasks of the objective. With tasks [time, exam A, exam B] and TASK 2,
        // exam B is found at 1; with TASK 0 the time task is not in the list, indexOf gives -1 and
        // the first exam task opens.
        Objective.Task first = objective.getTasks().get(requireArguments().getInt(TASK));
        current = Math.max(0, tasks.indexOf(first));
        binding.examVerify.setOnClickListener(v -> verify());
        binding.examReset.setOnClickListener(v -> {
            // Forgets the answer only; a running block stays, and show redraws the boxes unticked.
            tasks.get(current).reset();
            show(current);
        });
        // Back and next are enabled by update only within range, so current stays inside the list.
        binding.backButton.setOnClickListener(v -> show(current - 1));
        binding.nextButton.setOnClickListener(v -> show(current + 1));
        binding.nextUnansweredButton.setOnClickListener(v -> {
            // Looks from the task after current around to current itself: with 3 tasks and current
            // 2 it tries 0, 1, then 2; when all are answered nothing happens.
            for (int i = 1; i <= tasks.size(); i++) {
                int index = (current + i) % tasks.size();
                if (!tasks.get(index).isAnswered()) {
                    show(index);
                    return;
                }
            }
        });
        binding.close.setOnClickListener(v -> dismiss());
        show(current);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment parent = getParentFragment();
        // Lets the list behind show the answers given here.
        if (parent instanceof ObjectivesFragment) ((ObjectivesFragment) parent).refresh();
    }

    private void show(int index) {
        current = index;
        Objective.ExamTask task = tasks.get(current);
        binding.examName.setText(rh.gs(task.task));
        binding.examQuestion.setText(rh.gs(task.question));
        binding.examOptions.removeAllViews();
        // Emptied with the views so options holds only the boxes of this task.
        options.clear();
        for (Objective.Option option : task.options) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(rh.gs(option.text));
            // An answered task shows its correct options ticked; otherwise every box starts
            // unticked.
            if (task.isAnswered()) box.setChecked(option.correct);
            options.add(box);
            binding.examOptions.addView(box);
        }
        binding.examHints.removeAllViews();
        for (int hint : task.hints) {
            TextView text = new TextView(requireContext());
            text.setText(rh.gs(hint));
            Linkify.addLinks(text, Linkify.WEB_URLS);
            binding.examHints.addView(text);
        }
        // The hint heading shows only when there are hints.
        binding.examHint.setVisibility(task.hints.isEmpty() ? View.GONE : View.VISIBLE);
        update();
    }

    /** The states that follow the answer: what may be ticked, verified and reached. */
    private void update() {
        Objective.ExamTask task = tasks.get(current);
        long disabledTo = task.getDisabledTo();
        // A disabledTo of 0 never blocks, since now is later.
        boolean blocked = dateUtil.now() < disabledTo;
        // Boxes and verify are locked once answered or while blocked; reset works only on an
        // answered task.
        for (CheckBox box : options) box.setEnabled(!task.isAnswered() && !blocked);
        binding.examDisabledTo.setVisibility(blocked ? View.VISIBLE : View.GONE);
        if (blocked) binding.examDisabledTo.setText(rh.gs(R.string.answerdisabledto, dateUtil.timeString(disabledTo)));
        binding.examVerify.setEnabled(!task.isAnswered() && !blocked);
        binding.examReset.setEnabled(task.isAnswered());
        binding.backButton.setEnabled(current > 0);
        binding.nextButton.setEnabled(current < tasks.size() - 1);
    }

    private void verify() {
        Set<Integer> chosen = new HashSet<>();
        for (int i = 0; i < options.size(); i++) if (options.get(i).isChecked()) chosen.add(i);
        // Verify is only enabled when the task is neither answered nor blocked, so false here
        // means a wrong answer, which also starts the one-hour block.
        boolean right = tasks.get(current).answer(chosen, dateUtil.now());
        if (!right) Toast.makeText(requireContext(), rh.gs(R.string.wronganswer), Toast.LENGTH_LONG).show();
        // Redraws the states from the new answer or block; the ticks the user set stay.
        update();
    }
}
