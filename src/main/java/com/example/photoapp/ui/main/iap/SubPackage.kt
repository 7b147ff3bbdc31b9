/*
 * Parcelable subscription package; every field defaults to an empty string or zero.
 */
package com.example.photoapp.ui.main.iap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SubPackage(
    val id: String = "",
    val title1: String = "",
    val price: String = "",
    val title2: String = "",
    val index: Int = 0
):Parcelable
