/*
 * Adapts a Runnable to Choreographer.FrameCallback: on each frame it hands the frame time in
 * nanoseconds and the stored Runnable to a static helper.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class f_2
extends Object
implements Choreographer.FrameCallback {
    public final Runnable b;

    public f_2(Runnable b) {
        this.b = b;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ProfileInstallerInitializer.Choreographer16Impl.a(frameTimeNanos, this.b);
    }
}
