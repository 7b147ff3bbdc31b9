/*
 * Holds paging totals and the current page number, all zero by default.
 */
package com.example.photoapp.model

import java.io.Serializable

class Pagination(
    var total: Int = 0,
    var per_page: Int = 0,
    var current_page: Int = 0,
    var total_pages: Int = 0
) : Serializable
