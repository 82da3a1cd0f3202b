/*
 * Callback for reacting when the rent home app bar reaches its full state.
 */
package com.nn.nnstore.listeners

interface RentHomeAppbarStateChangeListener {

    fun onAppbarStateFull()
}
