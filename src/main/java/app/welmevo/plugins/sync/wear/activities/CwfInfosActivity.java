/*
 * Shows the details of the stored custom watch face, read once in onCreate through WearPlugin. If
 * no face is stored, the activity finishes at once. The text fields come from top-level keys of
 * the face's JSON. Its "prefs" and "views" objects become two lists, each hidden when empty, drawn
 * by one Adapter class working in one of two modes. In pref mode each key is looked up as a
 * boolean in this phone's shared preferences to show an on or off icon. In view mode each key is
 * shown with its value as a comment.
 */
package app.welmevo.plugins.sync.wear.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.databinding.CwfInfosActivityBinding;
import app.welmevo.plugins.sync.databinding.CwfInfosActivityPrefItemBinding;
import app.welmevo.plugins.sync.databinding.CwfInfosActivityViewItemBinding;
import app.welmevo.plugins.sync.wear.WearPlugin;

import dagger.android.support.DaggerAppCompatActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The custom watch face of the settings: its picture, name, author, date, version and comment, the
 * phone settings it asks for (ticked where this phone's setting is on) and the views it draws.
 */
public class CwfInfosActivity extends DaggerAppCompatActivity {
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AAPSLogger aapsLogger;
    @Inject WearPlugin wearPlugin;
    @Inject VersionCheckerUtils versionCheckerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CwfInfosActivityBinding binding = CwfInfosActivityBinding.inflate(getLayoutInflater());
        // The content view is set before the possible finish below. finish takes effect after
        // onCreate returns.
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.wear_infos_watchface));
        JSONObject watchface = wearPlugin.getCustomWatchface();
        if (watchface == null) {
            finish();
            return;
        }
        byte[] image = wearPlugin.getCustomWatchfaceImage();
        // With no picture, the image view keeps what the layout gives it.
        if (image != null) binding.customWatchface.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        // optString returns "" for a missing key, so a face without an author, date or version
        // shows blank fields.
        binding.filelistName.setText(watchface.optString("name"));
        binding.author.setText(watchface.optString("author"));
        binding.createdAt.setText(watchface.optString("created_at"));
        binding.cwfVersion.setText(watchface.optString("version"));
        binding.cwfComment.setText(watchface.optString("comment"));

        // optJSONObject returns null when "prefs" is missing or is not an object. entries then
        // gives an empty list, and the section is hidden.
        List<String[]> prefs = entries(watchface.optJSONObject("prefs"));
        binding.prefLayout.setVisibility(prefs.isEmpty() ? View.GONE : View.VISIBLE);
        binding.prefTitle.setText(R.string.cwf_infos_pref_required);
        binding.prefRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.prefRecyclerview.setAdapter(new Adapter(prefs, true));
        List<String[]> views = entries(watchface.optJSONObject("views"));
        binding.viewLayout.setVisibility(views.isEmpty() ? View.GONE : View.VISIBLE);
        binding.viewRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.viewRecyclerview.setAdapter(new Adapter(views, false));
    }

    /**
     * Turns each key of object into the pair {key, value as text}, in the order the JSONObject
     * yields its keys. For example, {"a": 1} gives [["a", "1"]]. A null object gives an empty
     * list.
     */
    private static List<String[]> entries(JSONObject object) {
        List<String[]> entries = new ArrayList<>();
        if (object == null) return entries;
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            entries.add(new String[]{key, object.optString(key)});
        }
        return entries;
    }

    /** A pref row: the setting and whether this phone has it on; a view row: the view and its comment. */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String[]> entries;
        /**
         * Set once per adapter. It chooses the item layout and how each row is bound.
         */
        private final boolean prefs;

        Adapter(List<String[]> entries, boolean prefs) {
            this.entries = entries;
            this.prefs = prefs;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The layout depends only on the adapter's mode, not on viewType, so one adapter
            // always uses one layout.
            View view = prefs ? CwfInfosActivityPrefItemBinding.inflate(inflater, parent, false).getRoot()
                    : CwfInfosActivityViewItemBinding.inflate(inflater, parent, false).getRoot();
            // A bare anonymous holder. The item binding is not kept; it is bound again to itemView
            // on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] entry = entries.get(position);
            if (prefs) {
                CwfInfosActivityPrefItemBinding item = CwfInfosActivityPrefItemBinding.bind(holder.itemView);
                item.prefLabel.setText(entry[0]);
                // The key is read as a boolean with false as the default, so a setting this phone
                // does not have shows as off. Only the key is used; the value the face gives
                // (entry[1]) is not shown.
                item.prefValue.setImageResource(sp.getBoolean(entry[0], false) ? R.drawable.settings_on
                        : R.drawable.settings_off);
            } else {
                CwfInfosActivityViewItemBinding item = CwfInfosActivityViewItemBinding.bind(holder.itemView);
                item.viewKey.setText(entry[0]);
                item.viewComment.setText(entry[1]);
            }
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
