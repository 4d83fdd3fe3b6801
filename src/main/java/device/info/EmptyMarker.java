/*
 * Declares a final class with no members; its instances carry no state.
 */
package device.info;

public final class EmptyMarker {
}
