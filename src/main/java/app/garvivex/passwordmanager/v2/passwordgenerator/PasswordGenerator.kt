/*
 * Builds a password of the given length from a pool made of the chosen character sets. Each
 * character is drawn on its own with SecureRandom.nextInt over the pool size. For example, upper
 * case plus digits gives a 36-character pool, and all four sets give 88. No set chosen, or length
 * zero or below, gives "".
 */
package app.garvivex.passwordmanager.v2.passwordgenerator

import java.security.SecureRandom

object PasswordGenerator {

    private const val UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val LOWERCASE = "abcdefghijklmnopqrstuvwxyz"
    private const val NUMBERS = "0123456789"
    /**
     * The \$ escape keeps the dollar sign literal in the Kotlin string; the set holds 26 symbols.
     */
    private const val SYMBOLS = "!@#\$%^&*()-_=+[]{};:,.<>?/"

    @JvmStatic
    fun generateRandomPassword(length: Int, uppercase: Boolean, lowercase: Boolean, number: Boolean, symbol: Boolean): String {
        var chars = ""
        if (uppercase) chars += UPPERCASE
        if (lowercase) chars += LOWERCASE
        if (number) chars += NUMBERS
        if (symbol) chars += SYMBOLS
        if (chars.isEmpty()) return ""
        val random = SecureRandom()
        val sb = StringBuilder()
        // Each position is drawn on its own, so a chosen set may not appear in the result at all.
        repeat(length) { sb.append(chars[random.nextInt(chars.length)]) }
        return sb.toString()
    }
}
