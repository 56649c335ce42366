/*
 * Lets one generated Listener serve many views: each instance keeps the integer id it was built
 * with and passes it to the listener's single callback, together with the view whose selection
 * state changed.
 */
package com.qualetec.mineza.generated.callback;

/**
 * Forwards a list row's selection change to the binding with its source id.
 */
public final class OnSelectionStateChangedListener implements com.mineza.port.android.view.binding.OnSelectionStateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnSelectionStateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelectionStateChanged(android.view.View callbackArg_0) {
        mListener._internalCallbackOnSelectionStateChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnSelectionStateChanged(int sourceId, android.view.View callbackArg_0);
    }
}
