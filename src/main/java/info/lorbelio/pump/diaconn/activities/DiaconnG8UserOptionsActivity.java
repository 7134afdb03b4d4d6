/*
 * Shows the sound, alarm intensity, bolus speed, language and screen timeout held in the shared
 * DiaconnG8Pump object, and saves each one with its own button. A save copies the widgets' choice
 * into that pump object, sets userOptionType to say which option changed, then queues
 * setUserOptions. Only a failure is reported, as a log error.
 */
package info.lorbelio.pump.diaconn.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;
import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8UserOptionsActivityBinding;

import java.text.DecimalFormat;

import javax.inject.Inject;

/** The pump's user options as last read; each save writes its option to the pump through the queue. */
public class DiaconnG8UserOptionsActivity extends DaggerAppCompatActivity {
    @Inject AAPSLogger aapsLogger;
    @Inject DiaconnG8Pump diaconnG8Pump;
    @Inject CommandQueue commandQueue;

    DiaconnG8UserOptionsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiaconnG8UserOptionsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.danar_user_options);
        DiaconnG8Pump pump = diaconnG8Pump;
        choices(binding.beepAndAlarm, R.array.diaconnG8BeepAndAlarm, pump.beepAndAlarm);
        choices(binding.alarmIntesity, R.array.diaconnG8AlarmIntensity, pump.alarmIntensity);
        // A bolus speed of 0 or below is shown as 1, so the picker never starts under 1.
        binding.bolusSpeed.setParams(Math.max(1, pump.bolusSpeed), 1, 8, 1, new DecimalFormat("0"), false,
                binding.saveBolusSpeed, null);
        // Codes 1 and 2 pick Chinese and Korean. Any other value, 0 included, shows English, which
        // a save writes back as 3.
        binding.pumplang.check(pump.language == 1 ? R.id.pumplang_chiness
                : pump.language == 2 ? R.id.pumplang_korean : R.id.pumplang_english);
        // Only 10 and 20 have their own button. Any other on-time, such as 15, shows as 30 and is
        // saved as 30.
        binding.pumpscreentimeout.check(pump.lcdOnTime == 10 ? R.id.pumpscreentimeout_10
                : pump.lcdOnTime == 20 ? R.id.pumpscreentimeout_20 : R.id.pumpscreentimeout_30);
        binding.saveAlarm.setOnClickListener(v -> {
            // Positions start at 0 and pump codes at 1, so the third item (position 2) is stored
            // as 3.
            pump.beepAndAlarm = binding.beepAndAlarm.getSelectedItemPosition() + 1;
            pump.alarmIntensity = binding.alarmIntesity.getSelectedItemPosition() + 1;
            save(DiaconnG8Pump.OPTION_SOUND);
        });
        binding.saveBolusSpeed.setOnClickListener(v -> {
            pump.bolusSpeed = (int) binding.bolusSpeed.getValue();
            save(DiaconnG8Pump.OPTION_BOLUS_SPEED);
        });
        binding.saveLang.setOnClickListener(v -> {
            int language = binding.pumplang.getCheckedRadioButtonId();
            pump.language = language == R.id.pumplang_chiness ? 1 : language == R.id.pumplang_korean ? 2 : 3;
            save(DiaconnG8Pump.OPTION_LANGUAGE);
        });
        binding.saveLcdOnTime.setOnClickListener(v -> {
            int timeout = binding.pumpscreentimeout.getCheckedRadioButtonId();
            pump.lcdOnTime = timeout == R.id.pumpscreentimeout_10 ? 10 : timeout == R.id.pumpscreentimeout_20 ? 20 : 30;
            save(DiaconnG8Pump.OPTION_LCD_ON_TIME);
        });
    }

    /** A spinner of an array's choices, the one of a value (from 1) chosen. */
    private void choices(Spinner spinner, int array, int value) {
        spinner.setAdapter(ArrayAdapter.createFromResource(this, array, android.R.layout.simple_spinner_item));
        // A value of 3 selects position 2. A value of 0 or below would give a negative position,
        // so it selects the first item.
        spinner.setSelection(Math.max(0, value - 1));
    }

    private void save(int option) {
        // Set before queueing, so the pump object names the option this save is for.
        diaconnG8Pump.userOptionType = option;
        commandQueue.setUserOptions(new Callback() {
            @Override
            public void run() {
                // Success is silent; a failure is only logged with the queue's comment.
                if (!result.success) aapsLogger.error(LTag.PUMP, "User option not set: " + result.comment);
            }
        });
    }
}
