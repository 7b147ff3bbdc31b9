package app.texttoimage

import com.google.firebase.perf.metrics.Trace
import com.example.photoapp.model.Data
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the popular prompts to popularArtsLiveData.
 */
class PopularArtsCallback(private val trace: Trace, private val viewModel: ArtViewModel): Callback<Data> {

    override fun onFailure(call: Call<Data>, t: Throwable) {
        // On failure the LiveData value is cleared; the field stays, so later responses
        // can still post to it.
        viewModel.popularArtsLiveData?.value = null
    }

    override fun onResponse(call: Call<Data>, response: Response<Data>) {
        // The trace is stopped for any response, whatever its status.
        trace.stop()
        val data = response.body()
        data?.let {
            val popularArts = it.popular_arts
            // An empty list is never posted, so observers keep what they had.
            if (popularArts.items.size != 0) {
                viewModel.popularArtsLiveData?.value = popularArts.items
            }
        }
    }
}
