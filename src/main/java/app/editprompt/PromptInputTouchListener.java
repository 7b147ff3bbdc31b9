/*
 * Stops the parent view from intercepting touches while a gesture runs on the prompt input view.
 */
package app.editprompt;

import android.view.MotionEvent;
import android.view.View;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class PromptInputTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = EditPromptFragment.REQUEST_CODE;
        // Other view ids fall through with no change to the parent.
        if (view.getId() == R.id.promptInputView) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // On ACTION_UP the parent may intercept touches again.
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
