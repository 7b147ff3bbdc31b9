/*
 * View model for the settings screen, adding nothing to its base class.
 */
package com.example.photoapp.ui.main.settings

import com.example.photoapp.utils.base.BaseViewModel

class SettingViewModel : BaseViewModel() {
}
