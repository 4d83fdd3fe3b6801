package app.core.repository;

public final class ConstructorMarker {

    /**
     * Takes a Kotlin DefaultConstructorMarker argument, ignores it and keeps no state.
     */
    public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
