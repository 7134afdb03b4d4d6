/*
 * Shows pairing progress until the pump accepts the keys or two minutes pass. When the view is
 * created, it subscribes to EventDanaRSPairingSuccess on the main scheduler and posts a timeout on
 * the main looper. Whichever comes first calls done. done cancels the pending timeout and swaps
 * the spinner for an OK button, which closes both the dialog and its activity. onDestroyView drops
 * the subscription and the pending timeout, so neither can reach a released view.
 */
package info.lorbelio.pump.danars.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerDialogFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.danars.databinding.DanarsPairingProgressDialogBinding;
import info.lorbelio.pump.danars.events.EventDanaRSPairingSuccess;

import javax.inject.Inject;

/** Waits for the pump chosen to pair: it tells when the pump took the keys, or that it timed out. */
public class PairingProgressDialog extends DaggerDialogFragment {
    /**
     * Milliseconds the dialog waits for pairing success before it reports a timeout, which is 120
     * seconds.
     */
    static final long PAIRING_TIMEOUT = 120_000L;

    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DanarsPairingProgressDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DanarsPairingProgressDialogBinding.inflate(inflater, container, false);
        // The dialog cannot be cancelled, so the only way out is the OK button, which stays hidden
        // until done runs.
        setCancelable(false);
        binding.danarsPairingprogressStatus.setText(R.string.danars_waitingforpairing);
        binding.ok.setVisibility(View.GONE);
        binding.ok.setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
        disposable.add(rxBus.toObservable(EventDanaRSPairingSuccess.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> done(R.string.danars_pairingok), fabricPrivacy::logException));
        handler.postDelayed(() -> done(R.string.danars_pairingtimedout), PAIRING_TIMEOUT);
        return binding.getRoot();
    }

    private void done(int status) {
        // This clears the timeout, so a success is not later replaced by the timed-out text.
        handler.removeCallbacksAndMessages(null);
        // binding is null after onDestroyView, so a late event or timeout then changes nothing.
        if (binding == null) return;
        binding.danarsPairingprogressStatus.setText(status);
        binding.danarsPairingprogressProgressbar.setVisibility(View.GONE);
        binding.ok.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }
}
