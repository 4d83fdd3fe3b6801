package app.core;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelHolder implements g1.a.a.c.a.a {
    public SavedStateHandle savedStateHandle;
    public final SingletonComponent parent;
    /**
     * The base component argument is ignored, and savedStateHandle stays null until assigned.
     */
    public ViewModelHolder(SingletonComponent singletonComponent, BaseComponent baseComponent) {
        this.parent = singletonComponent;
    }
}
