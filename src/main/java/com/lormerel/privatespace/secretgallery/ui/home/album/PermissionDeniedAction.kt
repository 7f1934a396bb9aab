/*
 * Serves as the do-nothing confirm callback of the permission-denied prompt.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album

object PermissionDeniedAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
