package app.ui.dialog2

import com.example.photoapp.ui.main.home.upgrade_create_image.UpgradePremiumInterface

/** The upgrade dialog's callback under the name this dialog package uses. */
typealias UpgradeListener = UpgradePremiumInterface
