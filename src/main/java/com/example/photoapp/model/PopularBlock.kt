/*
 * Pairs a list of EditorChoice items with its Pagination; both start empty by default.
 */
package com.example.photoapp.model

import java.io.Serializable

class PopularBlock(
    var items: ArrayList<EditorChoice> = ArrayList(),
    var pagination: Pagination = Pagination()
) : Serializable
