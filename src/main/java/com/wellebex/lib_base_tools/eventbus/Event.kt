package com.wellebex.lib_base_tools.eventbus

/**
 * A message sent through EventBusUtils: a numeric code, or a type name, with optional data and a
 * flag. T is covariant so that Event(5) and any Event<X> can be passed where Event<Any?> is taken.
 */
class Event<out T> private constructor(
    val code: Int,
    val type: String?,
    val isAffirm: Boolean,
    val data: T?
) {
    constructor(code: Int) : this(code, null, false, null)
    constructor(code: Int, data: T) : this(code, null, false, data)
    constructor(type: String, data: T) : this(0, type, false, data)
    constructor(type: String, isAffirm: Boolean, data: T) : this(0, type, isAffirm, data)
}
