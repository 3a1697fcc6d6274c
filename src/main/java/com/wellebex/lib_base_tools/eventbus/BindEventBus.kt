package com.wellebex.lib_base_tools.eventbus

/** Marks a screen whose base class registers it with EventBusUtils while it exists. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
