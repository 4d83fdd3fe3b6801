/*
 * Converts Index to and from kotlinx.serialization formats as a structure of four list elements,
 * genres, languages, countries and players, each read and written through an ArrayListSerializer
 * around the item type's serializer. deserialize fills the four lists plus a bit mask of which
 * keys were present and passes both to the Index constructor. serialize omits any list equal to an
 * empty ArrayList unless the format asks for defaults. The descriptor's element order fixes each
 * list's index, mask bit, constructor argument and childSerializers slot, so all four must change
 * together.
 */
package app.api.oblerel.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.welvania.iptv.api.models.oblerel.Countries;
import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.Players;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class IndexSerializer implements GeneratedSerializer<Index> {
    public static final IndexSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        IndexSerializer indexSerializer = new IndexSerializer();
        INSTANCE = indexSerializer;
        // 4 is the element count; the addElement calls below assign indices 0 to 3 in the order
        // genres, languages, countries, players.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.Index", indexSerializer, 4);
        serialDescriptor.addElement("genres", true);
        serialDescriptor.addElement("languages", true);
        serialDescriptor.addElement("countries", true);
        serialDescriptor.addElement("players", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Index deserialize(Decoder decoder) {
        ArrayList players;
        ArrayList countries;
        ArrayList languages;
        ArrayList genres;
        int seenMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is read in order
            genres = (ArrayList) input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(Genres.Companion.serializer()), null);
            // Languages use LanguagesSerializer.INSTANCE directly, while the other three lists ask
            // their model's Companion for a serializer.
            languages = (ArrayList) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(LanguagesSerializer.INSTANCE), null);
            countries = (ArrayList) input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(Countries.Companion.serializer()), null);
            players = (ArrayList) input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(Players.Companion.serializer()), null);
            // 15 is binary 1111, bits 0 to 3 set, one for each list.
            seenMask = 15;
        } else {
            ArrayList readPlayers = null;
            ArrayList readCountries = null;
            ArrayList readLanguages = null;
            ArrayList readGenres = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; indices above 3 throw UnknownFieldException instead of being
                // ignored.
                int elementIndex = input.decodeElementIndex(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // A repeated key hands the list read so far back as the previous value.
                    readGenres = (ArrayList) input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(Genres.Companion.serializer()), readGenres);
                    readMask |= 1;
                } else if (elementIndex == 1) {
                    readLanguages = (ArrayList) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(LanguagesSerializer.INSTANCE), readLanguages);
                    readMask |= 2;
                } else if (elementIndex == 2) {
                    readCountries = (ArrayList) input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(Countries.Companion.serializer()), readCountries);
                    readMask |= 4;
                } else if (elementIndex != 3) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    readPlayers = (ArrayList) input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(Players.Companion.serializer()), readPlayers);
                    readMask |= 8;
                }
            }
            players = readPlayers;
            countries = readCountries;
            languages = readLanguages;
            // Example: input with only genres and players gives mask 1 | 8 = 9, leaving languages
            // and countries null.
            seenMask = readMask;
            genres = readGenres;
        }
        // endStructure comes after all elements are consumed and before the Index is built.
        input.endStructure(desc);
        return new Index(seenMask, genres, languages, countries, players);
    }

    @Override
    public void serialize(Encoder encoder, Index value) {
        Index index = (Index) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(index, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(index, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        CompositeEncoder jsonOutput = output;
        // Lists equal to the empty default are skipped unless defaults are encoded
        if (jsonOutput.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(index.getGenres(), new ArrayList())) {
            // Example: with genres empty and the format not asking for defaults, the genres key is
            // left out of the output entirely.
            jsonOutput.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(Genres.Companion.serializer()), index.getGenres());
        }
        if (jsonOutput.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(index.getLanguages(), new ArrayList())) {
            jsonOutput.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(LanguagesSerializer.INSTANCE), index.getLanguages());
        }
        if (jsonOutput.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(index.getCountries(), new ArrayList())) {
            jsonOutput.encodeSerializableElement(desc, 2, new ArrayListSerializer<>(Countries.Companion.serializer()), index.getCountries());
        }
        if (jsonOutput.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(index.getPlayers(), new ArrayList())) {
            jsonOutput.encodeSerializableElement(desc, 3, new ArrayListSerializer<>(Players.Companion.serializer()), index.getPlayers());
        }
        jsonOutput.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer per element, in the same order and with the same wrappers that
        // deserialize and serialize use.
        return new KSerializer[]{new ArrayListSerializer<>(Genres.Companion.serializer()), new ArrayListSerializer<>(LanguagesSerializer.INSTANCE), new ArrayListSerializer<>(Countries.Companion.serializer()), new ArrayListSerializer<>(Players.Companion.serializer())};
    }
}
