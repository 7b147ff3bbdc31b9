/*
 * The outcomes a showReward callback can receive.
 */
package com.example.photoapp.manager.ads

enum class RewardStatus {
    EARNED, DISMISS, FAILED
}
