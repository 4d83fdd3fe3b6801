/*
 * Runs one of two end-of-download steps as an RxJava Action, and kind decides how first and second
 * are cast. Kind 0 moves the shadow file onto the final file, deletes the temporary file and
 * closes the response body. Kind 1 removes the task's id and canonical file path from the
 * TaskCleanerImpl sets, but only when the BooleanRef flag is true. Any other kind throws
 * NullPointerException.
 */
package unnamed

import app.download.core.cleaner.TaskCleanerImpl
import app.download.core.downloader.DownloadFiles
import app.download.task.DownloadJob
import io.reactivex.functions.Action
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import kotlin.jvm.internal.Ref

class ShadowFileCommitTask(
    val kind: Int,
    val first: Any,
    val second: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val files = first as DownloadFiles
                files.shadowFile.renameTo(files.file)
                files.tmpFile.delete()
                // Close the response body quietly.
                val body = (second as Response<*>).body() as ResponseBody?
                if (body != null) {
                    // RuntimeExceptions still propagate, and only checked exceptions from close,
                    // such as IOException, are dropped.
                    try {
                        body.close()
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
            1 -> {
                // Forget the task's id and file path once it has finished.
                if ((second as Ref.BooleanRef).element) {
                    val download = first as DownloadJob
                    with(download.taskCleaner as TaskCleanerImpl){
                        with(download.task){
                            // Locking on the cleaner makes both removals one step for other code
                            // that synchronizes on it.
                            synchronized(download.taskCleaner) {
                                taskIds.remove(id)
                                // canonicalPath normalizes the path, e.g. directory "/dl/./x" with
                                // "a.mp4" gives "/dl/x/a.mp4", and it can throw IOException.
                                filePaths.remove(File(directory, fileName).canonicalPath)
                            }
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
