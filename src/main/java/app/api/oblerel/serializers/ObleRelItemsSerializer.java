/*
 * Converts ObleRelItems to and from kotlinx.serialization formats using a fifteen-element
 * descriptor in which every element is optional. Fourteen elements are nullable Int or String
 * values, and the last one, isFav, is a plain boolean. deserialize collects the values plus a bit
 * mask of the elements seen and passes both to the ObleRelItems constructor. serialize writes each
 * element only when it carries a value or the encoder asks for defaults. Each element's index in
 * the static descriptor is shared by deserialize, serialize and childSerializers, so adding,
 * removing or reordering an element means changing all of them together.
 */
package app.api.oblerel.serializers;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Класс сериализатора объектов ObleRelItems
 *
 * @see ObleRelItems
 */
@SuppressWarnings("ALL")
public final class ObleRelItemsSerializer implements GeneratedSerializer<ObleRelItems> {

    public static final ObleRelItemsSerializer INSTANCE = new ObleRelItemsSerializer();

    /**
     * This is built once in the static block below, and INSTANCE precedes it so the
     * already-created instance can be handed to the descriptor.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The count 15 equals the number of addElement calls that follow, and each call's position
        // gives the index used everywhere else, from type at 0 to isFav at 14; true marks each
        // element optional.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.ObleRelItems", INSTANCE, 15);
        classDesc.addElement("type", true);
        classDesc.addElement("backdrop", true);
        classDesc.addElement("content_id", true);
        classDesc.addElement("country_id", true);
        classDesc.addElement("description", true);
        classDesc.addElement("genre_id", true);
        classDesc.addElement("imdb_id", true);
        classDesc.addElement("imdb_score", true);
        classDesc.addElement("language_id", true);
        classDesc.addElement("original_title", true);
        classDesc.addElement("poster", true);
        classDesc.addElement("sort", true);
        classDesc.addElement("tmdb_id", true);
        classDesc.addElement("year", true);
        classDesc.addElement("isFav", true);
        descriptor = classDesc;
    }

    /**
     * Rebuilds an ObleRelItems from whatever subset of the fifteen elements the decoder supplies.
     */
    @Override
    public ObleRelItems deserialize(Decoder decoder) {

        // These are held as Object because decodeNullableSerializableElement returns a generic
        // value, and each is cast to Integer or String only in the constructor call at the end.
        Object type;
        Object backdrop;
        Object contentId;
        Object countryId;
        Object description;
        Object genreId;
        Object imdbId;
        Object imdbScore;
        Object languageId;
        Object originalTitle;
        Object poster;
        Object sort;
        Object tmdbId;
        Object year;

        // битовая маска прочитанных полей
        int count;
        // Unlike the other values this is a primitive, so it starts as false rather than null when
        // the element is missing.
        boolean isFav;

        SerialDescriptor desc = descriptor;
        CompositeDecoder data = decoder.beginStructure(desc);
        // This is the loop flag for the non-sequential path, and it is cleared when the decoder
        // reports that no elements remain.
        boolean intent = true;
        // Sequential mode reads every element exactly once in index order, using the Int or String
        // serializer that matches childSerializers and passing null as the previous value.
        if (data.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            type = data.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            backdrop = data.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            contentId = data.decodeNullableSerializableElement(desc, 2, intSerializer, null);
            countryId = data.decodeNullableSerializableElement(desc, 3, intSerializer, null);
            description = data.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            genreId = data.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            imdbId = data.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            imdbScore = data.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
            languageId = data.decodeNullableSerializableElement(desc, 8, intSerializer, null);
            originalTitle = data.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            poster = data.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
            sort = data.decodeNullableSerializableElement(desc, 11, intSerializer, null);
            tmdbId = data.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
            year = data.decodeNullableSerializableElement(desc, 13, intSerializer, null);
            isFav = data.decodeBooleanElement(desc, 14);
            // 32767 is 2 to the 15th minus 1, meaning bits 0 to 14 are all set, which marks all
            // fifteen elements as present.
            count = 32767;
        } else {
            type = null;
            backdrop = null;
            contentId = null;
            countryId = null;
            description = null;
            genreId = null;
            imdbId = null;
            imdbScore = null;
            languageId = null;
            originalTitle = null;
            poster = null;
            sort = null;
            tmdbId = null;
            year = null;
            // Every bit starts clear, and each case below ORs in 1 << index for the element it
            // reads.
            count = 0;
            isFav = false;
            // Elements may come in any order and any may be missing; for example, input with only
            // type, poster and isFav yields 1 | 1024 | 16384 = 17409, while the other values stay
            // null.
            while (intent) {
                int index = data.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements.
                    case -1:
                        intent = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one means a repeated key is
                        // decoded again and ORs in the same bit, so the mask does not change.
                        type = data.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, type);
                        count |= 1;
                        break;
                    case 1:
                        backdrop = data.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, backdrop);
                        count |= 2;
                        break;
                    case 2:
                        contentId = data.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, contentId);
                        count |= 4;
                        break;
                    case 3:
                        countryId = data.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, countryId);
                        count |= 8;
                        break;
                    case 4:
                        description = data.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        count |= 16;
                        break;
                    case 5:
                        genreId = data.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, genreId);
                        count |= 32;
                        break;
                    case 6:
                        imdbId = data.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, imdbId);
                        count |= 64;
                        break;
                    case 7:
                        imdbScore = data.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, imdbScore);
                        count |= 128;
                        break;
                    case 8:
                        languageId = data.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, languageId);
                        count |= 256;
                        break;
                    case 9:
                        originalTitle = data.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, originalTitle);
                        count |= 512;
                        break;
                    case 10:
                        poster = data.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, poster);
                        count |= 1024;
                        break;
                    case 11:
                        sort = data.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, sort);
                        count |= 2048;
                        break;
                    case 12:
                        tmdbId = data.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, tmdbId);
                        count |= 4096;
                        break;
                    case 13:
                        year = data.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, year);
                        count |= 8192;
                        break;
                    case 14:
                        // This is read with decodeBooleanElement rather than the nullable path,
                        // which matches the BooleanSerializer entry at index 14 in
                        // childSerializers.
                        isFav = data.decodeBooleanElement(desc, 14);
                        count |= 16384;
                        break;

                    default:
                        // Any index other than -1 and 0 to 14 aborts decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Both paths reach this call after their last read, which closes the structure opened by
        // beginStructure.
        data.endStructure(desc);
        // The mask goes first, followed by the fourteen values in descriptor order, and then
        // isFav.
        return new ObleRelItems(
                count,
                (Integer) type,
                (String) backdrop,
                (Integer) contentId,
                (Integer) countryId,
                (String) description,
                (String) genreId,
                (String) imdbId,
                (String) imdbScore,
                (Integer) languageId,
                (String) originalTitle,
                (String) poster,
                (Integer) sort,
                (String) tmdbId,
                (Integer) year,
                isFav
        );
    }

    /**
     * Writes only the elements that hold something other than null or false, unless the encoder
     * requests defaults for that index.
     */
    @Override
    public void serialize(Encoder encoder, ObleRelItems obj) {
        ObleRelItems value = (ObleRelItems) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = output;
        // Each nullable element is written only if it is non-null or shouldEncodeElementDefault is
        // true for that index, and when it is written a null is encoded as null.
        if (writer.shouldEncodeElementDefault(desc, 0) || value.getType() != null) {
            writer.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.getType());
        }
        if (writer.shouldEncodeElementDefault(desc, 1) || value.getBackdrop() != null) {
            writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.getBackdrop());
        }
        // contentId is read through the field rather than a getter, and the same null rule
        // applies.
        if (writer.shouldEncodeElementDefault(desc, 2) || value.contentId != null) {
            writer.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.contentId);
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || value.getCountryId() != null) {
            writer.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.getCountryId());
        }
        if (writer.shouldEncodeElementDefault(desc, 4) || value.getDescription() != null) {
            writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.getDescription());
        }
        if (writer.shouldEncodeElementDefault(desc, 5) || value.getGenreId() != null) {
            writer.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.getGenreId());
        }
        if (writer.shouldEncodeElementDefault(desc, 6) || value.getImdbId() != null) {
            writer.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.getImdbId());
        }
        if (writer.shouldEncodeElementDefault(desc, 7) || value.getImdbScore() != null) {
            writer.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.getImdbScore());
        }
        if (writer.shouldEncodeElementDefault(desc, 8) || value.getLanguageId() != null) {
            writer.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, value.getLanguageId());
        }
        if (writer.shouldEncodeElementDefault(desc, 9) || value.getOriginalTitle() != null) {
            writer.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.getOriginalTitle());
        }
        if (writer.shouldEncodeElementDefault(desc, 10) || value.getPoster() != null) {
            writer.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.getPoster());
        }
        if (writer.shouldEncodeElementDefault(desc, 11) || value.getSort() != null) {
            writer.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, value.getSort());
        }
        if (writer.shouldEncodeElementDefault(desc, 12) || value.getTmdbId() != null) {
            writer.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.getTmdbId());
        }
        if (writer.shouldEncodeElementDefault(desc, 13) || value.getYear() != null) {
            writer.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, value.getYear());
        }
        // isFav is written when it is true, so false is left out unless shouldEncodeElementDefault
        // returns true for index 14.
        if (writer.shouldEncodeElementDefault(desc, 14) || value.isFav) {
            writer.encodeBooleanElement(desc, 14, value.isFav);
        }
        writer.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per descriptor index: nullable Int at 0, 2, 3, 8, 11 and 13, nullable
        // String at 1, 4, 5, 6, 7, 9, 10 and 12, and a plain BooleanSerializer at 14, matching the
        // serializers used in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ObleRelItems takes no type parameters here, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
