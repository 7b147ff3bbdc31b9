/*
 * Cancels the dialog on click when it is cancelable and showing. If cancel-on-touch-outside was
 * never set, it defaults to true at the first such click.
 */
package app.ui.dialog3;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final CancelableDialog dialog;

    public DialogCancelClickListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final CancelableDialog dialog = this.dialog;
        if (dialog.cancelable && dialog.isShowing()) {
            // Marking the flag as set keeps a later explicit false respected on the following
            // clicks.
            if (!dialog.cancelOnTouchOutsideSet) {
                dialog.cancelOnTouchOutside = true;
                dialog.cancelOnTouchOutsideSet = true;
            }
            if (dialog.cancelOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
