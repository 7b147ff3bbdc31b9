/*
 * Holds one bottom bar entry's title, icon, drawn bounds and badge size.
 */
package app.bottombar

import android.graphics.RectF
import android.graphics.drawable.Drawable

data class BottomBarItem(
    var title: String,
    val icon: Drawable,
    var rect: RectF = RectF(),
    var badgeSize: Float = 0f
)
