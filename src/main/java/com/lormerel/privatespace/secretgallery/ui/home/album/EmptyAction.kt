/*
 * Supplies a do-nothing callback for prompts whose confirm needs no follow-up.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
