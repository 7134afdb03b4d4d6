/*
 * Shows the xDrip+ sync's log and the count of waiting records, refreshed on each EventUpdateGui
 * while the tab is resumed. Subscriptions live in one CompositeDisposable that is cleared on
 * pause, and the view binding exists only between onCreateView and onDestroyView, so every view
 * update checks it first.
 */
package app.welmevo.plugins.sync.xdrip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateGui;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.databinding.XdripFragmentBinding;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The xDrip+ sync's tab: how many records wait to be sent, and what was sent. */
public class XdripFragment extends DaggerFragment {
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DataSyncSelectorXdripImpl dataSyncSelector;
    @Inject AAPSLogger aapsLogger;
    @Inject XdripPlugin xdripPlugin;
    @Inject Config config;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private XdripFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = XdripFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed in onResume and cleared in onPause, so updates run only while the tab is in
        // front; clear, unlike dispose, leaves the container usable on the next resume.
        disposable.add(rxBus.toObservable(EventUpdateGui.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        // Draws once right away, since no event may arrive soon after the tab comes back.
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
        // Dropping the binding is how updateGui tells that the view is gone.
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        binding.log.setText(String.join("\n", xdripPlugin.getLog()));
        // queueSize queries the repository once per kind, so it runs on the IO scheduler and only
        // the result comes back to the main thread.
        disposable.add(Single.fromCallable(dataSyncSelector::queueSize).subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(size -> {
                    // Checked again because the view may have been destroyed while the count was
                    // being computed.
                    if (binding != null) binding.queue.setText(rh.gs(R.string.queue) + ": " + size);
                }, fabricPrivacy::logException));
    }
}
