/*
 * Firebase type token for reading a snapshot value as a non-null String.
 */
package com.example.photoapp.utils

import com.google.firebase.database.GenericTypeIndicator

internal class StringTypeIndicator : GenericTypeIndicator<String>()
