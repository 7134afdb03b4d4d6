package app.welmevo.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.ui.databinding.DialogBolusprogressBinding;
import app.welmevo.ui.dialogs.InsulinDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs the app's dialogs and lists as a user would: values in, ok, confirm, and the texts shown. */
public final class UiTests {
    public static final long DAY = 24 * 3600_000L;

    private UiTests() {
    }

    public static MainActivity activity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the dialog over the activity and returns its view. */
    public static View show(FragmentActivity activity, DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        idle();
        return dialog.requireView();
    }

    public static void pick(View root, int id, double value) {
        ((NumberPicker) root.findViewById(id)).setValue(value);
    }

    public static void ok(View root) {
        root.findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        idle();
    }

    /** The confirmation or message shown last. */
    /** Gives the bolus from the Insulin dialog and returns its progress dialog once the bar has moved. */
    public static DialogBolusprogressBinding bolus(FragmentActivity activity, double amount) throws InterruptedException {
        View insulin = show(activity, new InsulinDialog());
        pick(insulin, R.id.amount, amount);
        ok(insulin);
        confirm();
        DialogBolusprogressBinding dialog = DialogBolusprogressBinding.bind(
                activity.getSupportFragmentManager().findFragmentByTag("BolusProgress").requireView());
        AppGraph.waitFor(() -> dialog.progressbar.getProgress() > 0);
        return dialog;
    }

    public static AlertDialog alert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    public static String message() {
        return String.valueOf(((TextView) alert().findViewById(android.R.id.message)).getText());
    }

    /** Answers the confirmation shown last with ok. */
    public static void confirm() {
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The texts of each item of the list, as its adapter shows them. */
    @SuppressWarnings("unchecked")
    public static List<String> items(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            items.add(texts(holder.itemView));
        }
        return items;
    }

    /** The visible texts under the view, space separated. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                text.append(texts(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /**
     * Makes "Day" the profile in effect since a minute ago (basal, carb ratio, ISF mg/dl and target
     * over the whole day) and waits until the app has it.
     */
    public static void profile(double basal, double ic, double isf, double target) throws InterruptedException {
        AppGraph.read(() ->
                AppGraph.repository().insertOrUpdate(new EffectiveProfileSwitch(System.currentTimeMillis() - 60_000L,
                blocks(basal), blocks(isf), blocks(ic), Collections.singletonList(new TargetBlock(DAY, target, target)),
                ProfileSwitch.GlucoseUnit.MGDL, "Day", "Day", 0, 100, 0, 0,
                new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null);
    }

    public static List<Block> blocks(double amount) {
        return Collections.singletonList(new Block(DAY, amount));
    }
}
