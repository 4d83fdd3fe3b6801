/*
 * Converts Countries values to and from any kotlinx.serialization format. The structure has three
 * optional elements: id as a nullable Int, and name and code as nullable Strings. deserialize
 * reads the elements either in declared order or by index, records in a bit mask which ones it
 * saw, and passes the mask and values to the Countries constructor. serialize writes each field
 * back under the same index. The descriptor, the decode branches, the encode calls and
 * childSerializers all rely on the same 0/1/2 index order.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Countries;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CountriesSerializer implements GeneratedSerializer {
	/**
	 * INSTANCE is declared ahead of the static block so it is already set when the descriptor
	 * constructor receives it; moving it below would hand that constructor null.
	 */
	public static final CountriesSerializer INSTANCE = new CountriesSerializer();
	public static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.Countries", INSTANCE, 3);
		// The true flag marks each element optional, so input may omit any of them.
		serialDesc.addElement("id", true);
		serialDesc.addElement("name", true);
		serialDesc.addElement("code", true);
		descriptor = serialDesc;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		int mask;
		Object code;
		Object name;
		Object id;
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder beginStructure = decoder.beginStructure(desc);
		// When the format guarantees every element in declared order, all three are read directly
		// and the index loop is skipped.
		boolean sequential = beginStructure.decodeSequentially();
		Object nameElement = null;
		if (sequential) {
			Object idValue = beginStructure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
			Object nameValue = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
			name = nameValue;
			id = idValue;
			code = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
			// 7 is binary 111: bits 0, 1 and 2, one per element, all set because the sequential
			// path read every element.
			mask = 7;
		} else {
			boolean reading = true;
			mask = 0;
			id = null;
			code = null;
			while (reading) {
				// -1 marks the end of the structure; any index other than 0, 1 or 2 stops decoding
				// with UnknownFieldException.
				int index = beginStructure.decodeElementIndex(desc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// The current id is passed as the old value for a repeated key. Element i sets
					// bit 1 << i, so input holding only id and code gives mask 1 | 4 = 5.
					id = beginStructure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
					mask |= 1;
				} else if (index == 1) {
					nameElement = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nameElement);
					mask |= 2;
				} else if (index != 2) {
					throw new UnknownFieldException(index);
				} else {
					code = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
					mask |= 4;
				}
			}
			name = nameElement;
		}
		beginStructure.endStructure(desc);
		return new Countries(mask, (Integer) id, (String) name, (String) code);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		Countries value = (Countries) obj;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		// A null field is written only when the encoder asks for defaults to be encoded; otherwise
		// it is left out of the output.
		if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
			output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.id);
		}
		if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
			output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
		}
		if (output.shouldEncodeElementDefault(desc, 2) || value.code != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.code);
		}
		output.endStructure(desc);
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		// One entry per element, kept in index order.
		KSerializer<?>[] serializers = new KSerializer[3];
		serializers[0] = k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE);
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
		return serializers;
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
