package ui.tools

import com.example.photoapp.manager.ads.AdsFullInterface

/** Runs the gated tool once the full-screen ad is closed (or was not shown). */
class ShowFullCallback(private val function: () -> Unit) : AdsFullInterface {
    /**
     * The function runs on whichever thread calls adsClosed, each time it is called.
     */
    override fun adsClosed() {
        function.invoke()
    }
}
