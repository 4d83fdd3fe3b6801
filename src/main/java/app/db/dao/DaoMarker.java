/*
 * Empty interface: declares no members, so implementing it adds no behaviour.
 */
package app.db.dao;

public interface DaoMarker {
}
