/*
 * Exposes the views of a blurred text item with an icon, a title and a subtitle under a
 * ConstraintLayout root. bind looks up each child by id under the given root and passes it to the
 * constructor by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;
import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * constraintLayout becomes contentLayout.
     */
    public ItemTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull BlurView view, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        // The BlurView argument is named view but is stored as blurView.
        this.rootLayout = rootLayout;
        this.blurView = view;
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

    /** Binds R.layout.item_editor_choice_blog. */
    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // Ids map to fields by position rather than by name: editorChoice becomes contentLayout,
        // imgEditorChoice becomes iconImage, txtTitle becomes titleText and txtAuthor becomes
        // subtitleText. Any lookup that finds nothing is passed on as null, without throwing.
        return new ItemTextBinding((ConstraintLayout) rootView,
            ViewBindings.findChildViewById(rootView, R.id.blurView),
            ViewBindings.findChildViewById(rootView, R.id.editorChoice),
            ViewBindings.findChildViewById(rootView, R.id.imgEditorChoice),
            ViewBindings.findChildViewById(rootView, R.id.txtTitle),
            ViewBindings.findChildViewById(rootView, R.id.txtAuthor));
    }
}
