package app.core;

/**
 * Empty base; every method of the implemented interface comes from subclasses.
 */
public abstract class AbstractPlayerScreen implements g1.a.b.a {
}
