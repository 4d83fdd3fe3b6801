/*
 * Converts SeriesDetailsLocal to and from kotlinx.serialization formats as a structure with two
 * elements. One is a nullable detail handled by DetailSerializer, the other an episodes list
 * handled by an ArrayListSerializer over EpisodesSerializer. Decoding records which of the two
 * keys appeared in a bit mask, which is passed to the model's constructor with the values.
 * Encoding drops a detail equal to an all-null Detail, and an empty episodes list, unless the
 * format asks for defaults.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SeriesDetailsSerializer implements GeneratedSerializer<SeriesDetailsLocal> {
   public static final SeriesDetailsSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   static {
      SeriesDetailsSerializer serializer = new SeriesDetailsSerializer();
      INSTANCE = serializer;
      // Both elements are flagged optional, so either key may be missing from the input.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal", serializer, 2);
      generatedDescriptor.addElement("detail", true);
      generatedDescriptor.addElement("episodes", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public SeriesDetailsLocal deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      List<SeriesDetailsLocal.Episodes> episodes = null;
      SeriesDetailsLocal.Detail detail = null;
      // bit n of the mask marks element n as read
      int presentMask;
      // Sequential decoding reads both elements in order and sets both bits: 1|2 = 3.
      if (input.decodeSequentially()) {
         detail = input.decodeNullableSerializableElement(desc, 0, DetailSerializer.INSTANCE, null);
         // A new list serializer is created on each call, wrapping the shared EpisodesSerializer.
         episodes = input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(EpisodesSerializer.INSTANCE), null);
         presentMask = 3;
      } else {
         boolean reading = true;
         presentMask = 0;

         while(reading) {
            // Keys may arrive in either order; -1 ends the loop, and any index other than 0 or 1
            // stops decoding with UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The list read so far is passed as the previous value when the episodes key
                  // repeats.
                  episodes = input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(EpisodesSerializer.INSTANCE), episodes);
                  presentMask |= 2;
               } else {
                  detail = input.decodeNullableSerializableElement(desc, 0, DetailSerializer.INSTANCE, detail);
                  presentMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      input.endStructure(desc);
      // If the episodes key never appeared, the list is still null and bit 1 is clear, so the mask
      // is 1 or 0 depending on detail.
      return new SeriesDetailsLocal(presentMask, detail, (ArrayList<SeriesDetailsLocal.Episodes>)episodes);
   }

   @Override
   public void serialize(Encoder encoder, SeriesDetailsLocal value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // an element is written when the format asks for defaults or it differs from its default
      boolean encodeField;
      SeriesDetailsLocal.Detail detail;
      if (output.shouldEncodeElementDefault(desc, 0)) {
         encodeField = true;
      } else {
         detail = value.detail;
         // The comparison target is a Detail whose eleven values are all null, with 2047 setting
         // every bit, and equals decides whether the actual detail differs from it.
         SeriesDetailsLocal.Detail defaultDetail = new SeriesDetailsLocal.Detail((Integer)null, (String)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, 2047);
         // XOR with true negates the equality, so an all-null detail is skipped, while a null
         // detail, which is not equal to that object, is still written as an explicit null.
         encodeField = Intrinsics.areEqual(detail, defaultDetail) ^ true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 0, DetailSerializer.INSTANCE, value.detail);
      }

      // Episodes equal to a new empty ArrayList are omitted when defaults are not requested, while
      // a list with one episode is written.
      if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.episodes, new ArrayList())) {
         encodeField = true;
      } else {
         encodeField = false;
      }

      if (encodeField) {
         output.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(EpisodesSerializer.INSTANCE), value.episodes);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      // The order follows the descriptor: the nullable Detail at 0 and the episodes list at 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(DetailSerializer.INSTANCE), new ArrayListSerializer<>(EpisodesSerializer.INSTANCE)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      // There are no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
