/*
 * After each text edit, passes to inputBox.c whether there is text or at least one attachment,
 * then forwards the edit to inputBox.g if one is set.
 */
package messaging.ui;

import android.text.Editable;

import com.zendesk.util.StringUtils;

import widget.SimpleTextWatcher;
import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxTextWatcher extends SimpleTextWatcher {

    public final InputBox inputBox;

    public InputBoxTextWatcher(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isTextExists = StringUtils.hasLength(editable.toString());
        boolean isAttachmentsExists = inputBox.d.getAttachmentsCount() > 0;
        // Example: empty text with one attachment in inputBox.d still passes true.
        inputBox.c(isTextExists || isAttachmentsExists);
        if (inputBox.g != null) {
            inputBox.g.afterTextChanged(editable);
        }
    }
}
