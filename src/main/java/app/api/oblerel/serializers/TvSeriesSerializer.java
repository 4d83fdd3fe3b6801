/*
 * Converts TvSeries values to and from a kotlinx.serialization format as a flat structure of ten
 * optional elements. Every element is a nullable String, including year, imdb_score and sort.
 * deserialize fills ten locals either in declared order or by index through a switch, tracks the
 * elements it saw in a ten-bit mask, and passes the mask and values to the TvSeries constructor in
 * element order. serialize mirrors this, writing each field under its index when it is non-null or
 * when the encoder requests defaults. childSerializers supplies one serializer per index in the
 * same order.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.TvSeries;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TvSeriesSerializer implements GeneratedSerializer {
	/**
	 * INSTANCE precedes the static block so it is non-null when the descriptor constructor
	 * receives it.
	 */
	public static final TvSeriesSerializer INSTANCE = new TvSeriesSerializer();
	public static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc  = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.TvSeries", INSTANCE, 10);
		// This order fixes indexes 0 to 9 for every method below. Inserting or moving an entry
		// needs matching changes to the switch cases, mask bits, constructor arguments, encode
		// calls and childSerializers slots.
		serialDesc.addElement("content_id", true);
		serialDesc.addElement("original_title", true);
		serialDesc.addElement("year", true);
		serialDesc.addElement("country_id", true);
		serialDesc.addElement("language_id", true);
		serialDesc.addElement("genre_id", true);
		serialDesc.addElement("poster", true);
		serialDesc.addElement("backdrop", true);
		serialDesc.addElement("imdb_score", true);
		serialDesc.addElement("sort", true);
		descriptor = serialDesc;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder beginStructure = decoder.beginStructure(desc);
		// Every local starts null, so an element absent from the input reaches the constructor as
		// null with its mask bit clear.
		Object backdrop = null;
		Object poster = null;
		Object genreId = null;
		Object languageId = null;
		Object countryId = null;
		Object year = null;
		Object originalTitle = null;
		Object contentId = null;
		Object sort = null;
		Object imdbScore = null;
		int mask;
		int seenMask;
		// If the format guarantees declared order with every element present, all ten are read
		// straight through and no index is consulted.
		if (beginStructure.decodeSequentially()) {
			// A single StringSerializer reference serves all ten reads because every element has
			// the same type.
			StringSerializer serializer = StringSerializer.INSTANCE;
			contentId = beginStructure.decodeNullableSerializableElement(desc, 0, serializer, null);
			originalTitle = beginStructure.decodeNullableSerializableElement(desc, 1, serializer, null);
			year = beginStructure.decodeNullableSerializableElement(desc, 2, serializer, null);
			countryId = beginStructure.decodeNullableSerializableElement(desc, 3, serializer, null);
			languageId = beginStructure.decodeNullableSerializableElement(desc, 4, serializer, null);
			genreId = beginStructure.decodeNullableSerializableElement(desc, 5, serializer, null);
			poster = beginStructure.decodeNullableSerializableElement(desc, 6, serializer, null);
			backdrop = beginStructure.decodeNullableSerializableElement(desc, 7, serializer, null);
			imdbScore = beginStructure.decodeNullableSerializableElement(desc, 8, serializer, null);
			sort = beginStructure.decodeNullableSerializableElement(desc, 9, serializer, null);
			// 1023 is 2^10 − 1, ten one-bits, marking every element as read.
			mask = 1023;
		} else {
			// The int flag is cleared only by the -1 end marker; an unknown index throws instead
			// of ending the loop.
			int reading = 1;
			seenMask = 0;
			while (reading != 0) {
				int index = beginStructure.decodeElementIndex(desc);
				switch (index) {
					case -1:
						reading = 0;
						break;
					case 0:
						// The value read so far is passed as the old value for a repeated key.
						// Element i sets bit 1 << i, so input holding only content_id, poster and
						// sort yields 1 + 64 + 512 = 577.
						contentId = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, contentId);
						seenMask |= 1;
						break;
					case 1:
						originalTitle = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, originalTitle);
						seenMask |= 2;
						break;
					case 2:
						year = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, year);
						seenMask |= 4;
						break;
					case 3:
						countryId = beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, countryId);
						seenMask |= 8;
						break;
					case 4:
						languageId = beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, languageId);
						seenMask |= 16;
						break;
					case 5:
						genreId = beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, genreId);
						seenMask |= 32;
						break;
					case 6:
						poster = beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, poster);
						seenMask |= 64;
						break;
					case 7:
						backdrop = beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, backdrop);
						seenMask |= 128;
						break;
					case 8:
						imdbScore = beginStructure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imdbScore);
						seenMask |= 256;
						break;
					case 9:
						sort = beginStructure.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, sort);
						seenMask |= 512;
						break;
					// Indexes outside 0 to 9 are rejected with UnknownFieldException.
					default:
						throw new UnknownFieldException(index);
				}
			}
			mask = seenMask;
		}
		beginStructure.endStructure(desc);
		// After the mask, the constructor arguments follow element order 0 to 9; each cast is to
		// String because each element was decoded with StringSerializer.
		return new TvSeries(mask, (String) contentId, (String) originalTitle, (String) year, (String) countryId, (String) languageId, (String) genreId, (String) poster, (String) backdrop, (String) imdbScore, (String) sort);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		TvSeries value = (TvSeries) obj;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		// A non-null field is always written; a null one is written only if the encoder asks for
		// defaults, otherwise it is omitted.
		if (output.shouldEncodeElementDefault(desc, 0) || value.contentId != null) {
			output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.contentId);
		}
		if (output.shouldEncodeElementDefault(desc, 1) || value.originalTitle != null) {
			output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.originalTitle);
		}
		if (output.shouldEncodeElementDefault(desc, 2) || value.year != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.year);
		}
		if (output.shouldEncodeElementDefault(desc, 3) || value.countryId != null) {
			output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.countryId);
		}
		if (output.shouldEncodeElementDefault(desc, 4) || value.languageId != null) {
			output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.languageId);
		}
		if (output.shouldEncodeElementDefault(desc, 5) || value.genreId != null) {
			output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.genreId);
		}
		if (output.shouldEncodeElementDefault(desc, 6) || value.poster != null) {
			output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.poster);
		}
		if (output.shouldEncodeElementDefault(desc, 7) || value.backdrop != null) {
			output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.backdrop);
		}
		if (output.shouldEncodeElementDefault(desc, 8) || value.imdbScore != null) {
			output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.imdbScore);
		}
		if (output.shouldEncodeElementDefault(desc, 9) || value.sort != null) {
			output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.sort);
		}
		// Closes the structure opened by beginStructure; each encode call above must fall between
		// the two.
		output.endStructure(desc);
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		// Ten slots, where slot i holds the serializer for element i, all built from the same
		// StringSerializer.
		KSerializer<?>[] serializers = new KSerializer[10];
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[3] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[4] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[5] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[6] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[7] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[8] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[9] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		return serializers;
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
