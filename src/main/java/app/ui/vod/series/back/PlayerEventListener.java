package app.ui.vod.series.back;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import f1.e.a.b.e2;
import f1.e.a.b.h2;
import f1.e.a.b.h3;
import f1.e.a.b.i2;
import f1.e.a.b.j2;
import f1.e.a.b.k2;
import f1.e.a.b.m2;
import f1.e.a.b.n2;
import f1.e.a.b.o1_2;
import f1.e.a.b.u1;
import f1.e.a.b.w3.t;

import java.util.List;

/**
 * Only f does any work. Every other override passes its arguments unchanged to the matching static
 * method on i2.
 */
public final class PlayerEventListener implements j2 {
    public final LeanbackSeriesFragment fragment;

    public PlayerEventListener(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public void D(h3 h3Var, int i) {
        i2.s(this, h3Var, i);
    }

    @Override
    public void I(int i) {
        i2.i(this, i);
    }

    @Override
    public void J(boolean z, int i) {
        i2.g(this, z, i);
    }

    @Override
    public void L(TrackGroupArray trackGroupArray, t tVar) {
        i2.t(this, trackGroupArray, tVar);
    }

    @Override
    public void N(u1 u1Var) {
        i2.f(this, u1Var);
    }

    @Override
    public void Q(boolean z) {
        i2.q(this, z);
    }

    @Override
    public void S(e2 e2Var) {
        i2.h(this, e2Var);
    }

    @Override
    public void W(m2 m2Var, k2 k2Var) {
        i2.b(this, m2Var, k2Var);
    }

    @Override
    public void Z(PlaybackException playbackException) {
        i2.l(this, playbackException);
    }

    @Override
    public void d(n2 n2Var, n2 n2Var2, int i) {
        i2.n(this, n2Var, n2Var2, i);
    }

    @Override
    public void d0(boolean z) {
        i2.d(this, z);
    }

    @Override
    public void e(int i) {
        i2.j(this, i);
    }

    @Override
    public void f(boolean z, int i) {
        // State 4: playback has ended
        if (i == 4) {
            // Release and hiding happen only in the ended state. Pauses and buffering leave the
            // player and views as they are, and errors go on to i2 without being handled here.
            LeanbackSeriesFragment.releaseAndHideViews(this.fragment);
        }
    }

    @Override
    public void l(List list) {
        i2.r(this, list);
    }

    @Override
    public void o(int i) {
        i2.o(this, i);
    }

    @Override
    public void r(boolean z) {
        i2.c(this, z);
    }

    @Override
    public void u() {
        i2.p(this);
    }

    @Override
    public void v(o1_2 mediaItem, int i) {
        i2.e(this, mediaItem, i);
    }

    @Override
    public void w(PlaybackException playbackException) {
        i2.k(this, playbackException);
    }

    @Override
    public void x(h2 h2Var) {
        i2.a(this, h2Var);
    }
}
