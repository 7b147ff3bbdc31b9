package app.ui.dialog

/** Told which quality was picked in ChooseImageQualityDialog, after it is dismissed. */
interface ImageQualityListener {
    /**
     * Each quality has its own call; neither takes an argument.
     */
    fun onLowQuality()
    fun onNormalQuality()
}
