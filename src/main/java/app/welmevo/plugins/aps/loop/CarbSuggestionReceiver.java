package app.welmevo.plugins.aps.loop;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.aps.Loop;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** The carbs-required notification's "ignore" buttons: no carb suggestion for the minutes chosen. */
public class CarbSuggestionReceiver extends DaggerBroadcastReceiver {
    @Inject Loop loop;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        loop.disableCarbSuggestions(intent.getIntExtra(LoopPlugin.IGNORE_DURATION, 5));
    }
}
