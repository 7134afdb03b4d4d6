/*
 * Drives the food tab with three foods stored in the repository, the plugin enabled and its tab
 * shown. The RecyclerView is checked as the category, subcategory and text filters narrow it, then
 * one row is removed through its confirmation dialog. names() reads the name text of the rows
 * currently attached, so each check waits until the list has been rebound.
 */
package app.welmevo.plugins.main.general.food;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.main.R;

/** The food tab lists the stored foods, filters them and removes one. */
@RunWith(RobolectricTestRunner.class)
public class FoodFragmentTest {
    private RecyclerView list;

    /**
     * Reads only the child views attached to the RecyclerView, which with at most three short rows
     * covers every food shown.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        return names;
    }

    /**
     * The false argument sets the text without filtering the dropdown, and the listener is called
     * directly because no popup opens. Every item is passed as position 0, so the test relies on
     * the listener taking the choice from the text.
     */
    private static void choose(AutoCompleteTextView dropdown, String item) {
        dropdown.setText(item, false);
        dropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void storedFoodsAreListedFilteredAndRemoved() throws Exception {
        // Stored in the order Apple, Banana, Bread; Bread is the only one with values past its
        // carbs.
        for (Food food : new Food[]{new Food("Apple", "Fruit", "Raw", 100, 12, null, null, null, "g", null),
                new Food("Banana", "Fruit", "Raw", 120, 23, null, null, null, "g", null),
                new Food("Bread", "Bakery", "Wholemeal", 50, 20, 2, 4, 500, "g", null)})
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(food));
        FoodPlugin plugin = AppGraph.plugin(FoodPlugin.class);
        plugin.setPluginEnabled(PluginType.GENERAL, true);
        plugin.setFragmentVisible(PluginType.GENERAL, true);
        MainActivity activity = AppGraph.mainScreen(AppGraph.plugin(FoodPlugin.class));
        list = activity.findViewById(R.id.recyclerview);
        AppGraph.waitFor(() -> list.getChildCount() == 3);
        // The list shows the foods in reverse of the order they were stored.
        assertEquals(List.of("Bread", "Banana", "Apple"), names());
        // Bread's fat of 2 is shown with the unit from its record, "g".
        assertEquals("Fat: 2g", ((TextView) list.getChildAt(0).findViewById(R.id.fat)).getText().toString());

        AutoCompleteTextView category = activity.findViewById(R.id.categoryList);
        AutoCompleteTextView subcategory = activity.findViewById(R.id.subcategoryList);
        EditText filter = activity.findViewById(R.id.filter);
        choose(category, "Fruit");
        AppGraph.waitFor(() -> list.getChildCount() == 2);
        // With Fruit chosen, "ban" leaves Banana, so the text filter applies within the category
        // and ignores case.
        filter.setText("ban");
        AppGraph.waitFor(() -> names().equals(List.of("Banana")));
        filter.setText("");
        // Choosing None clears a category or subcategory; Wholemeal alone then leaves Bread.
        choose(category, "None");
        choose(subcategory, "Wholemeal");
        AppGraph.waitFor(() -> names().equals(List.of("Bread")));
        choose(subcategory, "None");
        AppGraph.waitFor(() -> list.getChildCount() == 3);

        // Row 1 is Banana in the unfiltered order.
        list.getChildAt(1).findViewById(R.id.ic_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppGraph.waitFor(() -> names().equals(List.of("Bread", "Apple")));
        assertEquals(2, AppGraph.read(() -> AppGraph.repository().getFoods().blockingGet()).size());
        // The removal also leaves a user entry with action FOOD_REMOVED; the wait succeeds once
        // any entry has that action.
        AppGraph.waitFor(() -> AppGraph.read(() -> AppGraph.repository().getUserEntriesFromTime(0).blockingGet()).stream()
                .anyMatch(entry -> entry.getAction() == UserEntry.Action.FOOD_REMOVED));
    }
}
