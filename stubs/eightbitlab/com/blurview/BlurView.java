/* Stand-in for BlurView (com.github.Dimezis:BlurView, not served here): the view shows its content under a translucent frosted layer instead of a live blur. */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private float radius;
    public BlurView(Context context) { this(context, null); }
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new android.graphics.drawable.ColorDrawable(Color.argb(60, 255, 255, 255)));
    }
    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) { return this; }
    @Override public BlurViewFacade setFrameClearDrawable(Drawable drawable) { return this; }
    /**
     * Only kept for getBlurRadius; nothing is blurred, whereas the library blurs by this radius.
     */
    @Override public BlurViewFacade setBlurRadius(float radius) { this.radius = radius; return this; }
    @Override public BlurViewFacade setBlurAutoUpdate(boolean enabled) { return this; }
    @Override public BlurViewFacade setBlurEnabled(boolean enabled) { return this; }
    public float getBlurRadius() { return radius; }
}
