/*
 * Writes two zips into the export folder, one holding CustomWatchface.json and one holding only a
 * text file, then opens CustomWatchfaceImportListActivity. Only the watch face zip must be listed,
 * showing the name and author read from its JSON. Tapping it must finish the activity with
 * RESULT_OK and the zip's path in the FILE extra.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.welmevo.plugins.configuration.R;

/** The watch faces found in the export folder: a zip with CustomWatchface.json; other zips are passed over. */
@RunWith(RobolectricTestRunner.class)
public class CustomWatchfaceImportListActivityTest {

    /**
     * Creates a zip in the export folder with a single entry of the given name holding the UTF-8
     * text, creating the folder if needed, and returns the file.
     */
    private static File zip(String name, String entry, String text) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "welmevo/exports");
        folder.mkdirs();
        File file = new File(folder, name);
        // Closing the stream writes the zip's central directory; a file that was never closed
        // would not read as a zip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return file;
    }

    @Test
    public void theWatchFaceFilesAreListedAndTheOneTappedIsTheResult() throws Exception {
        File watchFace = zip("Night.zip", "CustomWatchface.json", "{\"name\":\"Night\",\"author\":\"Ann\",\"version\":\"2\"}");
        // A zip without CustomWatchface.json, which the list must leave out.
        zip("logs.zip", "log.txt", "not a watch face");

        CustomWatchfaceImportListActivity activity = Robolectric.buildActivity(CustomWatchfaceImportListActivity.class)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The RecyclerView has no view holders to find until a measure and layout pass has run.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(0);
        assertEquals("Night", ((TextView) item.itemView.findViewById(R.id.custom_name)).getText().toString());
        assertEquals("Ann", ((TextView) item.itemView.findViewById(R.id.author)).getText().toString());
        item.itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result names the tapped file by its full path.
        assertEquals(watchFace.getPath(), shadowOf(activity).getResultIntent().getStringExtra(CustomWatchfaceImportListActivity.FILE));
    }
}
