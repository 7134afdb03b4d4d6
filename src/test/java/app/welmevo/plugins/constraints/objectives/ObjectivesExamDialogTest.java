/*
 * Covers exam questions through the UI and directly. The preference writes mark the first two
 * objectives as accomplished and the exam as started a day ago. The fragment is added to a main
 * activity, and the list is scrolled until the third row is bound. Its first progress entry is
 * clicked to open the exam dialog, and answers are ticked by checkbox index before verify. The
 * second test calls one exam task's answer and reset with chosen times to show the one-hour block
 * after a wrong answer.
 */
package app.welmevo.plugins.constraints.objectives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.objectives.dialogs.ObjectivesExamDialog;
import app.welmevo.plugins.constraints.objectives.objectives.Objective;

/** The exam objective, started after the first two were accomplished: its questions answered in the exam dialog. */
@RunWith(RobolectricTestRunner.class)
public class ObjectivesExamDialogTest {
    private static final long HOUR = 3600_000L;
    private final SP sp = AppGraph.sp();

    /**
     * Each objective is accomplished after it started and before the next one starts: config 10 to
     * 9 days ago, usage 9 to 8 days ago, and the exam started a day ago.
     */
    private void examStarted() {
        long day = 24 * HOUR;
        long now = System.currentTimeMillis();
        sp.putLong("Objectives_config_started", now - 10 * day);
        sp.putLong("Objectives_config_accomplished", now - 9 * day);
        sp.putLong("Objectives_usage_started", now - 9 * day);
        sp.putLong("Objectives_usage_accomplished", now - 8 * day);
        sp.putLong("Objectives_exam_started", now - day);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the listed option checkboxes by index under exam_options, presses verify and idles so
     * the result is applied. Boxes not listed are left as they were.
     */
    private static void tick(View exam, Integer... options) {
        LinearLayout boxes = exam.findViewById(R.id.exam_options);
        for (int option : options) ((CheckBox) boxes.getChildAt(option)).setChecked(true);
        exam.findViewById(R.id.exam_verify).performClick();
        idle();
    }

    @Test
    public void aRightAnswerCompletesItsTaskAWrongOneDoesNot() throws InterruptedException {
        examStarted();
        ObjectivesFragment fragment = new ObjectivesFragment();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // The RecyclerView binds rows lazily, so the test scrolls to position 2 and idles until
        // that holder exists, giving up after 20 seconds.
        for (long end = System.currentTimeMillis() + 20_000; list.findViewHolderForAdapterPosition(2) == null; Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            list.scrollToPosition(2);
            idle();
        }
        // Position 2 in the list and index 2 of the objectives are both the exam.
        Objective exam = fragment.objectivesPlugin.getObjectives().get(2);
        long now = System.currentTimeMillis();

        ((LinearLayout) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.progress)).getChildAt(0).performClick();
        idle();
        View dialog = ((ObjectivesExamDialog) fragment.getChildFragmentManager().findFragmentByTag("ObjectivesExamDialog"))
                .requireView();
        // Ticking all five options answers the first question correctly, and verify then turns off
        // for the answered question.
        tick(dialog, 0, 1, 2, 3, 4);
        assertTrue(exam.getTasks().get(0).isCompleted(now));
        assertFalse(dialog.findViewById(R.id.exam_verify).isEnabled());

        // On the second question, options 0 to 3 together are wrong. The task stays open, the
        // exam_disabled_to notice shows, verify is off, and the exam as a whole is not completed.
        dialog.findViewById(R.id.next_button).performClick();
        tick(dialog, 0, 1, 2, 3);
        assertFalse(exam.getTasks().get(1).isCompleted(now));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exam_disabled_to).getVisibility());
        assertFalse(dialog.findViewById(R.id.exam_verify).isEnabled());
        assertFalse(exam.isCompleted(now));
    }

    @Test
    public void aWrongAnswerBlocksTheQuestionForAnHourAndResetKeepsTheBlock() {
        Objective.ExamTask question = (Objective.ExamTask) AppGraph.plugin(ObjectivesPlugin.class).getObjectives().get(2)
                .getTasks().get(1);
        // For this question only options 0, 2 and 3 are right; both a subset and a superset are
        // refused.
        HashSet<Integer> right = new HashSet<>(Arrays.asList(0, 2, 3));
        long now = System.currentTimeMillis();

        assertFalse(question.answer(new HashSet<>(Arrays.asList(0, 2)), now));
        // The block lasts exactly one hour. A right answer one millisecond early is still refused
        // and leaves the question unanswered; at now + HOUR it is accepted.
        assertFalse(question.answer(right, now + HOUR - 1));
        assertFalse(question.isAnswered());
        assertTrue(question.answer(right, now + HOUR));
        // reset clears the answer, but a new wrong answer at now + HOUR blocks until now + 2 *
        // HOUR, so the right set one millisecond earlier is refused.
        question.reset();
        assertFalse(question.isAnswered());
        assertFalse(question.answer(new HashSet<>(Arrays.asList(0, 1, 2, 3)), now + HOUR));
        assertFalse(question.answer(right, now + 2 * HOUR - 1));
    }
}
