package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/** A job on the patch. Its requests run once the task queue gives it its turn. */
public class TaskBase {
    @Inject AAPSLogger aapsLogger;
    @Inject IPreferenceManager pm;
    @Inject TaskQueue taskQueue;

    protected final TaskFunc taskFunc;
    /** The task's run in the background, for enqueue. */
    protected Disposable disposable;

    @Inject
    public TaskBase(TaskFunc taskFunc) {
        this.taskFunc = taskFunc;
    }

    /** Emits the task's function when it is the task's turn; disposing it ends the turn. */
    protected Observable<TaskFunc> isReady() {
        return taskQueue.isReady(taskFunc);
    }

    protected void checkResponse(BaseResponse response) throws Exception {
        if (!response.isSuccess())
            throw new Exception(taskFunc.name() + " refused: " + response.getResultCode().name());
    }

    /** Runs the task in the background, where it has one. */
    public synchronized void enqueue() {
    }
}
