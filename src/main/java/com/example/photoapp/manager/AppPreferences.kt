package com.example.photoapp.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and counters in SharedPreferences. Callers use both the property form
 * (`isPurchased`, `limitCreateImage`) and the Java-style functions for the same values.
 */
object AppPreferences {
    /**
     * Any read or write before init() throws UninitializedPropertyAccessException, so init() must
     * run before the first use.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // The file name and the keys below must stay as they are. Renamed ones read as defaults,
        // which means 0, false or 0f.
        prefs = context.getSharedPreferences("PhotoApp", Context.MODE_PRIVATE)
    }

    /**
     * A missing key reads as 0 or false. apply() writes in the background, but a read right after
     * sees the new value.
     */
    private fun int(key: String) = prefs.getInt(key, 0)
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun bool(key: String) = prefs.getBoolean(key, false)
    private fun putBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    var numberOpenApp: Int
        get() = int("number_open_app")
        set(value) = putInt("number_open_app", value)

    fun getStoredDate(): String = prefs.getString("stored_date", "") ?: ""
    fun setStoredDate(date: String) = prefs.edit().putString("stored_date", date).apply()

    /** Images a free user made today; reset when the stored date changes. */
    var limitCreateImage: Int
        get() = int("limit_create_image")
        /**
         * Renamed so the property setter does not clash on the JVM with the
         * setLimitCreateImage(Int) function below, which has the same signature.
         */
        @JvmName("putLimitCreateImage") set(value) = putInt("limit_create_image", value)

    fun setLimitCreateImage(value: Int) {
        limitCreateImage = value
    }

    /** Image-to-prompt uses so far. */
    var limitGenePrompt: Int
        get() = int("limit_gene_prompt")
        set(value) = putInt("limit_gene_prompt", value)

    var isPurchased: Boolean
        /**
         * Both accessors are renamed because the JVM names isPurchased() and setPurchased(boolean)
         * are taken by the functions below.
         */
        @JvmName("getPurchasedFlag") get() = bool("is_purchased")
        @JvmName("putPurchasedFlag") set(value) = putBool("is_purchased", value)

    fun isPurchased(): Boolean = isPurchased
    fun setPurchased(value: Boolean) {
        isPurchased = value
    }

    fun isPurchasedSub(): Boolean = bool("is_purchased_sub")
    fun setPurchasedSub(value: Boolean) = putBool("is_purchased_sub", value)

    fun isPurchasedInApp(): Boolean = bool("is_purchased_in_app")
    fun setPurchasedInApp(value: Boolean) = putBool("is_purchased_in_app", value)

    var isClickLikeApp: Boolean
        get() = bool("is_click_like_app")
        set(value) = putBool("is_click_like_app", value)

    /** Ad revenue in USD not yet reported. */
    var troasCache: Float
        get() = prefs.getFloat("troas_cache", 0f)
        set(value) = prefs.edit().putFloat("troas_cache", value).apply()

    /**
     * Each key keeps its own counter; for example, key "x" is stored as "ads_showed_x". The read
     * and write are separate, so two calls at once can both store n + 1.
     */
    fun plusAdsNumberShowed(key: String) = putInt("ads_showed_$key", getAdsNumberShowed(key) + 1)
    fun getAdsNumberShowed(key: String): Int = int("ads_showed_$key")

    fun plusAdsNumberOpenApp(key: String) = putInt("ads_open_app_$key", getAdsNumberOpenApp(key) + 1)
    fun getAdsNumberOpenApp(key: String): Int = int("ads_open_app_$key")

    var darkMode: Boolean
        get() = bool("dark_mode")
        set(value) = putBool("dark_mode", value)

    /** The main screen's page chosen last (3 after the subscription screen). */
    fun setFuncSelected(value: Int) = putInt("func_selected", value)
}
