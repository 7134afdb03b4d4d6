/*
 * Forwards each View click to one shared Listener, tagged with the int sourceId fixed at
 * construction, so a single listener can serve many views and tell them apart by that id.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
