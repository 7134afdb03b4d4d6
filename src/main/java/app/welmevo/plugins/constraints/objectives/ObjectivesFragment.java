/*
 * Shows each objective as a card in a RecyclerView, where the user can start, verify, reset or
 * open exam tasks. readStates builds the card contents as ObjectiveState snapshots on the IO
 * scheduler, and the adapter receives them on the main thread. refresh does this on every resume
 * and after each time request or reset. Start and verify go through withServerTime, which asks
 * SntpClient for the time off the main thread and only then changes the objective. Pending work is
 * held in one CompositeDisposable that is cleared along with the view.
 */
package app.welmevo.plugins.constraints.objectives;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.databinding.ObjectivesFragmentBinding;
import app.welmevo.plugins.constraints.databinding.ObjectivesItemBinding;
import app.welmevo.plugins.constraints.objectives.dialogs.NtpProgressDialog;
import app.welmevo.plugins.constraints.objectives.dialogs.ObjectivesExamDialog;
import app.welmevo.plugins.constraints.objectives.events.EventNtpStatus;
import app.welmevo.plugins.constraints.objectives.objectives.Objective;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongConsumer;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The objectives, each with its tasks and whether they are done. An objective is started, and
 * accomplished once all its tasks are done, at the time read from the time server; without an
 * answer from the server nothing changes.
 */
public class ObjectivesFragment extends DaggerFragment {
    /** Preference with the time server: a host name, optionally with ":port". */
    public static final String KEY_NTP_SERVER = "objectives_ntp_server";
    /**
     * Used when the preference holds no server.
     */
    public static final String DEFAULT_NTP_SERVER = "pool.ntp.org";

    @Inject
    RxBus rxBus;
    @Inject
    AAPSLogger aapsLogger;
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    SP sp;
    @Inject
    ResourceHelper rh;
    @Inject
    FabricPrivacy fabricPrivacy;
    @Inject
    ObjectivesPlugin objectivesPlugin;
    @Inject
    ReceiverStatusStore receiverStatusStore;
    @Inject
    DateUtil dateUtil;
    @Inject
    SntpClient sntpClient;
    @Inject
    UserEntryLogger uel;

