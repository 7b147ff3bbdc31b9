/*
 * Mutable holder pairing an int counter, starting at zero, with an optional no-argument callback.
 */
package com.example.photoapp.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class CallbackHolder {
    public int counter = 0;

    @Nullable
    public Function0<Unit> callback;

}
