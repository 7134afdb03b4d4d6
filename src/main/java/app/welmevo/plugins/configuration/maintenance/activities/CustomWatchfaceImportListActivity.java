/*
 * Lists the watch-face zips reported by the file-list provider and returns the path of the one
 * tapped. onCreate reads each file once through read. read opens the zip, parses
 * CustomWatchface.json into a JSONObject and keeps the raw CustomWatchface.png bytes when present;
 * a file that fails is left out. The adapter binds these in-memory records and decodes the picture
 * on each bind. A tap sets RESULT_OK with the path under FILE and finishes the activity.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.CustomWatchfaceImportListActivityBinding;
import app.welmevo.plugins.configuration.databinding.CustomWatchfaceImportListItemBinding;

import dagger.android.support.DaggerAppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

/**
 * The watch-face files of the export folder: name, author, version and picture from each file's
 * CustomWatchface.json and CustomWatchface.png. The one tapped is the result ("file").
 */
public class CustomWatchfaceImportListActivity extends DaggerAppCompatActivity {
    /**
     * Intent extra key under which the chosen file's path is returned to the caller.
     */
    public static final String FILE = "file";
    private static final String JSON = "CustomWatchface.json";
    private static final String IMAGE = "CustomWatchface.png";

    @Inject
    ResourceHelper rh;
    @Inject
    SP sp;
    @Inject
    PrefFileListProvider prefFileListProvider;
    @Inject
    RxBus rxBus;
    @Inject
    AAPSLogger aapsLogger;
    @Inject
    VersionCheckerUtils versionCheckerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomWatchfaceImportListActivityBinding binding = CustomWatchfaceImportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.wear_import_custom_watchface_title));
        List<WatchFace> watchFaces = new ArrayList<>();
        // Every file is opened and parsed here, on the main thread, before the list is shown.
        for (File file : prefFileListProvider.listCustomWatchfaceFiles()) {
            // A null from read drops that file from the list.
            WatchFace watchFace = read(file);
            if (watchFace != null) watchFaces.add(watchFace);
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new WatchFacesAdapter(watchFaces));
    }

    /** What the file tells of its watch face, or null if it can't be read. */
    private WatchFace read(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            WatchFace watchFace = new WatchFace();
            watchFace.file = file;
            ZipEntry json = zip.getEntry(JSON);
            // A zip without the JSON entry yields null, because the card needs its metadata.
            if (json == null) return null;
            // The entry bytes are decoded as UTF-8; text that isn't a JSON object throws
            // JSONException, which is caught below.
            watchFace.metadata = new JSONObject(new String(readAll(zip, json), StandardCharsets.UTF_8));
            ZipEntry image = zip.getEntry(IMAGE);
            // The picture is optional; without it, image stays null and no bitmap is set on bind.
            if (image != null) watchFace.image = readAll(zip, image);
            return watchFace;
        } catch (IOException | JSONException e) {
            // Read and parse errors alike are logged and become null, so one bad file doesn't stop
            // the listing.
            aapsLogger.error(LTag.CORE, "Can't read the watch face " + file, e);
            return null;
        }
    }

    private static byte[] readAll(ZipFile zip, ZipEntry entry) throws IOException {
        // Only the entry stream is closed here; the ZipFile stays open for the caller's
        // try-with-resources.
        try (InputStream in = zip.getInputStream(entry)) {
            return in.readAllBytes();
        }
    }

    /**
     * One file's parsed data, filled in by read: the file, its metadata JSON, and the picture
     * bytes or null.
     */
    private static class WatchFace {
        File file;
        JSONObject metadata;
        byte[] image;
    }

    private class WatchFacesAdapter extends RecyclerView.Adapter<WatchFacesAdapter.ViewHolder> {
        private final List<WatchFace> watchFaces;

        WatchFacesAdapter(List<WatchFace> watchFaces) {
            this.watchFaces = watchFaces;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(CustomWatchfaceImportListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WatchFace watchFace = watchFaces.get(position);
            CustomWatchfaceImportListItemBinding item = holder.binding;
            item.filelistName.setText(watchFace.file.getName());
            // optString returns an empty string for a missing key, so absent fields show as blank
            // text.
            item.customName.setText(watchFace.metadata.optString("name"));
            item.author.setText(watchFace.metadata.optString("author"));
            item.createdAt.setText(watchFace.metadata.optString("created_at"));
            item.cwfVersion.setText(watchFace.metadata.optString("version"));
            item.cwfPrefNumber.setText(watchFace.metadata.optString("pref_number"));
            if (watchFace.image != null)
                item.customWatchface.setImageBitmap(BitmapFactory.decodeByteArray(watchFace.image, 0, watchFace.image.length));
            // The preference info row shows only when the JSON has a pref_number key; the warning
            // row is always hidden in this list.
            item.prefInfo.setVisibility(watchFace.metadata.has("pref_number") ? View.VISIBLE : View.GONE);
            item.prefWarning.setVisibility(View.GONE);
            item.careportalCardview.setOnClickListener(v -> {
                // The file's path, not the file itself, is returned under FILE; finish then hands
                // the result back to the caller.
                setResult(Activity.RESULT_OK, new Intent().putExtra(FILE, watchFace.file.getPath()));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return watchFaces.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CustomWatchfaceImportListItemBinding binding;

            ViewHolder(CustomWatchfaceImportListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
