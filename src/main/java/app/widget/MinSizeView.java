/*
 * A View that measures to its suggested minimum size, resolved against the parent's specs.
 */
package app.widget;

import android.content.Context;
import android.view.View;

public final class MinSizeView extends View {
    public MinSizeView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact specs win outright, while at-most specs cap the minimum.
        setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
