package com.fenlenix.ui.chat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This does not override Any.toString() because it takes parameters. A new SimpleDateFormat is
 * built per call because that class is not thread-safe. For example, "HH:mm" gives "14:05".
 */
fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
}
