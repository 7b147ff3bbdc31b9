/*
 * Lists three layout choices: horizontal, grid and vertical.
 */
package com.example.photoapp.ui.main.home.adapter

enum class LayoutManager {
    HORIZONTAL,
    GRID,
    VERTICAL
}
