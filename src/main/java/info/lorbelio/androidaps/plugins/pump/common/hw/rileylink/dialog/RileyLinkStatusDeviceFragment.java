/*
 * Lists the RileyLink's values, one row each, in a RecyclerView that is the fragment's entire
 * view. On every resume onResume rebuilds the values list from the shared service data, one entry
 * per CommandValueDefinitionRLType constant, and then refreshes the adapter. The adapter reads
 * that same list. A row shows the type's name and value, with "-" when the value is missing. Its
 * action button is shown only when the type has a command action.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.CommandValueDefinition;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileylinkStatusDeviceItemBinding;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.CommandValueDefinitionRLType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** The RileyLink's values, one a row; a value with a command has its button. */
public class RileyLinkStatusDeviceFragment extends DaggerFragment {
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject ResourceHelper rh;

    /**
     * Owned by the fragment and shared with ValuesAdapter; it is only rebuilt in onResume.
     */
    private final List<CommandValueDefinition> values = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The RecyclerView itself is the fragment's view, which lets onResume cast requireView()
        // to RecyclerView.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ValuesAdapter());
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so repeated resumes don't add duplicate rows.
        values.clear();
        RileyLinkServiceData data = rileyLinkServiceData;
        // One row per enum constant, in declaration order.
        for (CommandValueDefinitionRLType type : CommandValueDefinitionRLType.values()) {
            CommandValueDefinition value = new CommandValueDefinition();
            value.definitionType = type;
            // A constant with no case here keeps a null value and is shown as "-".
            switch (type) {
                case Name:
                    value.value = data.rileyLinkName;
                    break;
                case Firmware:
                    value.value = data.versionCC110;
                    break;
                case SignalStrength:
                    // For example, lastRssi -72 is shown as "-72 dBm"; with no reading the row
                    // shows "-".
                    value.value = data.lastRssi == null ? null : data.lastRssi + " dBm";
                    break;
                case ConnectionState:
                    value.value = rh.gs(data.rileyLinkServiceState.resourceId);
                    break;
                case Frequency:
                    // Two decimals in the default locale, so 916.55 shows as "916.55 MHz" or
                    // "916,55 MHz" depending on the decimal separator.
                    value.value = data.lastGoodFrequency == null ? null
                            : String.format(Locale.getDefault(), "%.2f MHz", data.lastGoodFrequency);
                    break;
            }
            values.add(value);
        }
        ((RecyclerView) requireView()).getAdapter().notifyDataSetChanged();
    }

    /**
     * Binds each entry of values to one row; the count and contents always come from the current
     * list.
     */
    private class ValuesAdapter extends RecyclerView.Adapter<ValuesAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final RileylinkStatusDeviceItemBinding item;

            Holder(RileylinkStatusDeviceItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent; the RecyclerView adds the row itself.
            return new Holder(RileylinkStatusDeviceItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CommandValueDefinition value = values.get(position);
            // Label and value share one text, such as "Name: -" when the value is null.
            holder.item.rileylinkDeviceLabel.setText(value.definitionType.getName() + ": "
                    + (value.value == null ? "-" : value.value));
            String action = value.definitionType.commandAction();
            // GONE rather than INVISIBLE, so types without a command leave no empty space for the
            // button.
            holder.item.rileylinkDeviceAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
            holder.item.rileylinkDeviceAction.setText(action);
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }
}
