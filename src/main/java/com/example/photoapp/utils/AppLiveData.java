/*
 * Process-wide MutableLiveData of UiState; stateAlias is the same object without its type
 * argument, so both reach the same observers.
 */
package com.example.photoapp.utils;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class AppLiveData {

    @NotNull
    public static final MutableLiveData<UiState> state = new MutableLiveData<UiState>();
    @NotNull
    public static final MutableLiveData stateAlias=state;

}
