/* Stand-in for the bottom-sheet menu library's listener (its library is not served here): a is shown, b is dismissed, c is an item tapped. */
package t3

import android.view.MenuItem

interface a_2 {
    fun a(bottomSheet: d_2)
    fun b(bottomSheet: d_2)
    fun c(bottomSheet: d_2, item: MenuItem)
}
