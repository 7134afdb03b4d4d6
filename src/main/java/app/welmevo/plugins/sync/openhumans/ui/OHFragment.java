/*
 * Shows whether an Open Humans member is signed in and offers the matching actions. The injected
 * state LiveData drives the screen: each change calls show. show swaps the info text, shows the
 * member id when there is one, and toggles the buttons. While signed out only sign-in is visible;
 * while signed in only sign-out and upload are.
 */
package app.welmevo.plugins.sync.openhumans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.databinding.FragmentOpenHumansNewBinding;
import app.welmevo.plugins.sync.openhumans.OpenHumansState;
import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/** Whether a member is signed in (with the member's id), with sign-in, sign-out and upload buttons. */
public class OHFragment extends DaggerFragment {
    @Inject LiveData<OpenHumansState> stateLiveData;
    @Inject OpenHumansUploaderPlugin plugin;

    private FragmentOpenHumansNewBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentOpenHumansNewBinding.inflate(inflater, container, false);
        binding.setup.setOnClickListener(v -> startActivity(new Intent(requireContext(), OHLoginActivity.class)));
        // Sign-out runs on its own new thread, so whatever it does happens off the main thread.
        binding.logout.setOnClickListener(v -> new Thread(plugin::logout).start());
        binding.uploadNow.setOnClickListener(v -> plugin.uploadNow());
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. That
        // way show never touches the binding after onDestroyView clears it, and a recreated view
        // gets the current value straight away.
        stateLiveData.observe(getViewLifecycleOwner(), this::show);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views while it outlives them, as on the back stack.
        binding = null;
    }

    private void show(OpenHumansState state) {
        boolean signedIn = state != null;
        binding.info.setText(signedIn ? R.string.setup_completed_info : R.string.not_setup_info);
        binding.memberId.setText(signedIn ? state.projectMemberId : "");
        binding.memberId.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.setup.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        binding.logout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.uploadNow.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }
}
