/*
 * On click, moves focus to inputBox.c and then toggles the soft keyboard through
 * InputMethodManager.
 */
package messaging.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxFocusClickListener implements View.OnClickListener {

    public final InputBox inputBox;

    public InputBoxFocusClickListener(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public final void onClick(View v) {
        inputBox.c.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) inputBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the toggle is skipped. toggleSoftInput
        // flips keyboard visibility subject to the SHOW_FORCED and HIDE_IMPLICIT_ONLY flags.
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
