/*
 * Groups the views of a screen under a ConstraintLayout root. Besides plain views, it holds five
 * nested bindings, including an AspectRatioBinding for the ratio choices. The class has no inflate
 * or bind, so the caller must build every nested binding first and pass it in at the constructor
 * position that matches its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as RasmViewBinding even though the field is named footerBar. Likewise, headerBar holds
     * a PhotoCanvasBinding and statusPanel holds a ZoomCanvasBinding.
     */
    @NonNull
    public final RasmViewBinding footerBar;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final PhotoCanvasBinding headerBar;

    @NonNull
    public final RecyclerOnlyBinding headerPanel;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ItemPanelBinding itemPanel;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final AspectRatioBinding ratioPanel;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final ZoomCanvasBinding statusPanel;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * The nested bindings sit in a different order here than among the fields: headerPanel comes
     * seventh, and ratioPanel, itemPanel, statusPanel, headerBar and footerBar run last. Each has
     * a distinct type, so swapping two of them fails to compile.
     */
    public ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout topLayout, @NonNull ImageView logoImage, @NonNull RelativeLayout centerLayout, @NonNull RelativeLayout bottomLayout, @NonNull RecyclerOnlyBinding headerPanel, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull AspectRatioBinding ratioPanel, @NonNull ItemPanelBinding itemPanel, @NonNull ZoomCanvasBinding statusPanel, @NonNull PhotoCanvasBinding headerBar, @NonNull RasmViewBinding footerBar) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.logoImage = logoImage;
        this.centerLayout = centerLayout;
        this.bottomLayout = bottomLayout;
        this.headerPanel = headerPanel;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.ratioPanel = ratioPanel;
        this.itemPanel = itemPanel;
        this.statusPanel = statusPanel;
        this.headerBar = headerBar;
        this.footerBar = footerBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
