package app.ui.dialog2

/** Told when the user answers "like" in DoYouLikeDialog. */
interface DoYouLikeListener {
    /**
     * The interface has only this call, so no other answer reaches it.
     */
    fun onLike()
}
