/*
 * Immutable record of playback progress for one VOD item: nullable uid, VOD id, position and total
 * time. equals checks the four fields in order, comparing the uid null-safely, and hashCode
 * combines the same four fields so equal records hash alike.
 */
package app.data.vod;

import kotlin.jvm.internal.Intrinsics;

public final class VodWatchHistory {
    public final Long uid;
    public final long vodId;
    public final long position;
    public final long totalTime;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VodWatchHistory(uid=");
        builder.append(this.uid);
        builder.append(", vodId=");
        builder.append(this.vodId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        Long uid = this.uid;
        int result = uid == null ? 0 : uid.hashCode();
        // Expands to ((uid*31 + h(vodId))*31 + h(position))*31 + h(totalTime), with a null uid
        // counting as 0; with every field zero or null the result is 0.
        return Long.hashCode(this.totalTime) + ((Long.hashCode(this.position) + ((result * 31) + Long.hashCode(this.vodId)) * 31) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodWatchHistory)) {
            return false;
        }
        VodWatchHistory that = (VodWatchHistory) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (this.vodId != that.vodId) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        return this.totalTime == that.totalTime;
    }

    public VodWatchHistory(Long uid, long vodId, long position, long totalTime) {
        this.uid = uid;
        this.vodId = vodId;
        this.position = position;
        this.totalTime = totalTime;
    }
}
