/*
 * Forwards clicks to the listener currently held in inputBox.h. It reads the field at click time,
 * so later reassignments apply, and it does nothing while the field is null.
 */
package messaging.ui;

import android.view.View;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxClickDelegate implements View.OnClickListener {

    public final InputBox inputBox;

    public InputBoxClickDelegate(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = inputBox.h;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
