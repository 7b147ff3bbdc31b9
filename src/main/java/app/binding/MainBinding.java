/*
 * Holds a ConstraintLayout root with a NiceBottomBar and a ViewPager2 inside it, supplied through
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.ibrahimsn.lib.NiceBottomBar;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NiceBottomBar bottomBar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * bottomBar and pager are separate views. Nothing here links the bar's selection to the
     * pager's page, so that wiring is left to the caller.
     */
    public MainBinding(@NonNull ConstraintLayout rootLayout, @NonNull NiceBottomBar bottomBar, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
