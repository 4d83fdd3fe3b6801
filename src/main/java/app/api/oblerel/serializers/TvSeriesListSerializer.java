/*
 * Converts TvSeriesList values to and from a kotlinx.serialization format as a structure of two
 * optional list elements, new_episodes and tvseries. Each is an ArrayList whose items go through
 * NewEpisodesSerializer or TvSeriesSerializer respectively. deserialize collects both lists plus a
 * mask of the keys that appeared and hands them to the TvSeriesList constructor; serialize writes
 * each list back under the same index.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.TvSeriesList;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TvSeriesListSerializer implements GeneratedSerializer {
	/**
	 * Declared before the static block so the descriptor constructor receives a non-null
	 * serializer.
	 */
	public static final TvSeriesListSerializer INSTANCE = new TvSeriesListSerializer();
	public static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.TvSeriesList", INSTANCE, 2);
		serialDesc.addElement("new_episodes", true);
		serialDesc.addElement("tvseries", true);
		descriptor = serialDesc;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder beginStructure = decoder.beginStructure(desc);
		boolean sequential = beginStructure.decodeSequentially();
		// Both lists start null and the mask starts at 0; only an actual decode changes them.
		Object newEpisodes = null;
		Object tvSeries = null;
		int mask = 0;
		if (sequential) {
			// These elements use decodeSerializableElement rather than the nullable variant, and a
			// new ArrayListSerializer is built on each call.
			newEpisodes = beginStructure.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(NewEpisodesSerializer.INSTANCE), null);
			tvSeries = beginStructure.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(TvSeriesSerializer.INSTANCE), null);
			// 3 is binary 11, marking both elements as read.
			mask = 3;
		} else {
			boolean reading = true;
			while (reading) {
				int index = beginStructure.decodeElementIndex(desc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// The list decoded so far is passed as the old value, which covers a key that
					// appears twice.
					newEpisodes = beginStructure.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(NewEpisodesSerializer.INSTANCE), newEpisodes);
					mask |= 1;
				} else if (index != 1) {
					// Only indexes 0 and 1 exist; any other index stops decoding with
					// UnknownFieldException.
					throw new UnknownFieldException(index);
				} else {
					tvSeries = beginStructure.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(TvSeriesSerializer.INSTANCE), tvSeries);
					mask |= 2;
				}
			}
		}
		beginStructure.endStructure(desc);
		// A key that never appeared leaves its list null and its bit clear; for example, input
		// with only tvseries gives mask 2.
		return new TvSeriesList(mask, (ArrayList) newEpisodes, (ArrayList) tvSeries);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		TvSeriesList value = (TvSeriesList) obj;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		// Each list is written when the encoder asks for defaults, or when the c0 check on that
		// list returns false.
		if (output.shouldEncodeElementDefault(desc, 0) || !f1.a.a.a.a.c0(value.newEpisodes)) {
			output.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(NewEpisodesSerializer.INSTANCE), value.newEpisodes);
		}
		if (output.shouldEncodeElementDefault(desc, 1) || !f1.a.a.a.a.c0(value.tvSeries)) {
			output.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(TvSeriesSerializer.INSTANCE), value.tvSeries);
		}
		output.endStructure(desc);
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		// Entry order matches element indexes 0 and 1.
		return new KSerializer[]{new ArrayListSerializer<>(NewEpisodesSerializer.INSTANCE), new ArrayListSerializer<>(TvSeriesSerializer.INSTANCE)};
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
