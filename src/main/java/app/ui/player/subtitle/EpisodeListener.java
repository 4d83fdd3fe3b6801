/*
 * Declares no methods; EpisodeClickListener casts the adapter's instance to the series detail
 * fragment.
 */
package app.ui.player.subtitle;

public interface EpisodeListener {
}
