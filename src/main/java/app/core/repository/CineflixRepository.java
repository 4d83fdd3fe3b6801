package app.core.repository;

import android.content.Context;

import app.api.service.MainApiService;
import app.data.resource.Resource;
import app.device.CineflixRequestDependency;

import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem;
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.api.models.cineflix.series.CineflixSeries;
import com.welvania.iptv.repository.CineflixRepository$getCineflixGenres$1;
import com.welvania.iptv.repository.CineflixRepository$getCineflixGenres$2;
import com.welvania.iptv.repository.CineflixRepository$getCineflixLanguage$1;
import com.welvania.iptv.repository.CineflixRepository$getCineflixLanguage$2;
import com.welvania.iptv.repository.CineflixRepository$getCineflixMovies$1;
import com.welvania.iptv.repository.CineflixRepository$getCineflixMovies$2;
import com.welvania.iptv.repository.CineflixRepository$getCineflixSeries$1;
import com.welvania.iptv.repository.CineflixRepository$getCineflixSeries$2;

import java.util.List;
import java.util.Map;

import k1.j.b.h;

import l1.a.c2.n;
import l1.a.g0;

public final class CineflixRepository {
    public final MainApiService api;
    /**
     * Not set by the constructor. It must be assigned before getRequestDependency is called.
     */
    public CineflixRequestDependency requestDependency;

    public CineflixRepository(MainApiService api, Context mContext) {
        h.e(api, "api");
        h.e(mContext, "mContext");
        this.api = api;
    }

    public final CineflixRequestDependency getRequestDependency() {
        CineflixRequestDependency requestDependency = this.requestDependency;
        if (requestDependency == null) {
            // If the call above returns, throw null raises a NullPointerException, so an unset
            // field never gets through.
            h.l("cineflixRequestDependency");
            throw null;
        }
        return requestDependency;
    }

    /**
     * Each call builds a new chain. A step holding this repository feeds a second step built
     * without it, both wrapped with g0.b.
     */
    public final l1.a.c2.a<Resource<List<CineflixGenreListItem>>> getCineflixGenres() {
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new CineflixRepository$getCineflixGenres$1(this, null)),
                new CineflixRepository$getCineflixGenres$2(null)), g0.b);
    }

    /**
     * Same shape as getCineflixGenres, with nothing passed in from the caller.
     */
    public final l1.a.c2.a<Resource<List<CineflixLanguage>>> getCineflixLanguages() {
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new CineflixRepository$getCineflixLanguage$1(this, null)),
                new CineflixRepository$getCineflixLanguage$2(null)), g0.b);
    }

    /**
     * fieldMap goes to the first step as given. Series requests follow the same route.
     */
    public final l1.a.c2.a<Resource<MovieList>> getCineflixMovies(Map<String, String> fieldMap) {
        h.e(fieldMap, "fieldMap");
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new CineflixRepository$getCineflixMovies$1(this, fieldMap, null)),
                new CineflixRepository$getCineflixMovies$2(null)), g0.b);
    }

    public final l1.a.c2.a<Resource<CineflixSeries>> getCineflixSeries(Map<String, String> fieldMap) {
        h.e(fieldMap, "fieldMap");
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(new CineflixRepository$getCineflixSeries$1(this, fieldMap, null)), new CineflixRepository$getCineflixSeries$2(null)), g0.b);
    }
}
