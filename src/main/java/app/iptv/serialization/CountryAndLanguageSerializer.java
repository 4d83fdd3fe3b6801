/*
 * Converts IndexLocal.CountryAndLanguage to and from kotlinx.serialization formats as a structure
 * of four nullable string elements. A single shared INSTANCE and its static descriptor fix the
 * element names and indices. deserialize, serialize and childSerializers all address elements by
 * position, so all three must stay in step with the descriptor's order. Decoding collects
 * whichever elements arrive, plus a bit mask of the ones seen, and hands both to the model's
 * constructor. Encoding leaves out an element equal to its default unless the format asks for
 * defaults.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CountryAndLanguageSerializer implements GeneratedSerializer<IndexLocal.CountryAndLanguage> {
   public static final CountryAndLanguageSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   static {
      // The descriptor is built around the same instance it describes, and the true flag on each
      // element marks it optional, so a missing key in the input is not an error.
      CountryAndLanguageSerializer serializer = new CountryAndLanguageSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.IndexLocal.CountryAndLanguage", serializer, 4);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("itemType", true);
      generatedDescriptor.addElement("sort", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public IndexLocal.CountryAndLanguage deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      String name = null;
      String id = null;
      String itemType = null;
      String sort = null;
      // bit n of the mask marks element n as read
      int presentMask;
      // A format that decodes sequentially delivers all four elements in index order, so each is
      // read once with no previous value and every bit is set: 1+2+4+8 = 15.
      if (input.decodeSequentially()) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         name = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
         id = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
         itemType = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
         sort = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
         presentMask = 15;
      } else {
         boolean reading = true;
         presentMask = 0;

         while(reading) {
            // Keys may arrive in any order or not at all, and -1 signals the end of the structure;
            // for input holding only id and sort the mask ends as 2|8 = 10.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // An index outside 0..3 means the input holds an element the descriptor
                           // does not list, and decoding stops here.
                           throw new UnknownFieldException(index);
                        }

                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded again and the later string is kept.
                        sort = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sort);
                        presentMask |= 8;
                     } else {
                        itemType = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, itemType);
                        presentMask |= 4;
                     }
                  } else {
                     id = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, id);
                     presentMask |= 2;
                  }
               } else {
                  name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                  presentMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // The structure is closed only after the last element, so the format consumes its end before
      // the object is built.
      input.endStructure(desc);
      // The mask travels with the four values, so the constructor receives which elements were
      // actually present.
      return new IndexLocal.CountryAndLanguage(presentMask, name, id, itemType, sort);
   }

   @Override
   public void serialize(Encoder encoder, IndexLocal.CountryAndLanguage value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // an element is written when the format asks for defaults or it differs from its default
      boolean encodeDefault = output.shouldEncodeElementDefault(desc, 0);
      // A null name is not equal to the empty default, so it is written as an explicit null
      // instead of being dropped.
      if (encodeDefault || !Intrinsics.areEqual(value.name, "")) {
         output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.id, "")) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.id);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.itemType, "")) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.itemType);
      }

      // Sort keeps its decision in a separate flag but applies the same rule as the three elements
      // above.
      boolean encodeSort = false;
      if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.sort, "")) {
         encodeSort = true;
      }

      if (encodeSort) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.sort);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable string serializer per element, in descriptor index order, matching the
      // element types read and written above.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      // The model has no type parameters, so no serializers are supplied for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
