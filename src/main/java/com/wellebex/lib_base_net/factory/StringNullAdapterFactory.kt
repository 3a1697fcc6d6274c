/*
 * Gives Gson a String adapter that reads JSON null as "" and leaves other values and all writing
 * to Gson's own String adapter.
 */
package com.wellebex.lib_base_net.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A String that comes as JSON null is read as "".
 */
class StringNullAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Null tells Gson to ask its next factory.
        if (type.rawType != String::class.java) return null
        return NullToEmptyAdapter(gson.getDelegateAdapter(this, type)) { "" as T }
    }
}
