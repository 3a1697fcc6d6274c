package com.wellebex.lib_base_net.factory

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null as [empty]; everything else (and all writing) goes to Gson's own adapter.
 */
internal class NullToEmptyAdapter<T>(private val delegate: TypeAdapter<T>, private val empty: () -> T) :
    TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

    override fun read(reader: JsonReader): T {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return empty()
        }
        return delegate.read(reader)
    }
}
