/*
 * Stages of Intro2Fragment's button: idle, revealing images, then continue.
 */
package com.example.photoapp.ui.main.intro.intro2

enum class CreateAnimateState {
    CREATE, CREATING, CONTINUE
}