    /**
     * Cleared in onDestroyView, so a result that arrives after the view is gone is dropped instead
     * of touching a null binding.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created once per fragment; it outlives each view and is attached to every new RecyclerView.
     */
    private final ObjectivesAdapter adapter = new ObjectivesAdapter();
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private ObjectivesFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ObjectivesFragmentBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerview.setAdapter(adapter);
        // The reset runs only after the user confirms in this dialog.
        binding.reset.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setMessage(rh.gs(R.string.doyouwantresetstart))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> reset())
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
        // Detaches the adapter, which outlives the view, from the old RecyclerView.
        binding.recyclerview.setAdapter(null);
        binding = null;
    }

    /** Checks the tasks off the main thread (some read the database) and shows the result. */
    public void refresh() {
        disposable.add(Single.fromCallable(this::readStates)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(states -> {
                    // The whole list is replaced and then reported as a full change, so positions
                    // stay in step with getObjectives(), which onBindViewHolder indexes by the
                    // same position.
                    adapter.states = states;
                    adapter.notifyDataSetChanged();
                }, fabricPrivacy::logException));
    }

    private List<ObjectiveState> readStates() {
        // One timestamp for the whole pass, so every task is judged at the same moment.
        long now = dateUtil.now();
        List<ObjectiveState> states = new ArrayList<>();
        List<Objective> objectives = objectivesPlugin.getObjectives();
        for (int i = 0; i < objectives.size(); i++) {
            Objective objective = objectives.get(i);
            ObjectiveState state = new ObjectiveState();
            state.accomplished = objectivesPlugin.isAccomplished(i);
            state.started = objective.isStarted();
            state.canStart = objectivesPlugin.canStart(i);
            // An accomplished objective keeps only its date; tasks are listed only for one that is
            // started and not accomplished.
            if (state.accomplished) state.accomplishedOn = objective.getAccomplishedOn();
            else if (state.started) {
                for (Objective.Task task : objective.getTasks()) {
                    String progress = task.getProgress(now);
                    // Each line is a heavy check mark or a cross, then the task text, then ": "
                    // and the progress when the task reports one.
                    state.tasks.add((task.isCompleted(now) ? "\u2714 " : "\u2718 ") + rh.gs(task.task)
                            + (progress != null ? ": " + progress : ""));
                }
            }
            states.add(state);
        }
        return states;
    }

    private void reset() {
        // Clears both times on every objective without asking the server, so this works offline;
        // the confirmation dialog is the only guard.
        for (Objective objective : objectivesPlugin.getObjectives()) {
            objective.setAccomplishedOn(0);
            objective.setStartedOn(0);
        }
        aapsLogger.info(LTag.CONSTRAINTS, "Objectives reset");
        refresh();
    }

    private void start(int index) {
        withServerTime(time -> {
            // canStart is checked again once the time has arrived, on the IO thread; if it no
            // longer holds, nothing is started or logged.
            if (!objectivesPlugin.canStart(index)) return;
            objectivesPlugin.getObjectives().get(index).setStartedOn(time);
            // Logs the objective's number counted from 1, so index 0 is logged as "1".
            uel.log(UserEntry.Action.OBJECTIVE_STARTED, rh.gs(app.welmevo.core.ui.R.string.objectives), null,
                    new ValueWithUnit(String.valueOf(index + 1), ValueWithUnit.Unit.NONE));
        });
    }

    /** The tasks are checked off the main thread at the time read from the server. */
    private void verify(int index) {
        // Looked up on the main thread before the request; the lambda then reads it on the IO
        // thread.
        Objective objective = objectivesPlugin.getObjectives().get(index);
        withServerTime(time -> {
            // All three must hold at the server time: the objective is started, canStart holds for
            // it, and its tasks are completed.
            boolean completed = objective.isStarted() && objectivesPlugin.canStart(index) && objective.isCompleted(time);
            if (completed) objective.setAccomplishedOn(time);
            aapsLogger.info(LTag.CONSTRAINTS, "Objective " + (index + 1) + " verified: " + completed);
            // The toast is posted to the main scheduler because this lambda runs on the IO thread.
            aapsSchedulers.getMain().scheduleDirect(() -> toast(completed ? R.string.completed_well_done
                    : R.string.not_completed_yet));
        });
    }

    /**
     * Reads the time from the server set in the preferences and, on an answer, runs action with it
     * off the main thread; without one, tells the user and does nothing.
     */
    private void withServerTime(LongConsumer action) {
        // Without a connection, no dialog is shown and no request is made.
        if (!receiverStatusStore.isConnected()) {
            toast(R.string.notconnected);
            return;
        }
        NtpProgressDialog dialog = new NtpProgressDialog();
        // A child fragment, dismissed in the success callback below if it is still added.
        dialog.show(getChildFragmentManager(), "NtpCheck");
        // Read at request time, so a changed server preference applies to the next request.
        String server = sp.getString(KEY_NTP_SERVER, DEFAULT_NTP_SERVER);
        rxBus.send(new EventNtpStatus(rh.gs(app.welmevo.core.ui.R.string.timedetection), 10));
        disposable.add(Single.fromCallable(() -> {
                    long time = sntpClient.requestTime(server);
                    // Only a positive time runs the action, on the IO thread and before the result
                    // reaches the main thread.
                    if (time > 0) action.accept(time);
                    return time;
                })
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(time -> {
                    if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
                    // A result of 0 is reported to the user; the list is refreshed in every case
                    // that reaches this callback.
                    if (time == 0) toast(R.string.failedretrievetime);
                    refresh();
                }, fabricPrivacy::logException));
    }

    private void toast(int message) {
        // Skipped once the fragment has no context, for instance after it has been detached.
        if (getContext() != null) Toast.makeText(getContext(), rh.gs(message), Toast.LENGTH_LONG).show();
    }

    /** What an objective's card shows, read off the main thread. */
    private static class ObjectiveState {
        boolean started;
        boolean accomplished;
        boolean canStart;
        /**
         * Set only for an accomplished objective; otherwise it stays 0.
         */
        long accomplishedOn;
        /**
         * Empty unless the objective is started and not accomplished.
         */
        final List<String> tasks = new ArrayList<>();
    }

    private class ObjectivesAdapter extends RecyclerView.Adapter<ObjectivesAdapter.ViewHolder> {
        /**
         * Replaced as a whole by refresh; it starts empty, so nothing is drawn before the first
         * read.
         */
        List<ObjectiveState> states = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ObjectivesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The objective and its snapshot share the position, which relies on getObjectives()
            // keeping the order that readStates saw.
            Objective objective = objectivesPlugin.getObjectives().get(position);
            ObjectiveState state = states.get(position);
            ObjectivesItemBinding item = holder.binding;
            // Titles count from 1.
            item.title.setText(rh.gs(R.string.nth_objective, position + 1));
            item.objective.setText(rh.gs(objective.objective));
            item.gate.setText(rh.gs(objective.gate));
            // Holders are recycled, so old lines are removed before new ones are added; the
            // learned section below is cleared the same way.
            item.progress.removeAllViews();
            for (int i = 0; i < state.tasks.size(); i++) {
                TextView line = line(item, state.tasks.get(i));
                int task = i;
                // readStates adds one line per task in order, so line i belongs to
                // getTasks().get(i); only exam tasks open a dialog, which receives the objective
                // position and the task index.
                if (objective.getTasks().get(i) instanceof Objective.ExamTask)
                    line.setOnClickListener(v -> ObjectivesExamDialog.newInstance(position, task)
                            .show(getChildFragmentManager(), "ObjectivesExamDialog"));
                item.progress.addView(line);
            }
            item.progress.setVisibility(state.tasks.isEmpty() ? View.GONE : View.VISIBLE);
            item.accomplished.setVisibility(state.accomplished ? View.VISIBLE : View.GONE);
            if (state.accomplished)
                item.accomplished.setText(rh.gs(R.string.accomplished, dateUtil.dateAndTimeString(state.accomplishedOn)));
            item.learned.removeAllViews();
            if (state.accomplished) item.learned.addView(line(item, rh.gs(objective.learned)));
            item.learnedLabel.setVisibility(state.accomplished ? View.VISIBLE : View.GONE);
            item.learned.setVisibility(state.accomplished ? View.VISIBLE : View.GONE);
            // Start is shown only for an objective not yet started that canStart allows; verify is
            // shown only for one that is started and not yet accomplished.
            item.start.setVisibility(!state.started && state.canStart ? View.VISIBLE : View.GONE);
            item.verify.setVisibility(state.started && !state.accomplished ? View.VISIBLE : View.GONE);
            // Set on every bind, replacing listeners left on a recycled holder; the position is
            // captured at bind time.
            item.start.setOnClickListener(v -> start(position));
            item.verify.setOnClickListener(v -> verify(position));
        }

        private TextView line(ObjectivesItemBinding item, String text) {
            TextView view = new TextView(item.getRoot().getContext());
            view.setText(text);
            return view;
        }

        @Override
        public int getItemCount() {
            // Counted from the snapshot rather than from getObjectives(), so it always matches
            // states.
            return states.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ObjectivesItemBinding binding;

            ViewHolder(ObjectivesItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
