package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.example.photoapp.manager.network.PhotoNetwork;
import com.example.photoapp.model.Data;

import app.imagegen.GenerationHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import retrofit2.Call;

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
    public Call<Data> dataCall;

    /**
     * Loads the first page of the home data into dataLiveData.
     */
    public final void networkCall() {
        Trace trace = FirebasePerformance.getInstance().newTrace("api/v3/home");
        trace.start();
        dataCall = network.getAllData(initialPage);
        dataCall.enqueue(new ApiResponseCallback(trace, this));
    }

    @Override
    public final void onCleared() {
        // Keeps the superclass cleanup when the view model is discarded.
        super.onCleared();
    }
}
