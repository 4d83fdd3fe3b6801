package app.prefs

/**
 * Clock offset against the RAuth time server, in Unix seconds: maxTimeout is the local time when
 * the server time was read, defaultTimeout the server time then. Adding
 * (now - maxTimeout + defaultTimeout) gives the server's current time; both 0 means the local
 * clock is used as is.
 */
object Timeouts {
    @JvmField
    var maxTimeout: Long = 0L

    @JvmField
    var defaultTimeout: Long = 0L
}
