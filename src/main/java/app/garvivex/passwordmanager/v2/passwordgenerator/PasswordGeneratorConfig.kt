/*
 * Holds the password generator options, a length and four character-class flags, defaulting to
 * length 8 with all classes on.
 */
package app.garvivex.passwordmanager.v2.passwordgenerator

data class PasswordGeneratorConfig(
    val length: Int = 8,
    val symbol: Boolean = true,
    val number: Boolean = true,
    val lowercase: Boolean = true,
    val uppercase: Boolean = true
)
{
    /**
     * Compares all five fields one by one, which gives the same result as the data class's
     * generated equals.
     */
    fun isEqual(newConfig: PasswordGeneratorConfig): Boolean
    {
        return this.length == newConfig.length &&
                this.symbol == newConfig.symbol &&
                this.number == newConfig.number &&
                this.lowercase == newConfig.lowercase &&
                this.uppercase == newConfig.uppercase
    }
}
