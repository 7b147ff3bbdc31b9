/*
 * Holds a LinearLayout root and the RecyclerView inside it, and returns that root from getRoot.
 * The caller builds it through the constructor, since there is no bind or inflate.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    public ListBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout layout, @NonNull RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
