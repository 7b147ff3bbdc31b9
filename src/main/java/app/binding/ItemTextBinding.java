package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds a text item showing an icon, a title and a subtitle in a content area.
 */
public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The BlurView argument is accepted but not kept, and constraintLayout becomes contentLayout.
     */
    public ItemTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull BlurView view, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = constraintLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
