/*
 * A no-argument function object whose only action is logging a success message.
 */
package com.example.photoapp.utils

import logging.Logger

object LogSuccessCallback: () -> Unit{
    override fun invoke() {
        Logger.log("Success !")
    }
}
