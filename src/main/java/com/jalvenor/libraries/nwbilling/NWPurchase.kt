/*
 * Immutable record of one purchase's fields, where orderId is the only nullable one.
 */
package com.jalvenor.libraries.nwbilling

class NWPurchase(
    val orderId: String?,
    val productId: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val quantity: Int,
    val autoRenewing: Boolean,
    val acknowledged: Boolean
) {
}
