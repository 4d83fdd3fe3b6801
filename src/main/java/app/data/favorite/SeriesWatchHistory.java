/*
 * Immutable record of playback progress within one series episode: nullable uid, series, season
 * and episode ids, position and total time. equals compares all six fields in declaration order,
 * with the uid compared null-safely. hashCode folds the same six fields with the 31 multiplier, so
 * records that are equal also hash alike.
 */
package app.data.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesWatchHistory {
    public final Long uid;
    public final long seriesId;
    public final int seasonId;
    public final int episodeId;
    public final long position;
    public final long totalTime;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SeriesWatchHistory(uid=");
        builder.append(this.uid);
        builder.append(", seriesId=");
        builder.append(this.seriesId);
        builder.append(", seasonId=");
        builder.append(this.seasonId);
        builder.append(", episodeId=");
        builder.append(this.episodeId);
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
        // Expands to ((((uid*31 + h(seriesId))*31 + seasonId)*31 + episodeId)*31 + h(position))*31
        // + h(totalTime), where a null uid counts as 0 and int overflow simply wraps.
        return Long.hashCode(this.totalTime) + ((Long.hashCode(this.position) + (((((result * 31) + Long.hashCode(this.seriesId)) * 31) + this.seasonId) * 31 + this.episodeId) * 31) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesWatchHistory)) {
            return false;
        }
        SeriesWatchHistory that = (SeriesWatchHistory) other;
        // Intrinsics.areEqual treats two null uids as equal, so records that differ only in having
        // no uid still compare equal.
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (this.seriesId != that.seriesId) {
            return false;
        }
        if (this.seasonId != that.seasonId) {
            return false;
        }
        if (this.episodeId != that.episodeId) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        return this.totalTime == that.totalTime;
    }

    public SeriesWatchHistory(Long uid, long seriesId, int seasonId, int episodeId, long position, long totalTime) {
        this.uid = uid;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.position = position;
        this.totalTime = totalTime;
    }
}
