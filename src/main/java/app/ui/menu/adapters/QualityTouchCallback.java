/*
 * Interface that declares no methods, so it serves only as a type.
 */
package app.ui.menu.adapters;

public interface QualityTouchCallback {
}
