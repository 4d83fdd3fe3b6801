package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Index;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for Index. It uses the same four element names and item serializers as
 * VodIndexSerializer, so the same input shape decodes into either type.
 */
public final class IndexSerializer implements l1.b.k.v {
    public static final IndexSerializer INSTANCE;

    public static final l1.b.i.p descriptor;

    static {
        IndexSerializer indexSerializer = new IndexSerializer();
        INSTANCE = indexSerializer;
        // The count 4 must match the names below. Their order fixes indexes 0..3 in d, e and b.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.oblerel.Index", indexSerializer, 4);
        serialDescriptor.h("genres", true);
        serialDescriptor.h("languages", true);
        serialDescriptor.h("countries", true);
        serialDescriptor.h("players", true);
        descriptor = serialDescriptor;
    }

    @Override // l1.b.b
    public Object d(l1.b.j.c decoder) {
        ArrayList players;
        ArrayList countries;
        ArrayList languages;
        ArrayList genres;
        int seenMask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        if (input.o()) {
            // Sequential decoding: every element is read in order
            genres = (ArrayList) input.B(desc, 0, new l1.b.k.e<>(GenresSerializer.INSTANCE), null);
            languages = (ArrayList) input.B(desc, 1, new l1.b.k.e<>(LanguagesSerializer.INSTANCE), null);
            countries = (ArrayList) input.B(desc, 2, new l1.b.k.e<>(CountriesSerializer.INSTANCE), null);
            players = (ArrayList) input.B(desc, 3, new l1.b.k.e<>(PlayersSerializer.INSTANCE), null);
            // 15 is bits 0..3 set, so all four lists count as present.
            seenMask = 15;
        } else {
            ArrayList readPlayers = null;
            ArrayList readCountries = null;
            ArrayList readLanguages = null;
            ArrayList readGenres = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. Indexes 0..3 read a list and set bit 1<<index. Any other index
                // throws UnknownFieldException.
                int elementIndex = input.n(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // A repeated key passes the earlier list back in. Its bit is already set, so
                    // the mask is unchanged.
                    readGenres = (ArrayList) input.B(desc, 0, new l1.b.k.e<>(GenresSerializer.INSTANCE), readGenres);
                    readMask |= 1;
                } else if (elementIndex == 1) {
                    readLanguages = (ArrayList) input.B(desc, 1, new l1.b.k.e<>(LanguagesSerializer.INSTANCE), readLanguages);
                    readMask |= 2;
                } else if (elementIndex == 2) {
                    readCountries = (ArrayList) input.B(desc, 2, new l1.b.k.e<>(CountriesSerializer.INSTANCE), readCountries);
                    readMask |= 4;
                } else if (elementIndex != 3) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    readPlayers = (ArrayList) input.B(desc, 3, new l1.b.k.e<>(PlayersSerializer.INSTANCE), readPlayers);
                    readMask |= 8;
                }
            }
            players = readPlayers;
            countries = readCountries;
            languages = readLanguages;
            seenMask = readMask;
            // Example: if only languages arrives, the mask is 2, and the other three lists stay
            // null.
            genres = readGenres;
        }
        input.q(desc);
        // Argument order is the mask, then genres, languages, countries, players.
        return new Index(seenMask, genres, languages, countries, players);
    }

    @Override // l1.b.b
    public void e(l1.b.j.d encoder, Object value) {
        Index index = (Index) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(index, "value");
        l1.b.i.p desc = descriptor;
        // Casting to l1.b.l.q.n throws ClassCastException for any other encoder type.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(index, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        // Lists equal to the empty default are skipped unless defaults are encoded
        if (jsonOutput.t(desc, 0) || !k1.j.b.h.a(index.genres, new ArrayList())) {
            jsonOutput.n(desc, 0, new l1.b.k.e<>(GenresSerializer.INSTANCE), index.genres);
        }
        if (jsonOutput.t(desc, 1) || !k1.j.b.h.a(index.languages, new ArrayList())) {
            jsonOutput.n(desc, 1, new l1.b.k.e<>(LanguagesSerializer.INSTANCE), index.languages);
        }
        if (jsonOutput.t(desc, 2) || !k1.j.b.h.a(index.countries, new ArrayList())) {
            jsonOutput.n(desc, 2, new l1.b.k.e<>(CountriesSerializer.INSTANCE), index.countries);
        }
        if (jsonOutput.t(desc, 3) || !k1.j.b.h.a(index.players, new ArrayList())) {
            jsonOutput.n(desc, 3, new l1.b.k.e<>(PlayersSerializer.INSTANCE), index.players);
        }
        jsonOutput.s(desc);
    }

    @Override // l1.b.k.v
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override // l1.b.b
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override // l1.b.k.v
    public l1.b.b<?>[] b() {
        // The order must match descriptor indexes 0..3.
        return new l1.b.b[]{new l1.b.k.e<>(GenresSerializer.INSTANCE), new l1.b.k.e<>(LanguagesSerializer.INSTANCE), new l1.b.k.e<>(CountriesSerializer.INSTANCE), new l1.b.k.e<>(PlayersSerializer.INSTANCE)};
    }
}
