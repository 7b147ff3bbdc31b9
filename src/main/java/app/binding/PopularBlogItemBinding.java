/*
 * Inflates the item_popular_blog layout and gathers its ConstraintLayout root, icon and two text
 * views into a ViewBinding. Unlike the bind-based bindings, the lookups run inside inflate itself,
 * which never attaches the view to the parent. If a required ID is absent it throws, naming the
 * first one. The public constructor also lets code build an instance from views it already holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class PopularBlogItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView firstText;

    @NonNull public final TextView secondText;

    public PopularBlogItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconImage,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The parent only shapes the layout params; the returned root is detached, so the caller must
     * add it to a container.
     */
    @NonNull
    public static PopularBlogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_popular_blog, parent, false);
        int id;
        missingId: {
            // The layout must contain cardViewPopular as well; if it is absent, inflate throws
            // here before any field is set.
            id = R.id.cardViewPopular;
            CardView cardViewPopular = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPopular == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the card and icon have been found.
            ConstraintLayout constraintLayout13 = (ConstraintLayout) rootView;

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            return new PopularBlogItemBinding(constraintLayout13, imgIcon, tv1, tv2);
        }
        // Reached only by a break; id names the lookup that failed, converted to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
