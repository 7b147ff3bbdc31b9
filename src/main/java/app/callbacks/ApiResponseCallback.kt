package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.Data
import com.google.firebase.perf.metrics.Trace
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only a 200 stops the trace. Other codes and failures replace dataLiveData with null instead of
 * posting, so existing observers get nothing.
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
        } else {
            viewModel.dataLiveData = null
        }
    }

    override fun onFailure(call: Call<Data?>, t: Throwable) {
        viewModel.dataLiveData = null
    }
}
