package com.welvania.iptv.api.models.cineflix.series

import android.os.Parcel
import android.os.Parcelable
import app.defaults.SharedPrefs
import kotlinx.serialization.KSerializer

/** Writes a series model into a Parcel as its JSON (the models go between screens in Bundles). */
internal fun <T> Parcel.writeJson(serializer: KSerializer<T>, value: T) {
    writeString(SharedPrefs.json.encodeToString(serializer, value))
}

/** Reads back a series model that [writeJson] wrote. */
internal class JsonParcelCreator<T>(
    private val serializer: KSerializer<T>,
    private val arrayOf: (Int) -> Array<T?>
) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = SharedPrefs.json.decodeFromString(serializer, parcel.readString()!!)
    override fun newArray(size: Int): Array<T?> = arrayOf(size)
}
