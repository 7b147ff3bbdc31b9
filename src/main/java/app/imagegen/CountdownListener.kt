package app.imagegen

/** What the sketch screen's loading countdown reports to; its two calls are the hidden screen's. */
interface CountdownListener {
    fun a()
    fun b()
}
