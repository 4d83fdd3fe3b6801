package app.core;

/**
 * Declares no members; subclasses supply everything the implemented interface requires.
 */
public abstract class AbstractPlayerBase implements g1.a.b.a {
}
