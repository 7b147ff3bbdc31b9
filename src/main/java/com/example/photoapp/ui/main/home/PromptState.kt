/*
 * Enum with two values, NONE and FILLED; no behavior attached here.
 */
package com.example.photoapp.ui.main.home

enum class PromptState {
	NONE,
	FILLED
}
