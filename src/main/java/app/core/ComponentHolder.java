package app.core;

/**
 * BaseInjectedActivity.m() asks for a new component builder on every call.
 */
public abstract class ComponentHolder implements g1.a.b.a {

    public abstract g1.a.a.c.b.a newComponentBuilder();

}
