package com.fenlenix.utils

import java.util.Calendar

/**
 * Checks of what is typed on the card pages before the card is sent.
 */
object CreditCardUtils {

    /** Letters, spaces, dots, apostrophes and hyphens, with at least one letter. */
    fun isValidateName(name: String?): Boolean =
        name != null && name.any { it.isLetter() } && name.all { it.isLetter() || it in " .'-" }

    /** 13 to 19 digits that pass the Luhn check. */
    fun isValid(number: String?): Boolean {
        if (number == null || number.length !in 13..19 || !number.all { it.isDigit() }) return false
        var sum = 0
        for ((i, c) in number.reversed().withIndex()) {
            val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
            sum += if (d > 9) d - 9 else d
        }
        return sum % 10 == 0
    }

    /** MM/YY with a month 01 to 12, not before the current month. */
    fun isValidDate(date: String?): Boolean {
        val match = Regex("(\\d{2})/(\\d{2})").matchEntire(date ?: return false) ?: return false
        val month = match.groupValues[1].toInt()
        val year = 2000 + match.groupValues[2].toInt()
        val now = Calendar.getInstance()
        return month in 1..12 && year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }
}
