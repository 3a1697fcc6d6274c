package com.wellebex.lib_base_net.factory

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A List/Set/other Collection that comes as JSON null is read as an empty collection of the type
 * Gson would build for it.
 */
class CollectionNullTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!Collection::class.java.isAssignableFrom(type.rawType)) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return NullToEmptyAdapter(delegate) { delegate.fromJsonTree(JsonArray()) }
    }
}
