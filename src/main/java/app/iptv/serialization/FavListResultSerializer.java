/*
 * Converts FavListResult objects to and from kotlinx.serialization formats, using one fixed table
 * of fourteen named elements built once in the static block. deserialize reads the elements either
 * in declared order or key by key. It records which element indexes arrived in a bit mask and
 * hands the mask plus every value to the FavListResult constructor. serialize writes each element
 * back by the same index and leaves out values that match a skip rule, unless the writer's t check
 * for that index returns true. The element order in the descriptor, childSerializers, deserialize
 * and serialize must stay identical, because all four address fields by position.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.FavListResult;

import kotlin.jvm.internal.Intrinsics;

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

import l1.b.l.q.n;

public final class FavListResultSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, created in the static block before the descriptor so that it can be passed
     * to the descriptor as its owner.
     */
    public static final FavListResultSerializer INSTANCE;
    /**
     * The element names and their order define indexes 0 to 13, which every method here uses. An
     * index is a field's identity, so inserting or reordering a name shifts every later field.
     */
    public static final SerialDescriptor descriptor;

    static {
        FavListResultSerializer favListResultSerializer = new FavListResultSerializer();
        INSTANCE = favListResultSerializer;
        // The count 14 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.FavListResult", favListResultSerializer, 14);
        // The true argument marks each element optional, so input may omit any of them.
        generatedDescriptor.addElement("contentType", true);
        generatedDescriptor.addElement("contentId", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("imdbScore", true);
        generatedDescriptor.addElement("year", true);
        generatedDescriptor.addElement("countryId", true);
        generatedDescriptor.addElement("languageId", true);
        generatedDescriptor.addElement("genreId", true);
        generatedDescriptor.addElement("imageUrl", true);
        generatedDescriptor.addElement("backdrop", true);
        generatedDescriptor.addElement("trailer", true);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("sort", true);
        generatedDescriptor.addElement("isFav", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slot i holds the serializer for element i of the descriptor, and this order must match
        // the indexes used in deserialize and serialize.
        KSerializer[] serializers = new KSerializer[14];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[3] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[4] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[5] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[6] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[7] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[8] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[9] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[10] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[11] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[12] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        // Only the boolean isFav slot uses its serializer directly. Every other slot goes through
        // A0, in line with the nullable Integer and String reads in deserialize.
        serializers[13] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // There are no type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Throws on a null decoder before any input is consumed.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        // Locals start as null or false, and that value reaches the constructor for any element
        // absent from the input.
        Integer contentType = null;
        Integer contentId = null;
        String title = null;
        String imdbScore = null;
        Integer year = null;
        Integer countryId = null;
        Integer languageId = null;
        String genreId = null;
        String imageUrl = null;
        String backdrop = null;
        String trailer = null;
        String description = null;
        Integer sort = null;
        boolean isFav = false;
        // Each bit of mask marks an element that was read from the input.
        int mask;
        // In sequential mode all fourteen elements are read in index order without keys, so no
        // index lookup or unknown-field check takes place.
        if (structure.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            contentType = structure.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            contentId = structure.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = structure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            imdbScore = structure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            year = structure.decodeNullableSerializableElement(desc, 4, intSerializer, null);
            countryId = structure.decodeNullableSerializableElement(desc, 5, intSerializer, null);
            languageId = structure.decodeNullableSerializableElement(desc, 6, intSerializer, null);
            genreId = structure.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
            imageUrl = structure.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            backdrop = structure.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            trailer = structure.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
            description = structure.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
            sort = structure.decodeNullableSerializableElement(desc, 12, intSerializer, null);
            isFav = structure.decodeBooleanElement(desc, 13);
            // 16383 is 2^14 - 1, which sets all fourteen bits because every element was read.
            mask = 16383;
        } else {
            // In key-by-key mode, bits are added only for elements actually present.
            mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and an index outside 0 to 13 reaches the default branch and
                // throws UnknownFieldException.
                int elementIndex = structure.decodeElementIndex(desc);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one. If a key repeats, the
                        // later Int replaces it and the bit stays set. Example: input with only
                        // title and isFav yields mask 4 | 8192 = 8196.
                        contentType = structure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, contentType);
                        mask |= 1;
                        break;
                    case 1:
                        contentId = structure.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, contentId);
                        mask |= 2;
                        break;
                    case 2:
                        title = structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        mask |= 4;
                        break;
                    case 3:
                        imdbScore = structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, imdbScore);
                        mask |= 8;
                        break;
                    case 4:
                        year = structure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, year);
                        mask |= 16;
                        break;
                    case 5:
                        countryId = structure.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, countryId);
                        mask |= 32;
                        break;
                    case 6:
                        languageId = structure.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, languageId);
                        mask |= 64;
                        break;
                    case 7:
                        genreId = structure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, genreId);
                        mask |= 128;
                        break;
                    case 8:
                        imageUrl = structure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imageUrl);
                        mask |= 256;
                        break;
                    case 9:
                        backdrop = structure.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, backdrop);
                        mask |= 512;
                        break;
                    case 10:
                        trailer = structure.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, trailer);
                        mask |= 1024;
                        break;
                    case 11:
                        description = structure.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, description);
                        mask |= 2048;
                        break;
                    case 12:
                        sort = structure.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, sort);
                        mask |= 4096;
                        break;
                    case 13:
                        // isFav has no previous-value form, so a repeated key simply overwrites
                        // it.
                        isFav = structure.decodeBooleanElement(desc, 13);
                        mask |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
        }
        // endStructure is called after the last element in both modes, before the object is built.
        structure.endStructure(desc);
        // The mask goes to the constructor as its first argument, followed by the values in
        // descriptor order.
        return new FavListResult(mask, contentType, contentId, title, imdbScore, year, countryId, languageId, genreId, imageUrl, backdrop, trailer, description, sort, isFav);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a value of another type throws
        // ClassCastException here.
        FavListResult favListResult = (FavListResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(favListResult, "value");
        SerialDescriptor desc = descriptor;
        // The encoder must be an n, and any other Encoder implementation fails this cast. The
        // result of b is cast to n again and used as writer for every element.
        CompositeEncoder output = ((n) encoder).b(desc);
        Intrinsics.checkNotNullParameter(favListResult, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        n writer = (n) output;
        // Fields still holding their default value are skipped unless defaults must be written.
        Integer contentType;
        boolean encodeContentType;
        // contentType is skipped only when t(desc, 0) is false and the value is non-null and equal
        // to 2. Unlike the other nullable fields, a null contentType is still written.
        if (!writer.t(desc, 0) && (contentType = favListResult.contentType) != null && contentType.intValue() == 2) {
            encodeContentType = false;
        } else {
            encodeContentType = true;
        }
        if (encodeContentType) {
            writer.m(desc, 0, IntSerializer.INSTANCE, favListResult.contentType);
        }
        // Fields 1 to 12 follow one rule: they are written when t for that index returns true or
        // the value is non-null, so a null is otherwise left out of the output.
        if (writer.t(desc, 1) || favListResult.contentId != null) {
            writer.m(desc, 1, IntSerializer.INSTANCE, favListResult.contentId);
        }
        if (writer.t(desc, 2) || favListResult.title != null) {
            writer.m(desc, 2, StringSerializer.INSTANCE, favListResult.title);
        }
        if (writer.t(desc, 3) || favListResult.imdbScore != null) {
            writer.m(desc, 3, StringSerializer.INSTANCE, favListResult.imdbScore);
        }
        if (writer.t(desc, 4) || favListResult.year != null) {
            writer.m(desc, 4, IntSerializer.INSTANCE, favListResult.year);
        }
        if (writer.t(desc, 5) || favListResult.countryId != null) {
            writer.m(desc, 5, IntSerializer.INSTANCE, favListResult.countryId);
        }
        if (writer.t(desc, 6) || favListResult.languageId != null) {
            writer.m(desc, 6, IntSerializer.INSTANCE, favListResult.languageId);
        }
        if (writer.t(desc, 7) || favListResult.genreId != null) {
            writer.m(desc, 7, StringSerializer.INSTANCE, favListResult.genreId);
        }
        if (writer.t(desc, 8) || favListResult.imageUrl != null) {
            writer.m(desc, 8, StringSerializer.INSTANCE, favListResult.imageUrl);
        }
        if (writer.t(desc, 9) || favListResult.backdrop != null) {
            writer.m(desc, 9, StringSerializer.INSTANCE, favListResult.backdrop);
        }
        if (writer.t(desc, 10) || favListResult.trailer != null) {
            writer.m(desc, 10, StringSerializer.INSTANCE, favListResult.trailer);
        }
        if (writer.t(desc, 11) || favListResult.description != null) {
            writer.m(desc, 11, StringSerializer.INSTANCE, favListResult.description);
        }
        if (writer.t(desc, 12) || favListResult.sort != null) {
            writer.m(desc, 12, IntSerializer.INSTANCE, favListResult.sort);
        }
        // isFav is written when it is true or t(desc, 13) returns true, so false is normally
        // omitted. When that output is read back, the local stays false and bit 8192 stays clear.
        if (writer.t(desc, 13) || favListResult.isFav) {
            writer.d(desc, 13, favListResult.isFav);
        }
        // s is called once after element 13, whether or not any element was written.
        writer.s(desc);
    }
}
