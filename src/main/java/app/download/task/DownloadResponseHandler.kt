/*
 * Handles a download's HTTP response as an RxJava Consumer. It rejects failed responses, then
 * fills in a missing file name from the Content-Disposition header or the request URL, and a
 * missing directory from the default save path. With the location settled, it passes the task to
 * the job's cleaner and sets the shared finished flag. Last, it registers the task in memory and
 * saves it through SpTaskStore.
 */
package app.download.task

import app.download.core.DownloadDefaults
import app.download.store.SpTaskStore
import app.download.store.TaskRegistry
import io.reactivex.functions.Consumer
import retrofit2.Response
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class DownloadResponseHandler<T>(
    val download: DownloadJob,
    val finished: Ref.BooleanRef
) :
    Consumer<T> {
    override fun accept(response: T) {
        val httpResponse = response as Response<*>
        // error() throws IllegalStateException, so nothing below runs and the task keeps its empty
        // name.
        if (!httpResponse.isSuccessful) error("Request failed!")

        //Get file name.
        if (download.task.fileName.isEmpty()) {
            // This is the URL of the request that produced the raw response, and it is used only
            // when the header gives no name.
            val realUrl = httpResponse.raw().request().url().toString()
            val contentDisposition = k1.n.r.a.e1.m.s1.a.I0(httpResponse, "Content-Disposition")
            var fileName = ""
            if (contentDisposition.isNotEmpty()) {
                // The greedy prefix picks the last "filename=", e.g. attachment;
                // filename="a/b.mp4" captures "a/b.mp4" with its quotes.
                val matcher = Pattern.compile(".*filename=(.*)", Pattern.CASE_INSENSITIVE).matcher(contentDisposition)
                if (matcher.find()) {
                    var result = matcher.group(1)
                    // One quote is removed from each end independently, so a value quoted on one
                    // side only still loses that quote.
                    if (result.startsWith("\"")) {
                        result = result.substring(1)
                    }
                    if (result.endsWith("\"")) {
                        result = result.substring(0, result.length - 1)
                    }
                    // Slashes become underscores so the name cannot add path segments, e.g.
                    // a/b.mp4 becomes a_b.mp4.
                    fileName = result.replace("/", "_", false)
                }
            }
            download.task.fileName = if (fileName.isEmpty()) k1.n.r.a.e1.m.s1.a.y0(realUrl) else fileName
        }

        // Fall back to the default save path.
        if (download.task.directory.isEmpty()) {
            download.task.directory = DownloadDefaults.defaultSavePath
        }

        // The cleaner runs only after name and directory are final, and the flag is set only after
        // that.
        download.taskCleaner.clean(download.task)
        finished.element = true

        // Keep the task in memory and persist it.
        val storage = download.taskStorage as SpTaskStore
        // This locks on the same monitor as SpTaskStore.cacheTask, so the map write and the save
        // never interleave with it.
        synchronized(storage) {
            synchronized(storage) { TaskRegistry.tasks[download.task] = download.task }
            storage.saveTask(download.task)
        }
    }

}
