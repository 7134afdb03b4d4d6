/*
 * Shows Tidepool's connection status and log in a tab, with an options menu to log in again or to
 * upload everything again. While resumed, it listens on the bus for the plugin's GUI-update events
 * and redraws on the main thread. The subscription is cleared on pause, so a hidden tab does no
 * work. updateGui also runs on each resume, because events sent while paused were never received.
 */
package app.welmevo.plugins.sync.tidepool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.databinding.TidepoolFragmentBinding;
import app.welmevo.plugins.sync.tidepool.comm.TidepoolUploader;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** Tidepool's connection status and log, with a menu to log in and to upload all again. */
public class TidepoolFragment extends DaggerFragment {
    @Inject RxBus rxBus;
    @Inject TidepoolPlugin tidepoolPlugin;
    @Inject TidepoolUploader tidepoolUploader;
    @Inject SP sp;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private TidepoolFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and the two menu items never appear.
        setHasOptionsMenu(true);
        binding = TidepoolFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.login, Menu.NONE, R.string.title_tidepool_test_login);
        menu.add(Menu.NONE, R.id.upload_now, Menu.NONE, R.string.full_sync);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.login) tidepoolPlugin.doLogin();
        else if (item.getItemId() == R.id.upload_now) tidepoolPlugin.doFullSync();
        else return super.onOptionsItemSelected(item);
        // Returning true marks the item as handled. Any other id falls through to the default
        // handling.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(TidepoolPlugin.EventTidepoolUpdateGUI.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void updateGui() {
        // Guards against an update arriving after the view, and with it the binding, is gone.
        if (binding == null) return;
        binding.status.setText(tidepoolPlugin.getStatus());
        binding.log.setText(tidepoolPlugin.getLog());
        // Keeps the newest log line, which is the last one, in view.
        binding.logScrollview.fullScroll(View.FOCUS_DOWN);
    }
}
