/*
 * Converts a VOD list item with fifteen elements, content_type through is_fav, to and from
 * kotlinx.serialization formats. The static descriptor fixes each element's name and index.
 * Deserialize, serialize and childSerializers all address elements by those indexes, so adding or
 * reordering a field means changing all four places together. Fourteen elements are nullable Int
 * or String values, and is_fav is a plain boolean. Decoding gathers the values plus a presence
 * mask for the model's constructor, and encoding drops elements holding their default unless the
 * format asks for defaults.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;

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

/** Generated serializer for {@code VodListLocal.Vod}. */
public final class VodSerializer implements GeneratedSerializer {
    /**
     * This is initialized ahead of the static block, which hands it to the descriptor; reversing
     * the order would pass null.
     */
    public static final VodSerializer INSTANCE = new VodSerializer();
    public static final SerialDescriptor descriptor;

    /**
     * Fills locals for all fifteen elements, then builds the model with the mask first and the
     * values in index order. The locals are declared in a different order from the constructor's
     * parameters, so match them by index, not by declaration position.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder inp = decoder.beginStructure(desc);
        boolean isFav;
        // one bit per element that was read
        int mask;
        Integer contentId;
        Integer contentType;
        String trailer;
        String backdrop;
        String imageUrl;
        String genreId;
        Integer departmentId;
        Integer languageId;
        Integer countryId;
        Integer year;
        String imdbScore;
        String description;
        String title;
        Integer sort;
        // A sequential decoder delivers every element in index order, so each is read once. The
        // mask becomes 32767, which is 2^15 - 1, one bit for each of the 15 elements.
        if(inp.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            contentType = inp.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            contentId = inp.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = inp.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            imdbScore = inp.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            year = inp.decodeNullableSerializableElement(desc, 4, intSerializer, null);
            countryId = inp.decodeNullableSerializableElement(desc, 5, intSerializer, null);
            languageId = inp.decodeNullableSerializableElement(desc, 6, intSerializer, null);
            departmentId = inp.decodeNullableSerializableElement(desc, 7, intSerializer, null);
            genreId = inp.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            imageUrl = inp.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            backdrop = inp.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
            trailer = inp.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
            description = inp.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
            sort = inp.decodeNullableSerializableElement(desc, 13, intSerializer, null);
            // is_fav is read as a primitive boolean rather than through a nullable serializer, so
            // it can never be null.
            isFav = inp.decodeBooleanElement(desc, 14);
            mask = 32767;
        } else {
            boolean reading = true;
            contentType = null;
            contentId = null;
            title = null;
            imdbScore = null;
            year = null;
            countryId = null;
            languageId = null;
            departmentId = null;
            genreId = null;
            imageUrl = null;
            backdrop = null;
            trailer = null;
            description = null;
            sort = null;
            // Absent keys keep these starting values: null for the nullable elements and false for
            // is_fav. Bit i of the mask is set only when element i is read.
            isFav = false;
            mask = 0;

            while(reading) {
                // -1 ends the loop, and any index outside 0 to 14 throws UnknownFieldException.
                // Example: input with content_id, title and is_fav gives mask 2 | 4 | 16384 =
                // 16390.
                int index = inp.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one means a repeated key
                        // leaves the last value read.
                        contentType = inp.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, contentType);
                        mask |= 1;
                        break;
                    case 1:
                        contentId = inp.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, contentId);
                        mask |= 2;
                        break;
                    case 2:
                        title = inp.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        mask |= 4;
                        break;
                    case 3:
                        imdbScore = inp.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, imdbScore);
                        mask |= 8;
                        break;
                    case 4:
                        year = inp.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, year);
                        mask |= 16;
                        break;
                    case 5:
                        countryId = inp.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, countryId);
                        mask |= 32;
                        break;
                    case 6:
                        languageId = inp.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, languageId);
                        mask |= 64;
                        break;
                    case 7:
                        departmentId = inp.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, departmentId);
                        mask |= 128;
                        break;
                    case 8:
                        genreId = inp.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, genreId);
                        mask |= 256;
                        break;
                    case 9:
                        imageUrl = inp.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, imageUrl);
                        mask |= 512;
                        break;
                    case 10:
                        backdrop = inp.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, backdrop);
                        mask |= 1024;
                        break;
                    case 11:
                        trailer = inp.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, trailer);
                        mask |= 2048;
                        break;
                    case 12:
                        description = inp.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, description);
                        mask |= 4096;
                        break;
                    case 13:
                        sort = inp.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, sort);
                        mask |= 8192;
                        break;
                    case 14:
                        // No previous value is involved here, so a repeated is_fav key simply
                        // overwrites isFav.
                        isFav = inp.decodeBooleanElement(desc, 14);
                        mask |= 16384;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        // This closes the structure after the last element, so the decoder can finish the object
        // before the model is built.
        inp.endStructure(desc);
        return new VodListLocal.Vod(mask, contentType, contentId, title, imdbScore,
                year, countryId, languageId, departmentId, genreId,
                imageUrl, backdrop, trailer, description, sort,
                isFav);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a VodListLocal.Vod.
        VodListLocal.Vod vod = (VodListLocal.Vod) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // content_type defaults to 2 and is only written when it differs
        Integer contentType;
        boolean encode;
        // The check short-circuits: if the encoder wants defaults, content_type is always written.
        // Otherwise, contentType 2 is skipped, 5 is written, and null is written too, since only a
        // non-null 2 counts as the default here.
        if(!output.shouldEncodeElementDefault(desc, 0) && (contentType = vod.contentType) != null && contentType.intValue() == 2) {
            encode = false;
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, vod.contentType);
        }

        // From here on, each nullable element is written when the encoder wants defaults or the
        // value is non-null; a null element is left out otherwise.
        if(output.shouldEncodeElementDefault(desc, 1) || vod.contentId != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, vod.contentId);
        }

        if(output.shouldEncodeElementDefault(desc, 2) || vod.title != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, vod.title);
        }

        if(output.shouldEncodeElementDefault(desc, 3) || vod.imdbScore != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, vod.imdbScore);
        }

        if(output.shouldEncodeElementDefault(desc, 4) || vod.year != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, vod.year);
        }

        if(output.shouldEncodeElementDefault(desc, 5) || vod.countryId != null) {
            output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, vod.countryId);
        }

        if(output.shouldEncodeElementDefault(desc, 6) || vod.languageId != null) {
            output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, vod.languageId);
        }

        if(output.shouldEncodeElementDefault(desc, 7) || vod.departmentId != null) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, vod.departmentId);
        }

        if(output.shouldEncodeElementDefault(desc, 8) || vod.genreId != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, vod.genreId);
        }

        if(output.shouldEncodeElementDefault(desc, 9) || vod.imageUrl != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, vod.imageUrl);
        }

        if(output.shouldEncodeElementDefault(desc, 10) || vod.backdrop != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, vod.backdrop);
        }

        if(output.shouldEncodeElementDefault(desc, 11) || vod.trailer != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, vod.trailer);
        }

        if(output.shouldEncodeElementDefault(desc, 12) || vod.description != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, vod.description);
        }

        if(output.shouldEncodeElementDefault(desc, 13) || vod.sort != null) {
            output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, vod.sort);
        }

        // is_fav is written when it is true or when defaults are requested, so a false value is
        // omitted from output that skips defaults.
        if(output.shouldEncodeElementDefault(desc, 14) || vod.isFav) {
            output.encodeBooleanElement(desc, 14, vod.isFav);
        }

        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Holds fifteen entries in descriptor order. Index 14 is BooleanSerializer used directly,
        // matching the primitive is_fav, and the rest are built from IntSerializer or
        // StringSerializer according to each element's type.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    /**
     * The model has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 15 must equal the number of addElement calls, whose order defines indexes 0 to
        // 14 used throughout this class.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.VodListLocal.Vod", INSTANCE, 15);
        // Every element is marked optional with true, so any key may be absent from the input
        // without a decoding error.
        descriptorBuilder.addElement("content_type", true);
        descriptorBuilder.addElement("content_id", true);
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("imdb_score", true);
        descriptorBuilder.addElement("year", true);
        descriptorBuilder.addElement("country_id", true);
        descriptorBuilder.addElement("language_id", true);
        descriptorBuilder.addElement("department_id", true);
        descriptorBuilder.addElement("genre_id", true);
        descriptorBuilder.addElement("image_url", true);
        descriptorBuilder.addElement("backdrop", true);
        descriptorBuilder.addElement("trailer", true);
        descriptorBuilder.addElement("description", true);
        descriptorBuilder.addElement("sort", true);
        descriptorBuilder.addElement("is_fav", true);
        descriptor = descriptorBuilder;
    }
}
