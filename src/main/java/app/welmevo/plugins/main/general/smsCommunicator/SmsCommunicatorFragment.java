/*
 * Shows the SMS log as HTML in one TextView and opens the one-time password setup when its row is
 * tapped. While resumed, it listens on the main thread for the plugin's update event and redraws
 * the last 50 messages, each prefixed with its time and direction; onPause drops the subscription.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.smsCommunicator.Sms;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.activities.SmsCommunicatorOtpActivity;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/** The messages received and sent, newest last: ignored ones struck through. Opens the authenticator setup. */
public class SmsCommunicatorFragment extends DaggerFragment {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject RxBus rxBus;
    @Inject SmsCommunicator smsCommunicator;
    @Inject DateUtil dateUtil;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private TextView log;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smscommunicator_fragment, container, false);
        log = view.findViewById(R.id.log);
        view.findViewById(R.id.otp_layout).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), SmsCommunicatorOtpActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed in onResume and cleared in onPause, so no redraw reaches the view while it is
        // paused; the updateGui call right after catches up on what arrived in the meantime.
        disposable.add(rxBus.toObservable(SmsCommunicatorPlugin.EventSmsCommunicatorUpdateGui.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    private void updateGui() {
        List<Sms> messages = smsCommunicator.getMessages();
        StringBuilder text = new StringBuilder();
        // Only the last 50 messages: e.g. 70 messages give the sublist from index 20 to 70, and
        // fewer than 50 start at 0.
        for (Sms sms : messages.subList(Math.max(0, messages.size() - 50), messages.size())) {
            // The arrows are written as entities because the line is parsed as HTML: received
            // messages get "<<<", sent ones ">>>". The number and text are escaped so their
            // characters cannot turn into markup.
            String line = dateUtil.timeString(sms.date) + (sms.received ? " &lt;&lt;&lt; " : " &gt;&gt;&gt; ")
                    + Html.escapeHtml(sms.phoneNumber + ": " + sms.text);
            // Struck through: ignored messages, and outgoing ones that were not sent, which are
            // neither received nor sent.
            if (sms.ignored || !sms.received && !sms.sent) line = "<s>" + line + "</s>";
            text.append(line).append("<br>");
        }
        log.setText(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY));
    }
}
