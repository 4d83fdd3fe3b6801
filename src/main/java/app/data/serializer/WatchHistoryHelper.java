/*
 * Empty class with no fields or methods, so it adds no behavior.
 */
package app.data.serializer;

public class WatchHistoryHelper {


}
