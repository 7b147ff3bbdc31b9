/*
 * Holds one purchasable plan's id, two title lines, formatted price and plan type for the
 * subscription screens.
 */
package app.iap

class PlanItem(
    val id: String,
    val title1: String,
    val priceText: String,
    val title2: String,
    val planType: Int,
    currency: String
) {
    /*
        Các planType
        0  => weekly
        1  => yearly
        2  => lifetime
     */

    constructor() : this("", "", "", "", 0, "")

    constructor(planType: Int) : this("", "", "", "", planType, "")
}
