/*
 * Builds the two notification actions for the holder's task, chosen by index. Indexes 0, 3 and 4
 * pair d with a, and indexes 1 and 2 pair c with a. Any other index throws NullPointerException.
 */
package unnamed

import app.download.core.holder.DownloadNotificationHolder
import zlc.season.rxdownload4.notification.NotificationActionService

class NotificationActionsLambda(
    val index: Int,
    val holder: DownloadNotificationHolder
) : () -> List<e1.h.b.r> {
    /**
     * holder.task is read on each call, so the list follows whichever task the holder has at that
     * time.
     */
    override fun invoke(): List<e1.h.b.r> = when (index) {
        0 -> listOf(
            NotificationActionService.d(holder.task),
            NotificationActionService.a(holder.task)
        )
        1 -> listOf(
            NotificationActionService.c(holder.task),
            NotificationActionService.a(holder.task)
        )
        2 -> listOf(
            NotificationActionService.c(holder.task),
            NotificationActionService.a(holder.task)
        )
        3 -> listOf(
            NotificationActionService.d(holder.task),
            NotificationActionService.a(holder.task)
        )
        4 -> listOf(
            NotificationActionService.d(holder.task),
            NotificationActionService.a(holder.task)
        )
        else -> throw NullPointerException()
    }
}
