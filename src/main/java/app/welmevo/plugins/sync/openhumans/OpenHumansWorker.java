/*
 * Runs one Open Humans upload as a WorkManager job. The injected uploader plugin does the work,
 * and its boolean result or the exception it throws decides between success, failure and a later
 * retry.
 */
package app.welmevo.plugins.sync.openhumans;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** One upload to Open Humans; retried later when the server could not be reached. */
public class OpenHumansWorker extends Worker {
    @Inject AAPSLogger logger;
    @Inject OpenHumansUploaderPlugin openHumansUploader;

    public OpenHumansWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            return openHumansUploader.uploadData() ? Result.success() : Result.failure();
        } catch (OpenHumansAPI.OHHttpException e) {
            logger.error(LTag.CORE, "Open Humans upload refused", e);
            // A 401 (unauthorized) ends the job without a retry. Any other HTTP status, e.g. 503,
            // asks WorkManager to run it again later.
            return e.code == 401 ? Result.failure() : Result.retry();
        } catch (Exception e) {
            logger.error(LTag.CORE, "Open Humans upload failed", e);
            return Result.retry();
        }
    }
}
