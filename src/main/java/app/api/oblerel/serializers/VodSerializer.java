/*
 * Converts Vod values to and from a kotlinx.serialization format. It uses the same ten optional
 * nullable-String elements as the TvSeries descriptor, from content_id to sort, but under its own
 * serial name and model class. deserialize reads the elements in declared order when the format
 * allows it, and otherwise by index through a switch, building a mask of the elements seen before
 * calling the Vod constructor with the mask and ten values. serialize writes each field back under
 * its index, skipping nulls unless defaults are requested.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Vod;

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

public final class VodSerializer implements GeneratedSerializer {
	/**
	 * Must stay above the static block, which passes INSTANCE to the descriptor constructor during
	 * class initialisation.
	 */
	public static final VodSerializer INSTANCE = new VodSerializer();
	public static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc  = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.Vod", INSTANCE, 10);
		// Index order set here is relied on by the switch cases, the bit values, the Vod
		// constructor call, the encode calls and childSerializers.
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
		// All ten locals start null, which is what an element missing from the input keeps.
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
		// The sequential path reads every element once in declared order, so null is passed as
		// each old value.
		if (beginStructure.decodeSequentially()) {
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
			// 1023 sets all ten low bits, one per element.
			mask = 1023;
		} else {
			// The loop ends only on the -1 end marker; an unexpected index throws.
			int reading = 1;
			seenMask = 0;
			while (reading != 0) {
				int index = beginStructure.decodeElementIndex(desc);
				switch (index) {
					case -1:
						reading = 0;
						break;
					case 0:
						// Each case ORs in 1 << index; for example, input with only year and
						// imdb_score produces 4 | 256 = 260.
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
					// Only indexes 0 to 9 are valid; anything else raises UnknownFieldException.
					default:
						throw new UnknownFieldException(index);
				}
			}
			mask = seenMask;
		}
		beginStructure.endStructure(desc);
		// The mask comes first, then the ten values cast to String in index order 0 to 9.
		return new Vod(mask, (String) contentId, (String) originalTitle, (String) year, (String) countryId, (String) languageId, (String) genreId, (String) poster, (String) backdrop, (String) imdbScore, (String) sort);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		Vod value = (Vod) obj;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		// Each field is written when it is non-null or when the encoder wants defaults encoded;
		// otherwise it is absent from the output.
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
		// Ends the structure begun above, after all ten optional writes.
		output.endStructure(desc);
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		// One slot per element in index order, each built from the shared StringSerializer.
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
