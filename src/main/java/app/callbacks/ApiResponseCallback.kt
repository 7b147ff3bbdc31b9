package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.Data
import com.google.firebase.perf.metrics.Trace
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only a 200 stops the trace. Other codes and failures post nothing, as the splash's observer needs
 * data, and keep dataLiveData, so a later call can still post to it.
 */
class ApiResponseCallback(
    private val trace: Trace,
    private val viewModel: SplashViewModel
) : Callback<Data?> {
    override fun onResponse(call: Call<Data?>, response: Response<Data?>) {
        if (response.code() == 200) {
            trace.stop()
            val data = response.body()
            // A 200 with a null body leaves the value unchanged.
            if (data != null) {
                viewModel.dataLiveData?.setValue(data)
            }
        }
    }

    override fun onFailure(call: Call<Data?>, t: Throwable) {
    }
}
