/*
 * Firebase type token for reading a snapshot value as a nullable String.
 */
package com.example.photoapp.utils

import com.google.firebase.database.GenericTypeIndicator

internal class NullableStringTypeIndicator : GenericTypeIndicator<String?>()
