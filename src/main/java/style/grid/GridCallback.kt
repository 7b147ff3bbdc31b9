package style.grid

/** What a tap in the style grid asks for: a VIP style without a purchase, or a style by position. */
interface GridCallback {
    fun postStart()
    fun postProgress(progress: Int)
}
