/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.db.dao;

public interface DaoMarker2 {}
