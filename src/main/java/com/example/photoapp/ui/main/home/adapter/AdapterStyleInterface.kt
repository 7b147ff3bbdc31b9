/*
 * Single-method callback that reports a clicked item by its index.
 */
package com.example.photoapp.ui.main.home.adapter

interface AdapterStyleInterface {
    fun onItemClicked(index: Int)
}
