/*
 * A type with no methods, taken by StringButtonAdapter as its listener.
 */
package app.ui.player.subtitle;

public interface SelectionListener {
}
