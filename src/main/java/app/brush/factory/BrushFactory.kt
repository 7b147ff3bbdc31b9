/*
 * Builds a BrushSettings preset for each BrushType, loading stamp textures from drawable resources
 * through loadTexture. Each branch starts from a fresh BrushSettings and overrides only the fields
 * it names. The when is used as an expression over the enum with no else branch, so adding a
 * BrushType value requires adding a branch here.
 */
package app.brush.factory

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.brush.BrushSettings
import app.brush.BrushState
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class BrushFactory(val resources: Resources) {
    /**
     * Decodes the drawable into a new bitmap on every call, so each createBrushSettings call for a
     * textured brush yields its own StampState and bitmap.
     */
    fun loadTexture(resId: Int): BrushState.StampState {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        return BrushState.StampState(bitmap)
    }

    fun createBrushSettings(brush: BrushType): BrushSettings {
        return when (brush) {
            BrushType.PENCIL -> {
                BrushSettings().apply {
                    stamp = loadTexture(R.drawable.stamp_pencil)
                    spacing = 0.1f
                    jitter = 0.15f
                    rotationRandomness = 1.0f
                }
            }

            // Eraser overrides nothing, so every field keeps its BrushSettings default.
            BrushType.ERASER -> {
                BrushSettings().apply {

                }
            }

            BrushType.PATTERN -> {
                BrushSettings().apply {
                    // Pattern uses the shared IdleState instance as its stamp instead of a loaded
                    // texture, with no jitter and a fixed rotation of 45.
                    stamp = BrushState.IdleState.instance
                    spacing = 0.2f
                    jitter = 0f
                    rotation = 45
                }
            }

            BrushType.AIRBRUSH -> {
                BrushSettings().apply {
                    stamp = loadTexture(R.drawable.stamp_airbrush)
                    spacing = 0.2f
                    jitter = 0.1f
                }
            }

            BrushType.MARKER -> {
                BrushSettings().apply {
                    stamp = loadTexture(R.drawable.stamp_marker)
                    spacing = 0.4f
                    jitter = 0.15f
                    scatterAmount = 0.2f
                }
            }

            // Pen sets no stamp, so it keeps whatever stamp BrushSettings starts with, and it is
            // mirrored.
            BrushType.PEN -> {
                BrushSettings().apply {
                    spacing = 0.1f
                    mirrored = true
                }
            }

            // Double reuses the airbrush texture and adds scatter and mirroring.
            BrushType.DOUBLE -> {
                BrushSettings().apply {
                    stamp = loadTexture(R.drawable.stamp_airbrush)
                    spacing = 0.2f
                    jitter = 0.15f
                    scatterAmount = 0.25f
                    mirrored = true
                }
            }
        }
    }
}
