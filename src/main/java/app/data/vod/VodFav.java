/*
 * Immutable value pairing a nullable uid with a VOD id, with equals, hashCode and toString built
 * from both fields. Its only constructor takes a flag whose lowest bit, when set, discards the uid
 * argument and stores null.
 */
package app.data.vod;

import kotlin.jvm.internal.Intrinsics;

public final class VodFav {
    public final Long uid;
    public final long vodId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VodFav(uid=");
        builder.append(this.uid);
        builder.append(", vodId=");
        builder.append(this.vodId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        Long uid = this.uid;
        int result = uid == null ? 0 : uid.hashCode();
        // A null uid counts as 0, so a null uid with vodId 7 hashes to Long.hashCode(7) = 7.
        return Long.hashCode(this.vodId) + (result * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodFav)) {
            return false;
        }
        VodFav vodFav = (VodFav) other;
        if (!Intrinsics.areEqual(this.uid, vodFav.uid)) {
            return false;
        }
        return this.vodId == vodFav.vodId;
    }

    public VodFav(Long uid, long vodId, int i) {
        // Only bit 0 is read: i = 1 gives a null uid, while i = 0 or 2 keeps the argument.
        int mask = i & 1;
        this.uid = mask != 0 ? null : uid;
        this.vodId = vodId;
    }
}
