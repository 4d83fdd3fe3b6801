/*
 * Describes an app update check: the server's latest version name and code, a download url, a
 * force flag and release notes, together with the app's own version. The first six properties are
 * filled from JSON keys that match their names. appVersion and appVersionCode keep their literal
 * defaults unless a reply carries those keys. Equality and hashing cover all eight properties.
 */
package com.welvania.iptv.api.models.update

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
class UpdateApp(
        @SerializedName("time") var time: Int? = null,
        @SerializedName("latestVersion") var latestVersion: String? = null,
        @SerializedName("latestVersionCode") var latestVersionCode: Int? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("force") var force: Int? = null,
        @SerializedName("releaseNotes") var releaseNotes: ArrayList<String> = ArrayList(),
        
        var appVersion: String? = "2.0.61",
        var appVersionCode: Int? = 2000061


) {

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateApp) return false
        
        if (time != other.time) return false
        if (latestVersion != other.latestVersion) return false
        if (latestVersionCode != other.latestVersionCode) return false
        if (url != other.url) return false
        if (force != other.force) return false
        if (releaseNotes != other.releaseNotes) return false
        if (appVersion != other.appVersion) return false
        if (appVersionCode != other.appVersionCode) return false
        return true
    }
    override public fun hashCode(): Int {
        var result = time?.hashCode() ?: 0
        result = 31 * result + (latestVersion?.hashCode() ?: 0)
        result = 31 * result + (latestVersionCode?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + releaseNotes.hashCode()
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (appVersionCode?.hashCode() ?: 0)
        return result
    }
    override public fun toString(): String {
        return "UpdateApp(time=$time, latestVersion=$latestVersion, latestVersionCode=$latestVersionCode, url=$url, force=$force, releaseNotes=$releaseNotes, appVersion=$appVersion, appVersionCode=$appVersionCode)"
    }
}
