package com.wellebex.lib_base_tools.eventbus

import org.greenrobot.eventbus.EventBus

/** The app's events go through EventBus's default bus. */
object EventBusUtils {
    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun sendEvent(event: Event<Any?>) {
        EventBus.getDefault().post(event)
    }

    /** Kept for subscribers that register later, until removeStickyEvent. */
    @JvmStatic
    fun sendStickyEvent(event: Event<Any?>) {
        EventBus.getDefault().postSticky(event)
    }

    @JvmStatic
    fun removeStickyEvent(event: Event<Any?>) {
        EventBus.getDefault().removeStickyEvent(event)
    }
}
