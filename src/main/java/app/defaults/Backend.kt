package app.defaults

/**
 * Where the back ends are. The product's absolute URLs stay the defaults; when the Java system
 * property "iptv.backend" holds a base such as "http://127.0.0.1:8080", every URL passed through
 * [url] goes to that server instead (the stub back end in stubs/server), keeping its path and query.
 * The property is read on each call, so it must be set before the URL is built.
 */
object Backend {
    const val PROPERTY = "iptv.backend"

    /**
     * defaultUrl with its scheme://host[:port] replaced by the property's value, or defaultUrl
     * unchanged when the property is unset or blank, or when defaultUrl has no "://".
     */
    @JvmStatic
    fun url(defaultUrl: String): String {
        val backend = System.getProperty(PROPERTY)
        if (backend.isNullOrBlank()) return defaultUrl
        val schemeEnd = defaultUrl.indexOf("://")
        if (schemeEnd < 0) return defaultUrl
        // The authority ends at the first '/', '?' or '#' after the scheme, or at the end.
        var authorityEnd = defaultUrl.length
        for (i in schemeEnd + 3 until defaultUrl.length) {
            val c = defaultUrl[i]
            if (c == '/' || c == '?' || c == '#') {
                authorityEnd = i
                break
            }
        }
        return backend.trim().trimEnd('/') + defaultUrl.substring(authorityEnd)
    }
}
