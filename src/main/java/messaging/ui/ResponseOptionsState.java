/*
 * Holds the optional selection listener that ResponseOptionSelectorImpl forwards choices to, plus
 * an ItemData controller. options is always null, since it is final and initialized to null.
 */
package messaging.ui;

import androidx.annotation.Nullable;

import java.util.List;

import zendesk.classic.messaging.g_2.g_3;

public final class ResponseOptionsState {

    @Nullable
    public final ResponseSelectionListener selectionListener;
    public final ItemData controller;

    @Nullable
    public final List<g_3> options = null;

    public ResponseOptionsState(@Nullable ResponseSelectionHandler selectionListener, ItemData controller) {
        this.selectionListener = selectionListener;
        this.controller = controller;
    }
}
