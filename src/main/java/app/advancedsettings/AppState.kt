package app.advancedsettings

/**
 * The advanced settings, kept while the app runs: the sheet writes them, and a create sends the
 * pinned ones (cfg scale from the size slider, steps from the step slider, the seed when
 * optimize is pinned) with the negative prompt.
 */
object AppState {
    /**
     * Both slider positions start at 0, and Reset sets them back to 0.
     */
    var sizeValue = 0
    var opacityValue = 0
    var pinScale = false
    var pinStep = false
    var pinOptimize = false
    var useSystemSeed = false
    var promptText: String? = null
    var systemSeedId: String? = null
    var userSeedId: String? = null
}
