/*
 * Connects style picker callbacks to the activity: onStart shows loading at once, and onProgress
 * launches a StyleCoroutine in the activity's lifecycle scope that waits until the activity is
 * resumed, carrying the progress value on to selectStyle.
 */
package app.sketch.core;

import androidx.lifecycle.LifecycleOwnerKt;

import app.style.picker.DelayedCallbacks;

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;

public final class StyleListener implements DelayedCallbacks {
    public StyleListener(SketchToImageActivity activity) {
        this.activity = activity;
    }

    public final SketchToImageActivity activity;

    @Override
    public final void onStart() {
        activity.showLoading();
    }

    @Override
    public final void onProgress(int seconds) {
        SketchToImageActivity owner = activity;
        LifecycleOwnerKt.getLifecycleScope(owner)
                .launchWhenResumed(new StyleCoroutine(owner, seconds, null));
    }
}
