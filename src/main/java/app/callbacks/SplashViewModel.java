package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.example.photoapp.manager.network.PhotoNetwork;
import com.example.photoapp.model.Data;

import app.imagegen.GenerationHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * dataLiveData and dataCall start as null, and the first page requested is 1.
 */
public final class SplashViewModel extends GenerationHelper {
    /**
     * The starting page number.
     */
    public final int initialPage = 1;

    /**
     * Network client used to fetch photo data.
     */
    @NotNull
    public final PhotoNetwork network = PhotoNetwork.Companion.invoke();

    /**
     * Observable holder of the fetched data.
     *
     * @see MutableLiveData
     */
    @Nullable
    public MutableLiveData<Data> dataLiveData;

    /**
     * The current data request, if any.
     */
    @Nullable
    public e7.b<Data> dataCall;

    @Override
    public final void onCleared() {
        // Keeps the superclass cleanup when the view model is discarded.
        super.onCleared();
    }
}
