/*
 * Lists the preference files that the injected provider returns, one card per file, with its name,
 * folder and several metadata entries. Tapping a card sets RESULT_OK with the chosen PrefsFile
 * under PrefsFileContract.OUTPUT_PARAM and closes the screen, so the caller reads the file from
 * the result Intent. The list is fetched once in onCreate and is not refreshed while the screen
 * stays open.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.MaintenanceImportListActivityBinding;
import app.welmevo.plugins.configuration.databinding.MaintenanceImportListItemBinding;
import app.welmevo.plugins.configuration.maintenance.MetadataUi;
import app.welmevo.plugins.configuration.maintenance.PrefsFileContract;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

/** The exported preference files, newest first, with their metadata; the one tapped is the result. */
public class PrefImportListActivity extends DaggerAppCompatActivity {
    @Inject
    ResourceHelper rh;
    @Inject
    PrefFileListProvider prefFileListProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaintenanceImportListActivityBinding binding = MaintenanceImportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.preferences_import_list_title));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new FilesAdapter(prefFileListProvider.listPreferenceFiles()));
    }

    /**
     * The adapter works over a fixed list: the item count is the list size, and each position
     * binds the file at that index.
     */
    private class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {
        private final List<PrefsFile> files;

        FilesAdapter(List<PrefsFile> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(MaintenanceImportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PrefsFile file = files.get(position);
            MaintenanceImportListItemBinding item = holder.binding;
            item.filelistName.setText(file.name);
            // The folder shown is the parent path of the file, placed into the in_directory text.
            item.filelistDir.setText(rh.gs(R.string.in_directory, file.file.getParent()));
            // Flavour and format share one line, separated by a space; when both are missing, the
            // text is just that space.
            item.metaVariantFormat.setText(value(file, PrefsFile.Key.APP_FLAVOUR) + " " + value(file, PrefsFile.Key.FILE_FORMAT));
            item.metaAppVersion.setText(value(file, PrefsFile.Key.APP_VERSION));
            item.metaDeviceName.setText(value(file, PrefsFile.Key.DEVICE_NAME));
            PrefsFile.Metadata created = file.metadata.get(PrefsFile.Key.CREATED_AT);
            // A missing creation entry leaves the field empty; otherwise MetadataUi turns the
            // stored value into the displayed text.
            item.metaDateTime.setText(created == null ? "" : MetadataUi.value(PrefsFile.Key.CREATED_AT, created));
            PrefsFile.Metadata version = file.metadata.get(PrefsFile.Key.APP_VERSION);
            // The icon beside the date shows OK only when the app version entry exists and its
            // status is OK. A missing entry or any other status shows the warning icon.
            item.metaDateTimeIcon.setImageResource(version != null && version.status == PrefsFile.Status.OK
                    ? R.drawable.ic_meta_ok : R.drawable.ic_meta_warning);
            item.careportalCardview.setOnClickListener(v -> {
                // The chosen file travels back in the result Intent, and finish returns control to
                // the caller at once.
                setResult(Activity.RESULT_OK, new Intent().putExtra(PrefsFileContract.OUTPUT_PARAM, file));
                finish();
            });
        }

        /**
         * Returns the text of a metadata entry, or an empty string when the file has none for that
         * key, so an absent entry leaves its field blank.
         */
        private String value(PrefsFile file, PrefsFile.Key key) {
            PrefsFile.Metadata metadata = file.metadata.get(key);
            return metadata == null ? "" : metadata.value;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final MaintenanceImportListItemBinding binding;

            ViewHolder(MaintenanceImportListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
