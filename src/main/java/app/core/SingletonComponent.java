package app.core;

import dagger.internal.MemoizedSentinel;

public final class SingletonComponent extends BaseComponent2 {
    public final IptvComponent appComponent;
    /**
     * Starts as a MemoizedSentinel, marking the value as not yet created.
     */
    public volatile Object sentinel = new MemoizedSentinel();
    public SingletonComponent(IptvComponent iptvComponent, BaseComponent baseComponent) {
        this.appComponent = iptvComponent;
    }
}
