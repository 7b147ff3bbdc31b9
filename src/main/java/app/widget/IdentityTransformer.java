/*
 * Implements Transformer as an identity: apply hands back the very object it receives, unchanged.
 * The class also carries two static arrays of attribute resource ids, drawn from the app, the
 * platform and library R classes.
 */
package app.widget;

import transform.Transformer;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class IdentityTransformer implements Transformer {
    /**
     * The position of each id is its index in the array. If an array is passed to
     * obtainStyledAttributes, the returned TypedArray is read by those positions, so inserting or
     * reordering entries shifts every index after it.
     */
    public static final int[] buttonStyleable = {android.R.attr.background, android.R.attr.clickable, R.attr.borderColor, R.attr.borderDashGap, R.attr.borderDashWidth, com.zendesk.sdk.R.attr.borderWidth, com.facebook.R.attr.divider, com.facebook.R.attr.dividerPadding, R.attr.dividerRadius, R.attr.dividerWidth, R.attr.draggable, R.attr.position, R.attr.radius, R.attr.ripple, com.zendesk.sdk.R.attr.rippleColor, R.attr.selectedBackground, R.attr.selectedBorderColor, R.attr.selectedBorderDashGap, R.attr.selectedBorderDashWidth, R.attr.selectedBorderWidth, R.attr.selectedButtonRadius, R.attr.selectionAnimationDuration, R.attr.selectionAnimationInterpolator};
    public static final int[] textStyleable = {android.R.attr.ellipsize, android.R.attr.background, android.R.attr.fontFamily, R.attr.drawable, R.attr.drawableGravity, R.attr.drawableHeight, R.attr.drawablePadding, com.facebook.R.attr.drawableTint, R.attr.drawableWidth, R.attr.linesCount, com.zendesk.sdk.R.attr.rippleColor, R.attr.rounded, R.attr.selectedBackground, R.attr.selectedDrawableTint, R.attr.selectedTextColor, R.attr.selectedTextStyle, R.attr.text, com.zendesk.sdk.R.attr.textColor, R.attr.textSize, R.attr.textStyle};

    @Override
    public Object apply(Object value) {
        return value;
    }
}
