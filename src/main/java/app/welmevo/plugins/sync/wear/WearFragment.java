/*
 * Screen for the watch plugin. Each button hands its work to WearPlugin, except the infos button,
 * which opens CwfInfosActivity. updateGui shows the connected watch and the stored custom watch
 * face's name and picture. While the fragment is resumed it listens on the bus for
 * EventWearUpdateGui and redraws on the main thread. It stops listening in onPause and drops the
 * view binding in onDestroyView, and updateGui checks for that.
 */
package app.welmevo.plugins.sync.wear;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.configuration.maintenance.activities.CustomWatchfaceImportListActivity;
import app.welmevo.plugins.sync.databinding.WearFragmentBinding;
import app.welmevo.plugins.sync.wear.activities.CwfInfosActivity;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.json.JSONObject;

import java.io.File;

import javax.inject.Inject;

/** The connected watch, its custom watch face (load, default, export from the watch, infos), resend and settings. */
public class WearFragment extends DaggerFragment {
    @Inject WearPlugin wearPlugin;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject DateUtil dateUtil;
    @Inject ImportExportPrefs importExportPrefs;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;

    /**
     * Holds the bus subscription made in onResume. onPause clears it rather than disposing it, so
     * the next onResume can add to it again.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private WearFragmentBinding binding;
    /**
     * This is a field initializer, so the launcher is registered before the fragment is created,
     * as the Activity Result API requires. The chooser returns the picked file's path in the FILE
     * extra. If the user cancels or no intent comes back, nothing is loaded.
     */
    private final ActivityResultLauncher<Intent> chooseWatchface = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null)
                    wearPlugin.loadCustomWatchface(new File(data.getStringExtra(CustomWatchfaceImportListActivity.FILE)));
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = WearFragmentBinding.inflate(inflater, container, false);
        binding.resend.setOnClickListener(v -> wearPlugin.resendDataToWatch());
        binding.openSettings.setOnClickListener(v -> wearPlugin.openSettingsOnWear());
        binding.loadCustom.setOnClickListener(v ->
                chooseWatchface.launch(new Intent(requireContext(), CustomWatchfaceImportListActivity.class)));
        binding.defaultCustom.setOnClickListener(v -> wearPlugin.setDefaultWatchface());
        binding.exportCustom.setOnClickListener(v -> wearPlugin.requestCustomWatchface());
        binding.infosCustom.setOnClickListener(v -> startActivity(new Intent(requireContext(), CwfInfosActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateGui touches views, so events are observed on the main thread. Errors in the stream
        // are passed to fabricPrivacy.
        disposable.add(rxBus.toObservable(WearPlugin.EventWearUpdateGui.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        // Drawn once straight away, so the screen is current even if no event arrives.
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the fragment is not in front, and onResume subscribes again.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the old view alive. updateGui returns early while
        // this is null.
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        binding.connectedDevice.setText(wearPlugin.getConnectedDevice());
        JSONObject watchface = wearPlugin.getCustomWatchface();
        // A face without a name shows an empty label, because optString returns "" for a missing
        // key.
        binding.customName.setText(watchface == null ? "" : watchface.optString("name"));
        binding.infosCustom.setVisibility(watchface == null ? View.GONE : View.VISIBLE);
        byte[] image = wearPlugin.getCustomWatchfaceImage();
        // With no stored picture, the default watch icon is shown.
        if (image != null) binding.coverChart.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        else binding.coverChart.setImageResource(app.welmevo.core.main.R.drawable.ic_watch);
    }
}
