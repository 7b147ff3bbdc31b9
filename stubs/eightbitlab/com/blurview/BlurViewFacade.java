/* Stand-in for BlurView (com.github.Dimezis:BlurView, not served here): the view shows its content under a translucent frosted layer instead of a live blur. */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable drawable);
    BlurViewFacade setBlurRadius(float radius);
    BlurViewFacade setBlurAutoUpdate(boolean enabled);
    BlurViewFacade setBlurEnabled(boolean enabled);
}
