/*
 * Callback the rating dialog uses to report that the user chose to rate.
 */
package com.example.photoapp.ui.main.rating

interface RatingApp {
    fun ratingSuccess()
}
