package info.lorbelio.pump.danars.activities;

import android.os.Bundle;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.databinding.DanarsEnterPinActivityBinding;
import info.lorbelio.pump.danars.services.BLEComm;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Takes the PIN the pump shows when it pairs: 12 hex digits of the pairing key, then 6 of the
 * random pairing key and 2 of a check (the sum of all their bytes). A PIN that fails its check is
 * refused here; the keys of one that passes go to the link, and the pump refuses them if they aren't its own.
 */
public class EnterPinActivity extends DaggerAppCompatActivity {
    @Inject FabricPrivacy fabricPrivacy;
    @Inject DanaRSPlugin danaRSPlugin;
    @Inject SP sp;
    @Inject BLEComm bleComm;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;

    private DanarsEnterPinActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DanarsEnterPinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.danars_pairing);
        binding.okcancel.ok.setOnClickListener(v -> ok());
        binding.okcancel.cancel.setOnClickListener(v -> finish());
    }

    private void ok() {
        byte[] pin1 = BLEComm.hexToBytes(binding.rsV3Pin1.getText().toString().trim());
        byte[] pin2 = BLEComm.hexToBytes(binding.rsV3Pin2.getText().toString().trim());
        if (pin1 == null || pin1.length != 6) {
            binding.rsV3Pin1.setError(rh.gs(R.string.num1pin));
            return;
        }
        if (pin2 == null || pin2.length != 4 || !checks(pin1, pin2)) {
            binding.rsV3Pin2.setError(rh.gs(R.string.num2pin));
            return;
        }
        bleComm.finishV3Pairing(pin1, Arrays.copyOf(pin2, 3));
        finish();
    }

    static boolean checks(byte[] pin1, byte[] pin2) {
        int sum = 0;
        for (byte b : pin1) sum += b & 0xFF;
        for (int i = 0; i < 3; i++) sum += pin2[i] & 0xFF;
        return (sum & 0xFF) == (pin2[3] & 0xFF);
    }
}
