/*
 * On selection, replaces the options shown through view.b with a one-element list holding only the
 * chosen option. It then forwards the choice to state.selectionListener when that listener is set.
 */
package messaging.ui;

import java.util.Collections;

import zendesk.classic.messaging.g_2.g_3;
import zendesk.classic.messaging.ui.ResponseOptionsView;

public final class ResponseOptionSelectorImpl implements ResponseSelectionListener {

    public final ResponseOptionsView view;
    public final ResponseOptionsState state;

    public ResponseOptionSelectorImpl(ResponseOptionsView view, ResponseOptionsState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onResponseSelected(g_3 data) {
        // Collections.singletonList is immutable, so any later change needs a new list passed to
        // submitList.
        view.b.submitList(Collections.singletonList(data));
        if (state.selectionListener != null) {
            state.selectionListener.onResponseSelected(data);
        }
    }
}
