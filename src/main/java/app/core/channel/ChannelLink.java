/*
 * Holds one playable channel link as a quality label, the link itself and a player name. All three
 * must be non-null at construction. equals, hashCode and toString each use all three fields, so
 * two links are equal only when quality, link and player all match.
 */
package app.core.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLink {

    public final String quality;

    public final String link;

    /**
     * This is the only mutable field, and equals and hashCode both read it. Changing it on a link
     * held in a hash-based set, or used as a map key, leaves that link filed under its old hash.
     */
    public String player;

    public ChannelLink(String quality, String link, String player) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(player, "player");
        this.quality = quality;
        this.link = link;
        this.player = player;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelLink)) {
            return false;
        } else {
            ChannelLink that = (ChannelLink) other;
            if (!Intrinsics.areEqual(this.quality, that.quality)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.player, that.player);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as quality*961 + link*31 + player. With hashes 1, 2 and 3 that is
        // ((31 + 2) * 31) + 3 = 1026.
        int qualityHash = this.quality.hashCode() * 31;
        int linkHash = this.link.hashCode();
        return this.player.hashCode() + ((qualityHash + linkHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChannelLink(quality=");
        sb.append(this.quality);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", player=");
        sb.append(this.player);
        sb.append(')');
        return sb.toString();
    }
}
