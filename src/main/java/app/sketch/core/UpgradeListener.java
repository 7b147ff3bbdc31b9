/*
 * Answers the upgrade dialog's request to show purchases by launching an UpgradeCoroutine in the
 * activity's lifecycle scope, which waits until the activity is resumed.
 */
package app.sketch.core;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;

public final class UpgradeListener implements app.ui.dialog2.UpgradeListener {
    public UpgradeListener(SketchToImageActivity activity) {
        this.activity = activity;
    }

    public final SketchToImageActivity activity;

    @Override
    public final void onShowIAP() {
        LifecycleOwnerKt.getLifecycleScope( activity).launchWhenResumed( new UpgradeCoroutine(activity, null) );
    }
}
