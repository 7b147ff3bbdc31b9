/*
 * Brush modes: idle, stamping a given bitmap, or erasing.
 */
package app.brush

import android.graphics.Bitmap

sealed class BrushState {
    object IdleState : BrushState()

    class StampState(val stamp: Bitmap) : BrushState()

    object EraseState : BrushState()
}
