package app.prefs

/**
 * Process-wide switches kept in memory only (they start false at every launch).
 * enabled: the adult/"other" content is unlocked (settings PIN accepted); Java reads it as a static
 * field. adultModeEnabled and isBackButtonEnabled are cleared by the screens that leave those modes.
 */
class AppFlags {
    companion object {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var adultModeEnabled: Boolean = false

        @JvmField
        var isBackButtonEnabled: Boolean = false
    }
}
