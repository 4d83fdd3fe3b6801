/*
 * Immutable value pairing a title with an optional sort number; equality and hashing use both
 * fields and treat two nulls as equal.
 */
package app.ui.leanback.presenters;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAndSortHeader {
    public final String title;
    public final Integer sort;

    public TitleAndSortHeader(String title, Integer sort) {
        this.title = title;
        this.sort = sort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleAndSortHeader)) {
            return false;
        }

        TitleAndSortHeader other = (TitleAndSortHeader) o;

        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(sort, other.sort)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash uses the 31-multiplier pattern with 0 for nulls: title "A" (hash 65) with sort 2
        // gives 31 * 65 + 2 = 2017.
        int result = title != null ? title.hashCode() : 0;

        result = 31 * result + (sort != null ? sort.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "titleAndSortHeader(title=" + this.title + ", Sort=" + this.sort + ")";
    }
}
