package app.ui.tv.listeners.language;

import k1.e;
import k1.h.c;

public final class LanguageSuccessCollector<T> implements l1.a.c2.b {
    public static final LanguageSuccessCollector INSTANCE = new LanguageSuccessCollector<>();

    @Override
    public Object l(Object value, c continuation) {
        // The collected value is ignored; only a log message is emitted.
        if (r1.a.b.d() > 0) {
            r1.a.b.c(null, "Language List Success!");
        }
        return e.a;
    }
}
