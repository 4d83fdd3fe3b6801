/*
 * Returns the notification text for one of five download states by reading a string resource
 * through ClarityPotion.a(). Any index outside 0 to 4 throws NullPointerException.
 */
package unnamed

import com.xcloudtv.zeentv.R
import zlc.season.claritypotion.ClarityPotion

class NotificationTextLambda(val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        // The string is looked up on each call and never cached.
        0 -> ClarityPotion.a().getString(R.string.notification_completed_text)
        1 -> ClarityPotion.a().getString(R.string.notification_failed_text)
        2 -> ClarityPotion.a().getString(R.string.notification_paused_text)
        3 -> ClarityPotion.a().getString(R.string.notification_pending_text)
        4 -> ClarityPotion.a().getString(R.string.notification_started_text)
        else -> throw NullPointerException()
    }

    /**
     * There is one shared instance per index, so callers pick a status by name, e.g. PAUSED is
     * index 2 and reads notification_paused_text.
     */
    companion object {
        @JvmField
        val COMPLETED: NotificationTextLambda = NotificationTextLambda(0)
        @JvmField
        val FAILED: NotificationTextLambda = NotificationTextLambda(1)
        @JvmField
        val PAUSED: NotificationTextLambda = NotificationTextLambda(2)
        @JvmField
        val PENDING: NotificationTextLambda = NotificationTextLambda(3)
        @JvmField
        val STARTED: NotificationTextLambda = NotificationTextLambda(4)
    }
}
