/*
 * Holds a ConstraintLayout screen with a header icon and two side-by-side LinearLayout panels,
 * each with a RecyclerView. It is built only through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final RecyclerView secondList;

    /**
     * The first RelativeLayout argument, layout, is stored as headerLayout. The argument order
     * also differs from the field order: iconImage comes before the panels, and both lists come
     * last.
     */
    public GalleryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headerLayout = layout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
