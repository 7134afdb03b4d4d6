/*
 * Fills the user-options form from the values last read into the DanaPump singleton and writes
 * them back on save. Save copies each control into the singleton, queues setUserOptions, and
 * closes the screen at once without waiting for the pump. A failed write is only logged, and the
 * singleton keeps the new values either way.
 */
package info.lorbelio.pump.dana.activities;

import android.content.Context;
import android.os.Bundle;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.databinding.DanarUserOptionsActivityBinding;

import java.text.DecimalFormat;

import javax.inject.Inject;

/** The pump's user options as last read; saving writes the changed ones to the pump through the queue. */
public class DanaUserOptionsActivity extends DaggerAppCompatActivity {
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject Context context;
    @Inject DanaPump danaPump;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UiInteraction uiInteraction;

    DanarUserOptionsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DanarUserOptionsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.danar_user_options);
        // Whole-number format shared by the four pickers.
        DecimalFormat whole = new DecimalFormat("0");
        // Each picker starts from the pump's current value and is given the save button.
        binding.screenTimeout.setParams(danaPump.lcdOnTimeSec, 5, 240, 5, whole, false, binding.saveUserOptions, null);
        binding.backlight.setParams(danaPump.backlightOnTimeSec, 1, 60, 1, whole, false, binding.saveUserOptions, null);
        binding.shutdown.setParams(danaPump.shutdownHour, 0, 24, 1, whole, true, binding.saveUserOptions, null);
        binding.lowReservoir.setParams(danaPump.lowReservoirRate, 10, 50, 10, whole, false, binding.saveUserOptions,
                null);
        // Checked means 12-hour display, the inverse of timeDisplayType24; save inverts it back.
        binding.timeFormat.setChecked(!danaPump.timeDisplayType24);
        binding.buttonScroll.setChecked(danaPump.buttonScrollOnOff);
        binding.beep.setChecked(danaPump.beep);
        // Checked stands for units == 1; any other value shows unchecked and is saved as 0.
        binding.units.setChecked(danaPump.units == 1);
        // 2 selects vibrate and 3 selects both; 1 and any other value select sound.
        binding.pumpAlarm.check(danaPump.beepAndAlarm == 2 ? R.id.pump_alarm_vibrate
                : danaPump.beepAndAlarm == 3 ? R.id.pump_alarm_both : R.id.pump_alarm_sound);
        binding.saveUserOptions.setOnClickListener(v -> save());
    }

    private void save() {
        danaPump.timeDisplayType24 = !binding.timeFormat.isChecked();
        danaPump.buttonScrollOnOff = binding.buttonScroll.isChecked();
        danaPump.beep = binding.beep.isChecked();
        danaPump.units = binding.units.isChecked() ? 1 : 0;
        int alarm = binding.pumpAlarm.getCheckedRadioButtonId();
        // An unknown checked id is saved as 1, the same as sound.
        danaPump.beepAndAlarm = alarm == R.id.pump_alarm_vibrate ? 2 : alarm == R.id.pump_alarm_both ? 3 : 1;
        // The picker value is truncated to int, so a value such as 15.9 is stored as 15.
        danaPump.lcdOnTimeSec = (int) binding.screenTimeout.getValue();
        danaPump.backlightOnTimeSec = (int) binding.backlight.getValue();
        danaPump.shutdownHour = (int) binding.shutdown.getValue();
        danaPump.lowReservoirRate = (int) binding.lowReservoir.getValue();
        commandQueue.setUserOptions(new Callback() {
            @Override
            public void run() {
                if (!result.success) aapsLogger.error(app.welmevo.core.interfaces.logging.LTag.PUMP,
                        rh.gs(R.string.commanderror) + " " + result.comment);
            }
        });
        // Closes right after queueing; the outcome reaches only the log through the callback
        // above.
        finish();
    }
}
