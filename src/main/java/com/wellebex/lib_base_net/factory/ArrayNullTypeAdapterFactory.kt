package com.wellebex.lib_base_net.factory

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * An array that comes as JSON null is read as an empty array of its type.
 */
class ArrayNullTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!type.rawType.isArray) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return NullToEmptyAdapter(delegate) { delegate.fromJsonTree(JsonArray()) }
    }
}
