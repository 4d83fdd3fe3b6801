package app.kids.collect;

import android.view.View;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.GenreListBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The step the kids screen's focus handlers launch on the main thread once a focus change has
 * been handled: the opened genre list takes the focus (genres), or, after back folded the list
 * away, the grid does.
 */
public final class KidsFocusTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final KidsFragment fragment;
    public final boolean genres;

    public KidsFocusTask(KidsFragment fragment, boolean genres) {
        this.fragment = fragment;
        this.genres = genres;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        GenreListBinding binding = fragment.binding;
        View target = genres ? binding.vodGenres : binding.kidsGridView;
        target.requestFocus();
        return Unit.INSTANCE;
    }
}
