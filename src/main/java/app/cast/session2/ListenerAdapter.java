/*
 * Bridges an IndexListener to the IndexCallbackStub callback type by forwarding each index change
 * to that listener.
 */
package app.cast.session2;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrappers;

public final class ListenerAdapter extends IndexCallbackStub {
    public final IndexListener listener;

    public ListenerAdapter(IndexListener listener) {
        this.listener = listener;
    }

    @Override
    public final ObjectWrapper getWrappedCallback() {
        // Wraps the listener rather than this adapter, so the receiver gets the listener object
        // itself.
        return ObjectWrappers.wrap(this.listener);
    }

    @Override
    public final void onIndexChanged(int index) {
        this.listener.onIndexChanged(index);
    }
}
