/*
 * Touch listener that lets the prompt input view keep a gesture from its parent for as long as the
 * finger stays down. Touches on any other view are left alone.
 */
package app.pritatix.actions;

import android.view.MotionEvent;
import android.view.View;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class PromptInputTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event ) {
        int mode = PritaTixActivity.MODE_DEFAULT;
        if (v.getId() == R.id.promptInputView) {
            // Stops ancestors from taking over the gesture, so scrolling inside the prompt field
            // does not scroll the outer container.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking removes the pointer-index bits. Release happens on ACTION_UP, so the parent
            // can intercept again after the finger lifts.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the view's own touch handling process every event.
        return false;
    }
}
