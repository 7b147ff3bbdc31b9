/*
 * Feeds each animation frame's value to a SegmentedButtonGroup after shifting it one step per
 * listed position. When not reversed, it steps down for each position at or above the value; when
 * reversed, it steps up for each position at or below it.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;
import java.util.List;

public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedButtonGroup group;
    public final List<Integer> positions;
    public final boolean reversed;

    public PositionUpdateListener(SegmentedButtonGroup group, ArrayList<Integer> positions, boolean reversed) {
        this.group = group;
        this.positions = positions;
        this.reversed = reversed;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SegmentedButtonGroup segmentedButtonGroup = this.group;
        segmentedButtonGroup.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The value changes inside the loop, so later checks see earlier shifts. For example, not
        // reversed with positions [3, 2], a value of 3.0 becomes 2.0 and then 1.0.
        for (Integer position : this.positions) {
            if (this.reversed && floatValue >= position.intValue()) {
                floatValue += 1.0f;
            } else if (!this.reversed && floatValue <= position.intValue()) {
                floatValue -= 1.0f;
            }
        }
        segmentedButtonGroup.b(floatValue);
    }
}
