package app.core;

/**
 * Declares no members; subclasses take on both interfaces.
 */
public abstract class BaseComponent2 implements g1.a.a.b.a, g1.a.b.a {
}
