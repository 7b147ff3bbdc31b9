/*
 * A touch listener whose behaviour is picked by an integer. Mode 0 stops the parent from
 * intercepting touches on the prompt input view until the finger lifts. Any other value hands the
 * event to SearchView.i and returns its result.
 */
package app.sketch.core;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class PromptTouchListener implements View.OnTouchListener {
    public PromptTouchListener(int value) {
        this.value = value;
    }

    // Selects which touch behaviour this listener provides.
    public final int value;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (value) {
            case 0: {
                if (view.getId() == R.id.promptInputView) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking strips the pointer index bits, so ACTION_UP matches even during
                    // multi-touch, and releasing then lets the parent scroll again.
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        }
        return SearchView.i(view, event);
    }
}
