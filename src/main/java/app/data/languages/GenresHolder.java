/*
 * Holds one static, mutable list of Genres for shared access; it is null until assigned.
 */
package app.data.languages;

import com.welvania.iptv.api.models.oblerel.Genres;

import java.util.List;

public abstract class GenresHolder {
    public static List<Genres> genres;
}
