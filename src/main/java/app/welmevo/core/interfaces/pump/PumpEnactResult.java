package app.welmevo.core.interfaces.pump;

import android.content.Context;

import javax.inject.Inject;

/**
 * What a pump did with a command: the field its injector writes. What it reports comes with the
 * pump commands that return it.
 */
public class PumpEnactResult {
    @Inject Context context;
}
