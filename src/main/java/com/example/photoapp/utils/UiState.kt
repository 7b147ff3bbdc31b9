package com.example.photoapp.utils

/** Whether the soft keyboard is shown, as AppLiveData.state posts it. */
enum class UiState { OPEN, CLOSED }
