/*
 * Converts UpdateApp objects to and from kotlinx.serialization formats through eight optional
 * elements, from time to appVersionCode. deserialize reads them sequentially or by key, records
 * the present indexes in a bit mask and passes the mask and values to the UpdateApp constructor.
 * serialize skips an element only when it matches its skip rule and t for that index returns
 * false. The skip rules are null for the first five elements, an empty list per
 * Outlines.isEmptyList for releaseNotes, and fixed literals for appVersion and appVersionCode. The
 * static block at the end builds the descriptor whose element order all methods rely on.
 */
package com.welvania.iptv.api.serializers.update;

import com.welvania.iptv.api.models.update.UpdateApp;

import java.util.ArrayList;

import app.common.shared.util.Outlines;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import l1.b.l.q.n;

public final class UpdateAppSerializer implements GeneratedSerializer {

    public static final SerialDescriptor descriptor;
    public static final UpdateAppSerializer INSTANCE;

    @Override
    public KSerializer<?>[] childSerializers() {
        // Eight serializers in descriptor order. releaseNotes at index 5 is the only plain
        // ArrayListSerializer of strings; the rest go through A0.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), new ArrayListSerializer<>(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE)};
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
    public void serialize(Encoder encoder, Object obj) {
        UpdateApp value = (UpdateApp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = ((n) encoder).b(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        n writer = (n) output;
        // Fields still holding their default value are skipped unless defaults must be written.
        if (writer.t(desc, 0) || value.time != null) {
            writer.m(desc, 0, IntSerializer.INSTANCE, value.time);
        }
        if (writer.t(desc, 1) || value.latestVersion != null) {
            writer.m(desc, 1, StringSerializer.INSTANCE, value.latestVersion);
        }
        if (writer.t(desc, 2) || value.latestVersionCode != null) {
            writer.m(desc, 2, IntSerializer.INSTANCE, value.latestVersionCode);
        }
        if (writer.t(desc, 3) || value.url != null) {
            writer.m(desc, 3, StringSerializer.INSTANCE, value.url);
        }
        if (writer.t(desc, 4) || value.force != null) {
            writer.m(desc, 4, IntSerializer.INSTANCE, value.force);
        }
        // releaseNotes is skipped when Outlines.isEmptyList reports true. It is the only element
        // written through n instead of m.
        if (writer.t(desc, 5) || !Outlines.isEmptyList(value.releaseNotes)) {
            writer.n(desc, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.releaseNotes);
        }
        // appVersion is skipped only when it equals the literal "2.0.61". Because areEqual is
        // null-safe, a null appVersion is written.
        if (writer.t(desc, 6) || !Intrinsics.areEqual(value.appVersion, "2.0.61")) {
            writer.m(desc, 6, StringSerializer.INSTANCE, value.appVersion);
        }
        Integer appVersionCode;
        // appVersionCode is written when t returns true, when it is null or when it differs from
        // 2000061, so only a non-null 2000061 is skipped.
        if (writer.t(desc, 7) || (appVersionCode = value.appVersionCode) == null || appVersionCode.intValue() != 2000061) {
            writer.m(desc, 7, IntSerializer.INSTANCE, value.appVersionCode);
        }
        writer.s(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        Integer time = null;
        String latestVersion = null;
        Integer latestVersionCode = null;
        String url = null;
        Integer force = null;
        // If absent, releaseNotes stays null and reaches the constructor as null with bit 32
        // clear.
        ArrayList<String> releaseNotes = null;
        String appVersion = null;
        Integer appVersionCode = null;
        // Each bit of mask marks an element that was read from the input.
        int mask;
        // Sequential mode reads all eight elements in index order and sets mask 255, which is
        // binary 11111111.
        if (structure.decodeSequentially()) {
            time = structure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
            latestVersion = structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            latestVersionCode = structure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
            url = structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            force = structure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
            // Unlike the other seven elements, releaseNotes is decoded with the non-nullable
            // decodeSerializableElement.
            releaseNotes = structure.decodeSerializableElement(desc, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
            appVersion = structure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            appVersionCode = structure.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
            mask = 255;
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and any index above 7 throws UnknownFieldException. Example:
                // keys url and force alone give mask 8 | 16 = 24.
                int elementIndex = structure.decodeElementIndex(desc);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        time = structure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, time);
                        mask |= 1;
                        break;
                    case 1:
                        latestVersion = structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, latestVersion);
                        mask |= 2;
                        break;
                    case 2:
                        latestVersionCode = structure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, latestVersionCode);
                        mask |= 4;
                        break;
                    case 3:
                        url = structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
                        mask |= 8;
                        break;
                    case 4:
                        force = structure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, force);
                        mask |= 16;
                        break;
                    case 5:
                        // The list read so far is passed in, so a repeated releaseNotes key is
                        // decoded on top of it by the collection serializer rather than from
                        // scratch.
                        releaseNotes = structure.decodeSerializableElement(desc, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), releaseNotes);
                        mask |= 32;
                        break;
                    case 6:
                        appVersion = structure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, appVersion);
                        mask |= 64;
                        break;
                    case 7:
                        appVersionCode = structure.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, appVersionCode);
                        mask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
        }
        structure.endStructure(desc);
        // After the mask, the arguments follow descriptor order.
        return new UpdateApp(mask, time, latestVersion, latestVersionCode, url, force, releaseNotes, appVersion, appVersionCode);
    }

    static {
        UpdateAppSerializer updateAppSerializer = new UpdateAppSerializer();
        INSTANCE = updateAppSerializer;
        // INSTANCE is assigned first so it can be passed as the descriptor's owner. The count 8
        // matches the addElement calls, and true marks each of them optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.update.UpdateApp", updateAppSerializer, 8);
        generatedDescriptor.addElement("time", true);
        generatedDescriptor.addElement("latestVersion", true);
        generatedDescriptor.addElement("latestVersionCode", true);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("force", true);
        generatedDescriptor.addElement("releaseNotes", true);
        generatedDescriptor.addElement("appVersion", true);
        generatedDescriptor.addElement("appVersionCode", true);
        descriptor = generatedDescriptor;
    }
}
