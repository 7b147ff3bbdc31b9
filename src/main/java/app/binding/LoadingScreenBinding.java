/*
 * Groups a loading screen that shows a progress bar and a Lottie animation over a nested scroll
 * container, alongside two nested bindings. Through listBinding, callers reach the header,
 * RecyclerView and empty text. The constructor sets every field once, and getRoot returns the
 * outer constraint layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerTextBinding contentBinding;
    /**
     * Gives access to the nested list section's header layout, recycler view and empty text
     * through that binding's fields.
     */
    @NonNull
    public final ListRowBinding listBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final NestedScrollView scrollContainer;

    public LoadingScreenBinding(@NonNull ConstraintLayout rootView,@NonNull RecyclerTextBinding contentBinding, @NonNull ListRowBinding listBinding, @NonNull ProgressBar progressBar, @NonNull LottieAnimationView loadingAnimation, @NonNull NestedScrollView scrollContainer) {
        this.rootLayout = rootView;
        this.contentBinding = contentBinding;
        this.listBinding = listBinding;
        this.progressBar = progressBar;
        this.loadingAnimation = loadingAnimation;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
