/*
 * Immutable value pairing a nullable uid with a series id, with equals, hashCode and toString all
 * built from both fields so equal pairs hash alike. The second constructor takes a flag argument
 * whose lowest bit, when set, discards the uid argument and stores null instead.
 */
package app.data.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesFav {
    public final Long uid;
    public final long seriesId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SeriesFav(uid=");
        builder.append(this.uid);
        builder.append(", seriesId=");
        builder.append(this.seriesId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        Long uid = this.uid;
        int result = uid == null ? 0 : uid.hashCode();
        // Standard 31-multiplier combine where a null uid counts as 0, so a null uid with series
        // id 5 hashes to Long.hashCode(5) = 5.
        return Long.hashCode(this.seriesId) + (result * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesFav)) {
            return false;
        }
        SeriesFav that = (SeriesFav) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        return this.seriesId == that.seriesId;
    }

    public SeriesFav(Long uid, long seriesId) {
        this.uid = uid;
        this.seriesId = seriesId;
    }

    public SeriesFav(Long uid, long seriesId, int i) {
        // Only bit 0 is read: i = 1 or 3 gives a null uid whatever was passed, while i = 2 keeps
        // it.
        int mask = i & 1;
        this.uid = mask != 0 ? null : uid;
        this.seriesId = seriesId;
    }
}
