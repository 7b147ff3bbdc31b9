/* Stand-in for ShadowLayout (net.orandja.shadowlayout, not served here): a frame that holds its child; no shadow is drawn. */
package net.orandja.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) { super(context); }
    /**
     * Shadow attributes in attrs are ignored.
     */
    public ShadowLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
