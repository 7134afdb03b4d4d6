/*
 * Inflates OkcancelBinding into a FrameLayout under Robolectric. It checks that the root is
 * attached, that the three view fields carry their R.id values, that the ok button shows
 * R.string.ok, and that the cancel id resolves to the entry name "cancel".
 */
package app.welmevo.core.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welmevo.core.ui.R;

/** The compiled resources, the pinned ids and a first-commit binding meet under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class OkcancelBindingTest {

    @Test
    public void inflatesTheLayoutAndFindsItsViewsByTheFirstCommitIds() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);

        // attachToParent is true, so the binding's root becomes the parent's first child, which
        // the next assertion checks.
        OkcancelBinding binding = OkcancelBinding.inflate(LayoutInflater.from(context), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.done_background, binding.doneBackground.getId());
        assertEquals(R.id.ok, binding.ok.getId());
        assertEquals(R.id.cancel, binding.cancel.getId());
        assertEquals(context.getString(R.string.ok), binding.ok.getText().toString());
        // Resolving the entry name shows that the id belongs to a resource named cancel in the
        // compiled table, not just that two fields are equal.
        assertEquals("cancel", context.getResources().getResourceEntryName(R.id.cancel));
    }
}
