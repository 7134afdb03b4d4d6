/*
 * Turns a View click into a call on a shared Listener, tagged with the fixed source id so one
 * listener can tell which view fired.
 */
package info.lorbelio.pump.medtrum.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed along unchanged.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    // callbacks
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
