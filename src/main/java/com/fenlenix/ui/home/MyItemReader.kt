package com.fenlenix.ui.home

import org.json.JSONArray
import java.io.InputStream

/**
 * Reads map items from a JSON array of objects with "lat" and "lng" and, optionally, "title" and
 * "snippet".
 */
class MyItemReader {
    fun read(inputStream: InputStream): List<MyItem> {
        val array = JSONArray(inputStream.bufferedReader().use { it.readText() })
        return (0 until array.length()).map { array.getJSONObject(it) }.map {
            MyItem(it.getDouble("lat"), it.getDouble("lng"), it.optString("title"), it.optString("snippet"))
        }
    }
}
