package app.tmdb.repository

import com.welvania.iptv.data.Status

/** The state of a TMDB request: its data on success, its message on error. */
class Resource<out T>(@JvmField val status: Status, @JvmField val data: T?, @JvmField val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
