package app.core;

/**
 * Adds no members; concrete subclasses implement the whole inherited interface.
 */
public abstract class AbstractPlayerHost implements g1.a.b.a {
}
