/*
 * Holds shared switches, timing delays, broadcast action names, the free-tier item limit and theme
 * codes as companion constants. DataState is a mutable process-wide holder that screens set and
 * read.
 */
package app.garvivex.passwordmanager.v2

class AppConfig {
    companion object {
        var isDebug = false

        const val isNoAuthOn = false
        const val isJsonBackup = true

        const val isAllowPinWhenBiometric = true

        const val LOAD_DATA_DELAY:Long = 250
        const val ACTIVITY_TRANSITION_DELAY:Long = 400
        private const val KEYBOARD_DELAY:Long = 100

        const val ACTIVITY_START_DELAY = 50L
        /**
         * Works out to 150 ms. ActionController uses it instead of 50 ms when NewUtil.hideKeyboard
         * returns true.
         */
        const val ACTIVITY_START_KEYBOARD_DELAY = ACTIVITY_START_DELAY + KEYBOARD_DELAY

        const val DATA_REFRESH = "DATA_REFRESH"
        const val ON_ITEM_ADDED = "ON_ITEM_ADDED"
        const val ON_EDIT_CLICK = "ON_EDIT_CLICK"
        const val ON_VIEW_CLICK = "ON_VIEW_CLICK"

        /**
         * Non-premium users can add records only while their count is below this. The counter
         * shows it as the denominator.
         */
        const val NON_PREMIUM_LIMIT = 20

        const val THEME_LIGHT = 1
        const val THEME_DARK = 0
    }

    object DataState {
        var ON_BACKUP_RESTORE_RESULT = ""
        var IS_ITEM_ADDED = ""
        var STILL_IN_APP = false
    }

}
