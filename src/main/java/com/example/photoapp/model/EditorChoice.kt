/*
 * Holds a mutable, Serializable record of id, text, image, author, flag and timestamp fields, each
 * defaulted so it can be built empty.
 */
package com.example.photoapp.model

import java.io.Serializable

/**
 * is_editor_choice and is_popular are Int, while isAds is a Boolean.
 */
class EditorChoice(
    var id: Int = 0,
    var title: String = "",
    var image: String = "",
    var short_description: String = "",
    var content: String = "",
    var author: String = "",
    var isAds: Boolean = false,
    var is_editor_choice: Int = 0,
    var is_popular: Int = 0,
    var popular_point: Int = 0,
    var created_at: Long = 0,
    var updated_at: Long = 0
) : Serializable
