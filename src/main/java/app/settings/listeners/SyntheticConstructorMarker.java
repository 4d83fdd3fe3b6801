package app.settings.listeners;

import k1.j.b.f;

/**
 * Has no fields, and the constructor ignores its argument.
 */
public final class SyntheticConstructorMarker {
    public SyntheticConstructorMarker(f defaultConstructorMarker) {
    }
}
