/*
 * Walks the user through pairing, switching between five screen sections, one visible at a time.
 * Pressing start calls the plugin's startPairing with this activity as listener, and the plugin
 * reports back through step, pinRequested, pinRefused, finished and aborted. Those callbacks may
 * come from another thread, so each one changes views through runOnUiThread. The pairing flag
 * tracks whether a pairing is still running, so leaving the screen can cancel it.
 */
package info.lorbelio.pump.combov2.activities;

import android.os.Bundle;
import android.view.View;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.combov2.ComboV2Plugin;
import info.lorbelio.pump.combov2.R;
import info.lorbelio.pump.combov2.databinding.Combov2PairingActivityBinding;

import javax.inject.Inject;

/**
 * Pairs the Combo: once started, the pump shows a 10-digit PIN, which is typed in here; a wrong PIN
 * is refused and may be typed again. Pairing needs the Combo v2 driver to be the active pump.
 */
public class ComboV2PairingActivity extends DaggerAppCompatActivity implements ComboV2Plugin.PairingListener {
    /**
     * Maximum of the progress bar, so step values passed to step() are measured against 5.
     */
    static final int STEPS = 5;

    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject ComboV2Plugin combov2Plugin;

    private Combov2PairingActivityBinding binding;
    /**
     * Set when pairing starts and cleared by finished or aborted; while it is true, onDestroy
     * cancels the pairing.
     */
    private boolean pairing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Combov2PairingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.combov2CannotPairGoBack.setOnClickListener(v -> finish());
        binding.combov2PairingFinishedOk.setOnClickListener(v -> finish());
        binding.combov2PairingAborted.setOnClickListener(v -> finish());
        binding.combov2StartPairing.setOnClickListener(v -> {
            // The main section is shown and the flag set before the plugin is called, so callbacks
            // that arrive at once find the right screen.
            show(binding.combov2PairingSectionMain);
            pairing = true;
            combov2Plugin.startPairing(this);
        });
        binding.combov2EnterPin.setOnClickListener(v -> {
            // Spaces are removed first, so "12345 67890" counts as ten digits; anything else,
            // including an empty field, shows the length error and sends nothing.
            String pin = binding.combov2PinEntryEdit.getText().toString().replace(" ", "");
            if (pin.matches("\\d{10}")) {
                // An earlier failure message is hidden before the new PIN goes to the plugin.
                binding.combov2PinFailureIndicator.setVisibility(View.GONE);
                combov2Plugin.providePin(pin);
            } else failure(R.string.combov2_pairing_invalid_pin_length);
        });
        binding.combov2CancelPairing.setOnClickListener(v -> combov2Plugin.cancelPairing());
        // The PIN field stays hidden until the plugin calls pinRequested.
        binding.combov2PinEntryUi.setVisibility(View.GONE);
        binding.combov2PinFailureIndicator.setVisibility(View.GONE);
        binding.combov2PairingProgressBar.setMax(STEPS);
        // A disabled driver gets the cannot-pair section instead of the start button.
        show(combov2Plugin.isEnabled() ? binding.combov2PairingSectionInitial
                : binding.combov2PairingSectionCannotPairDriverNotInitialized);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen mid-pairing cancels it in the plugin.
        if (pairing) combov2Plugin.cancelPairing();
        super.onDestroy();
    }

    private void show(View section) {
        // Every section not passed in is hidden, so exactly one is visible.
        View[] sections = {binding.combov2PairingSectionCannotPairDriverNotInitialized,
                binding.combov2PairingSectionInitial, binding.combov2PairingSectionMain,
                binding.combov2PairingSectionFinished, binding.combov2PairingSectionAborted};
        for (View each : sections) each.setVisibility(each == section ? View.VISIBLE : View.GONE);
    }

    private void failure(int text) {
        binding.combov2PinFailureIndicator.setText(text);
        binding.combov2PinFailureIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void step(int text, int step) {
        runOnUiThread(() -> {
            binding.combov2CurrentPairingStepDesc.setText(text);
            binding.combov2PairingProgressBar.setProgress(step);
        });
    }

    @Override
    public void pinRequested() {
        runOnUiThread(() -> binding.combov2PinEntryUi.setVisibility(View.VISIBLE));
    }

    @Override
    public void pinRefused() {
        runOnUiThread(() -> failure(R.string.combov2_pairing_pin_failure));
    }

    @Override
    public void finished() {
        // Cleared at once, not on the UI thread, so a destroy that follows does not cancel a
        // finished pairing.
        pairing = false;
        runOnUiThread(() -> show(binding.combov2PairingSectionFinished));
    }

    @Override
    public void aborted(String reason) {
        pairing = false;
        // The reason is both logged and shown in the aborted section.
        aapsLogger.debug(LTag.PUMP, "Pairing aborted: " + reason);
        runOnUiThread(() -> {
            binding.combov2PairingAbortedReasonText.setText(reason);
            show(binding.combov2PairingSectionAborted);
        });
    }
}
