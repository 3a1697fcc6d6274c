/*
 * Pairs a coroutine state with an optional message, empty by default.
 */
package com.wellebex.lib_base_mvvm

data class State(var state: CoroutineState, var message: String? = "")
