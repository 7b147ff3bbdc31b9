/*
 * A runnable that keeps an activity and a style number and, when run, passes that number to the
 * activity's selectStyle method.
 */
package app.sketch.core;

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;

public final class StyleSelectTask implements Runnable {
    public StyleSelectTask(SketchToImageActivity activity, int selectedStyle) {
        this.activity = activity;
        this.selectedStyle = selectedStyle;
    }

    public final SketchToImageActivity activity;
    public final int selectedStyle;

    @Override
    public final void run() {
        activity.selectStyle(selectedStyle);
    }
}
