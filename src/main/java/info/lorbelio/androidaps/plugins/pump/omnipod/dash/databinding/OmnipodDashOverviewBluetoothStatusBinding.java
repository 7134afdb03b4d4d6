/*
 * Binds the views of the omnipod_dash_overview_bluetooth_status layout: the Bluetooth address,
 * status, connection quality and delivery status, shown as text and icon views. Unlike the other
 * bindings here, inflate always adds the layout straight into a required parent and then binds
 * that parent, so the binding's root is the parent rather than a view of its own. bind fetches six
 * children by id in a fixed order and fails with the name of the first one it cannot find.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

public final class OmnipodDashOverviewBluetoothStatusBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind. After inflate this is the caller's parent, not an inflated
     * layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout connectionQuality;

    @NonNull
    public final LinearLayout deliveryStatus;

    @NonNull
    public final TextView omnipodDashBluetoothAddress;

    @NonNull
    public final IconTextView omnipodDashBluetoothConnectionQuality;

    @NonNull
    public final IconTextView omnipodDashBluetoothStatus;

    @NonNull
    public final IconTextView omnipodDashDeliveryStatus;

    private OmnipodDashOverviewBluetoothStatusBinding(@NonNull View rootView,
            @NonNull LinearLayout connectionQuality, @NonNull LinearLayout deliveryStatus,
            @NonNull TextView omnipodDashBluetoothAddress,
            @NonNull IconTextView omnipodDashBluetoothConnectionQuality,
            @NonNull IconTextView omnipodDashBluetoothStatus,
            @NonNull IconTextView omnipodDashDeliveryStatus) {
        this.rootView = rootView;
        this.connectionQuality = connectionQuality;
        this.deliveryStatus = deliveryStatus;
        this.omnipodDashBluetoothAddress = omnipodDashBluetoothAddress;
        this.omnipodDashBluetoothConnectionQuality = omnipodDashBluetoothConnectionQuality;
        this.omnipodDashBluetoothStatus = omnipodDashBluetoothStatus;
        this.omnipodDashDeliveryStatus = omnipodDashDeliveryStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OmnipodDashOverviewBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked even though the parameter is annotated non-null, so a null parent fails here
        // with a clear message instead of later inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
        // views to parent. That is why bind is called on parent and not on a returned view.
        inflater.inflate(R.layout.omnipod_dash_overview_bluetooth_status, parent);
        return bind(parent);
    }

    @NonNull
    public static OmnipodDashOverviewBluetoothStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the view that was
        // missing. The order of the steps decides which name is reported when several views are
        // absent.
        missingId: {
            id = R.id.connectionQuality;
            LinearLayout connectionQuality = ViewBindings.findChildViewById(rootView, id);
            if (connectionQuality == null) {
                break missingId;
            }

            id = R.id.deliveryStatus;
            LinearLayout deliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatus == null) {
                break missingId;
            }

            id = R.id.omnipod_dash_bluetooth_address;
            TextView omnipodDashBluetoothAddress = ViewBindings.findChildViewById(rootView, id);
            if (omnipodDashBluetoothAddress == null) {
                break missingId;
            }

            id = R.id.omnipod_dash_bluetooth_connection_quality;
            IconTextView omnipodDashBluetoothConnectionQuality = ViewBindings.findChildViewById(rootView, id);
            if (omnipodDashBluetoothConnectionQuality == null) {
                break missingId;
            }

            id = R.id.omnipod_dash_bluetooth_status;
            IconTextView omnipodDashBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
            if (omnipodDashBluetoothStatus == null) {
                break missingId;
            }

            id = R.id.omnipod_dash_delivery_status;
            IconTextView omnipodDashDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (omnipodDashDeliveryStatus == null) {
                break missingId;
            }

            // No cast is applied because the root is typed as a plain View, so a parent of any
            // type is accepted.
            return new OmnipodDashOverviewBluetoothStatusBinding(rootView, connectionQuality,
                    deliveryStatus, omnipodDashBluetoothAddress, omnipodDashBluetoothConnectionQuality,
                    omnipodDashBluetoothStatus, omnipodDashDeliveryStatus);
        }
        // getResourceName turns the numeric id into a readable resource name, so the exception
        // tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
