/*
 * Holds six integer settings: three default to 0 and three default to 1.
 */
package com.example.photoapp.manager.ads.model

data class Tool(
    val reward_create: Int = 0,
    val openapp_full_start: Int = 0,
    val openapp_full_loop: Int = 0,
    val start_open_home: Int = 1,
    val loop_open_home: Int = 1,
    val open_app: Int = 1
)
