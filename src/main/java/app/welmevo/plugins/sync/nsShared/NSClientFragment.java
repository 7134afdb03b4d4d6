/*
 * Shows the enabled NS client's address, status, paused state, log and queue size. It refreshes on
 * each EventUpdateGui while the fragment is resumed. The client is looked up again on every use
 * through ActivePlugin, so switching between v1 and v3 needs no rebuild. The pause switch forwards
 * to the client. The queue size is read on the IO scheduler and shown on the main one. binding
 * exists only between onCreateView and onDestroyView, and each callback checks it first.
 */
package app.welmevo.plugins.sync.nsShared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateGui;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.NsClient;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.databinding.NsClientFragmentBinding;
import app.welmevo.plugins.sync.databinding.NsClientLogItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The Nightscout client's tab (v1 or v3, whichever is on): server, state, queue, pause and log. */
public class NSClientFragment extends DaggerFragment {
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject PersistenceLayer persistenceLayer;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final LogAdapter adapter = new LogAdapter();
    private NsClientFragmentBinding binding;

    /** The Nightscout client that is on, or null. */
    private NsClient nsClient() {
        // The first enabled one wins. The list holds the plugins found by the NsClient interface,
        // which is what the cast relies on.
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(NsClient.class))
            if (plugin.isEnabled()) return (NsClient) plugin;
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = NsClientFragmentBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        binding.paused.setOnCheckedChangeListener((button, checked) -> {
            NsClient client = nsClient();
            // updateGui's setChecked also fires this listener. Skipping when the state already
            // matches keeps a change that came from the client from being sent back to it as a new
            // pause call.
            if (client == null || client.isPaused() == checked) return;
            client.pause(checked);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing in onResume and clearing in onPause keeps a hidden fragment from updating.
        // The direct updateGui call fills the screen without waiting for an event.
        disposable.add(rxBus.toObservable(EventUpdateGui.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing also cancels queue-size reads still in flight.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views go; late async results check it for null.
        binding = null;
    }

    private void updateGui() {
        NsClient client = nsClient();
        // With no enabled client, the fields keep whatever they last showed.
        if (binding == null || client == null) return;
        binding.url.setText(client.getAddress());
        binding.status.setText(client.getStatus());
        binding.paused.setChecked(client.isPaused());
        adapter.setLines(client.getLog());
        // Each refresh adds one more disposable; the composite releases them all at the next
        // onPause.
        disposable.add(Single.fromCallable(client::queueSize).subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(size -> {
                    // The size can arrive after the view is gone, hence the check.
                    if (binding != null) binding.queue.setText(String.valueOf(size));
                }, fabricPrivacy::logException));
    }

    private static class LogAdapter extends RecyclerView.Adapter<LogAdapter.Holder> {
        /**
         * Starts empty, so the list can be drawn before the first refresh.
         */
        private List<String> lines = new ArrayList<>();

        void setLines(List<String> lines) {
            // Keeps the client's list itself and redraws every row.
            this.lines = lines;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(NsClientLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.logText.setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final NsClientLogItemBinding binding;

            Holder(NsClientLogItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
