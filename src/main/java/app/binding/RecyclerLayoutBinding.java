/*
 * Holds a ConstraintLayout screen with a header LinearLayout, a footer RelativeLayout, a
 * RecyclerView and a TextView, all supplied through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Fields are filled by position: layout2 becomes footerLayout and layout3 becomes
     * headerLayout. The first RelativeLayout argument is not assigned to any field.
     */
    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2, @NonNull LinearLayout layout3, @NonNull RecyclerView itemList, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.footerLayout = layout2;
        this.headerLayout = layout3;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
