/*
 * Keeps download tasks in the shared in-memory tasks map and saves each task's url, file name and
 * directory in SharedPreferences, keyed by the task's hash code. saveTask writes the three fields
 * joined by newlines, and restoreTask splits them back into the same task. cacheTask first copies
 * the location from an equal task already in memory, then reloads the saved fields and registers
 * the task.
 */
package app.download.store

import android.content.SharedPreferences
import androidx.core.content.edit
import app.download.task.DownloadTask
import zlc.season.rxdownload4.storage.`SimpleStorage$sp$2`

object SpTaskStore : TaskRegistry() {

    /**
     * The preferences are only obtained on the first read of sp.
     */
    private val spDelegate = lazy(`SimpleStorage$sp$2`.INSTANCE)
    val sp: SharedPreferences by spDelegate

    fun cacheTask(task: DownloadTask) {
        synchronized(this) {
            // If task is in memory, copy it.
            val memCached = synchronized(this) { tasks[task] }
            // An equal task already in the map overrides the caller's name and directory, so both
            // instances point at the same file.
            if (memCached != null) {
                task.fileName = memCached.fileName
                task.directory = memCached.directory
            }

            if (task.shouldCache()) {
                // Saved fields win over the copied ones, and the caller's instance, not memCached,
                // becomes the map value.
                restoreTask(task)
                synchronized(this) { tasks[task] = task }
            }
        }
    }

    fun restoreTask(task: DownloadTask) {
        val key = task.hashCode().toString()
        val value = sp.getString(key, "")
        // A missing key reads as the "" default and leaves the task untouched.
        if (value.isNullOrEmpty()) return
        val vs = value.split("\n")

        // Only entries with exactly three parts apply, e.g. "u\nf.mp4\n/dl" sets url "u", name
        // "f.mp4", directory "/dl".
        if (vs.size == 3) {
            task.url = vs[0]
            task.fileName = vs[1]
            task.directory = vs[2]
        }
    }

    fun saveTask(task: DownloadTask) {
        val key = task.hashCode().toString()
        val value = listOf(task.url, task.fileName, task.directory).joinToString("\n")

        sp.edit {
            putString(key, value)
        }
    }
}
