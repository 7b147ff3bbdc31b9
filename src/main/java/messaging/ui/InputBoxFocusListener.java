/*
 * On every focus change, switches the background of inputBox.b: the selected composer drawable
 * when focus is gained, the inactive one when it is lost.
 */
package messaging.ui;

import android.view.View;

import com.zendesk.sdk.R;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxFocusListener implements View.OnFocusChangeListener {

    public final InputBox inputBox;

    public InputBoxFocusListener(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            inputBox.b.setBackgroundResource(R.drawable.zui_background_composer_selected);
        } else {
            inputBox.b.setBackgroundResource(R.drawable.zui_background_composer_inactive);
        }
    }
}
