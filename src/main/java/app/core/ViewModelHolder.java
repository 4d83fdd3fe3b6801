/*
 * Builder of ViewModelComponent used by Hilt's view-model factory. savedStateHandle stores the
 * handle and returns this for chaining. build creates a new component from the parent and that
 * handle, which is still null if build runs first.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHolder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final SingletonComponent parent;
    public ViewModelHolder(SingletonComponent singletonComponent, BaseComponent baseComponent) {
        this.parent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // ViewModelComponent does not keep the handle, so no code it reaches reads it.
        return new ViewModelComponent(parent, savedStateHandle);
    }
}
