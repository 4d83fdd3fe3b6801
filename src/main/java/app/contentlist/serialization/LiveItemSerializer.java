/*
 * Converts LiveItem values to and from kotlinx.serialization formats using a static descriptor of
 * 14 optional elements, from uid at index 0 to sort at index 13. deserialize reads the elements
 * either in index order or in input order, collects them as untyped objects with a bitmask of
 * those present, and builds a LiveItem from both. serialize writes each element only when the
 * format asks for defaults or the value differs from that element's default, which is "" for most
 * strings, a fresh Epg or Streams for two nested elements, and null for the rest. Nested elements
 * are delegated to EpgSerializer, StreamsSerializer and TvSerializer.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Tv;

import app.api.service.epg.TvSerializer;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LiveItemSerializer implements GeneratedSerializer<LiveItem> {
    /**
     * As elsewhere, INSTANCE must be declared before the static block, since the descriptor
     * constructor there receives it.
     */
    public static final LiveItemSerializer INSTANCE = new LiveItemSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.LiveItem", INSTANCE, 14);
        // All 14 elements are marked optional, so any subset may appear in the input; element i
        // corresponds to bit 1 << i of the mask built in deserialize.
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("content_id", true);
        serialDescriptor.addElement("country_id", true);
        serialDescriptor.addElement("department_id", true);
        serialDescriptor.addElement("epg", true);
        serialDescriptor.addElement("genre_id", true);
        serialDescriptor.addElement("image_url", true);
        serialDescriptor.addElement("language_id", true);
        serialDescriptor.addElement("streams", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("tv", true);
        serialDescriptor.addElement("isFav", true);
        serialDescriptor.addElement("isLocked", true);
        serialDescriptor.addElement("sort", true);
        descriptor = serialDescriptor;
    }

    @Override
    public LiveItem deserialize(Decoder decoder) {
        // each bit of seen marks a field that was read from the input
        int seen;
        // These are held as Object because the decode calls here yield untyped values; they are
        // cast to their field types only in the constructor call at the end.
        Object uid;
        Object contentId;
        Object countryId;
        Object departmentId;
        Object epg;
        Object genreId;
        Object imageUrl;
        Object languageId;
        Object streams;
        Object title;
        Object tv;
        Object isFav;
        Object isLocked;
        Object sort;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // In sequential mode every element is read in index order with no previous value, and seen
        // becomes 16383, which is 2^14 − 1 with bits 0 to 13 set.
        if (composite.decodeSequentially()) {
            uid = composite.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
            // One StringSerializer reference, and below one BooleanSerializer reference, serves
            // every element of that type in this branch.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            contentId = composite.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            countryId = composite.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            departmentId = composite.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            epg = composite.decodeNullableSerializableElement(descriptor2, 4, EpgSerializer.INSTANCE, null);
            genreId = composite.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            imageUrl = composite.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            languageId = composite.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            streams = composite.decodeNullableSerializableElement(descriptor2, 8, StreamsSerializer.INSTANCE, null);
            title = composite.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            tv = composite.decodeNullableSerializableElement(descriptor2, 10, TvSerializer.INSTANCE, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            isFav = composite.decodeNullableSerializableElement(descriptor2, 11, booleanSerializer, null);
            isLocked = composite.decodeNullableSerializableElement(descriptor2, 12, booleanSerializer, null);
            sort = composite.decodeNullableSerializableElement(descriptor2, 13, stringSerializer, null);
            seen = 16383;
        } else {
            // Starting from null means an element missing from the input reaches the constructor
            // as null, with its bit left clear.
            uid = null;
            contentId = null;
            countryId = null;
            departmentId = null;
            epg = null;
            genreId = null;
            imageUrl = null;
            languageId = null;
            streams = null;
            title = null;
            tv = null;
            isFav = null;
            isLocked = null;
            sort = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements arrive in whatever order the input holds them until -1 ends the loop;
                // each case passes its current value as the previous value, so an element repeated
                // in the input is decoded with the earlier result at hand.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uid = composite.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, uid);
                        // Bit i is set for index i; input holding only title and isFav yields seen
                        // = 512 | 2048 = 2560.
                        seen |= 1;
                        break;
                    case 1:
                        contentId = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, contentId);
                        seen |= 2;
                        break;
                    case 2:
                        countryId = composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, countryId);
                        seen |= 4;
                        break;
                    case 3:
                        departmentId = composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, departmentId);
                        seen |= 8;
                        break;
                    case 4:
                        // epg is read by EpgSerializer, so the nested structure follows that
                        // serializer's own rules and can fail on its own terms.
                        epg = composite.decodeNullableSerializableElement(descriptor2, 4, EpgSerializer.INSTANCE, epg);
                        seen |= 16;
                        break;
                    case 5:
                        genreId = composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, genreId);
                        seen |= 32;
                        break;
                    case 6:
                        imageUrl = composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, imageUrl);
                        seen |= 64;
                        break;
                    case 7:
                        languageId = composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, languageId);
                        seen |= 128;
                        break;
                    case 8:
                        streams = composite.decodeNullableSerializableElement(descriptor2, 8, StreamsSerializer.INSTANCE, streams);
                        seen |= 256;
                        break;
                    case 9:
                        title = composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, title);
                        seen |= 512;
                        break;
                    case 10:
                        // tv is read by TvSerializer from the epg service package, not by a
                        // serializer from this package.
                        tv = composite.decodeNullableSerializableElement(descriptor2, 10, TvSerializer.INSTANCE, tv);
                        seen |= 1024;
                        break;
                    case 11:
                        isFav = composite.decodeNullableSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, isFav);
                        seen |= 2048;
                        break;
                    case 12:
                        isLocked = composite.decodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, isLocked);
                        seen |= 4096;
                        break;
                    case 13:
                        sort = composite.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, sort);
                        seen |= 8192;
                        break;
                    default:
                        // Indexes above 13 match no descriptor element and stop decoding here.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must close the structure before the object is built.
        composite.endStructure(descriptor2);
        // Each value came from the serializer matched to its index, for example index 0 from
        // LongSerializer, so each cast holds for a decoded value or null.
        return new LiveItem(seen, (Long) uid, (String) contentId, (String) countryId, (String) departmentId, (Epg) epg, (String) genreId, (String) imageUrl, (String) languageId, (Streams) streams, (String) title, (Tv) tv, (Boolean) isFav, (Boolean) isLocked, (String) sort);
    }

    @Override
    public void serialize(Encoder encoder, LiveItem value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // fields still at their default value are written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.uid != null) {
            // uid's default is null, so any non-null Long is written.
            output.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, value.uid);
        }
        // Strings are compared with "" through Intrinsics.areEqual, which accepts null: a
        // contentId of "" is skipped unless defaults are requested, while null differs from "" and
        // is written as null.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.contentId, "")) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.contentId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.countryId, "")) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.countryId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.departmentId, "")) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.departmentId);
        }
        // epg counts as default only when it equals a new Epg(null, null, 3) under Epg's equals;
        // that object is built on every call, and a null epg differs from it and is written.
        if (output.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.epg, new Epg(null, null, 3))) {
            output.encodeNullableSerializableElement(descriptor2, 4, EpgSerializer.INSTANCE, value.epg);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(value.genreId, "")) {
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.genreId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(value.imageUrl, "")) {
            output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.imageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(value.languageId, "")) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.languageId);
        }
        // streams likewise counts as default only when it equals a new Streams(null, null, null,
        // 7), built on every call.
        if (output.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(value.streams, new Streams(null, null, null, 7))) {
            output.encodeNullableSerializableElement(descriptor2, 8, StreamsSerializer.INSTANCE, value.streams);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.title, "")) {
            output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.title);
        }
        // From here on the defaults are null, so tv, isFav, isLocked and sort are written whenever
        // they hold a value.
        if (output.shouldEncodeElementDefault(descriptor2, 10) || value.tv != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, TvSerializer.INSTANCE, value.tv);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 11) || value.isFav != null) {
            output.encodeNullableSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, value.isFav);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 12) || value.isLocked != null) {
            output.encodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, value.isLocked);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 13) || value.sort != null) {
            output.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, value.sort);
        }
        // endStructure closes the structure opened at the start of serialize.
        output.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor indexes 0 to 13 and use the same element serializers as
        // deserialize and serialize, so a new element needs a matching entry here.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(LongSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(EpgSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StreamsSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(TvSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(BooleanSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(BooleanSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE)};
    }
}
