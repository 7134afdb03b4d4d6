/*
 * Asks the UI interaction to update the home screen widget, passing the application context and
 * the worker's name as the source, and always reports success.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.main.utils.worker.LoggingWorker;

import javax.inject.Inject;

/** Has the home screen widget redraw with the calculation's data. */
public class UpdateWidgetWorker extends LoggingWorker {
    @Inject UiInteraction uiInteraction;

    public UpdateWidgetWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // The application context is the one a worker has available; no activity is involved.
        uiInteraction.updateWidget(getApplicationContext(), "UpdateWidgetWorker");
        return Result.success();
    }
}
