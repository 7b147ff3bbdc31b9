/*
 * Sizes a spacer from a linked SegmentedButton: the button's measured width minus a spacing-based
 * inset, and its measured height, each resolved against the parent's specs. Without a button, it
 * uses its suggested minimum.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public final class SegmentedButtonSpacer extends View {
    public SegmentedButton segmentedButton = null;
    public int spacing = 0;

    public SegmentedButtonSpacer(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (this.segmentedButton != null) {
            // Full spacing when both k and l are set, half when only one is, none otherwise.
            int inset = this.segmentedButton.k != null || this.segmentedButton.l != null
                    ? this.segmentedButton.k != null && this.segmentedButton.l != null ? this.spacing : this.spacing / 2
                    : 0;
            // Example: for width 200 and spacing 10, the result is 190 with both set and 195 with
            // one. A spacing of 7 gives 197 with one, since the half uses integer division.
            width = View.resolveSize(this.segmentedButton.getMeasuredWidth() - inset, widthMeasureSpec);
            height = View.resolveSize(this.segmentedButton.getMeasuredHeight(), heightMeasureSpec);
        } else {
            width = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }
}
