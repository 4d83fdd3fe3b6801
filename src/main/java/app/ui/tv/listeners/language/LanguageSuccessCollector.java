/*
 * Singleton flow collector that ignores every emitted value. It only logs a debug success message
 * through Timber, and only when at least one logging tree is planted.
 */
package app.ui.tv.listeners.language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class LanguageSuccessCollector<T> implements FlowCollector {
    public static final LanguageSuccessCollector INSTANCE = new LanguageSuccessCollector<>();

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "Language List Success!");
        }
        return Unit.INSTANCE;
    }
}
