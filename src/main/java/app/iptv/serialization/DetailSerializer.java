/*
 * Converts SeriesDetailsLocal.Detail to and from kotlinx.serialization formats as a structure of
 * eleven nullable elements: four integers and seven strings under snake_case keys. The static
 * descriptor fixes each key's index, and deserialize, serialize and childSerializers all address
 * elements by those indices. Reordering or renaming an addElement call therefore changes both the
 * wire keys and what every method expects at that position. Decoding gathers whichever keys
 * appear, with a bit mask of those seen, and passes both to the model's constructor; encoding
 * omits null elements unless the format asks for defaults. SeriesDetailsSerializer uses INSTANCE
 * for its detail element.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class DetailSerializer implements GeneratedSerializer<SeriesDetailsLocal.Detail> {
   public static final DetailSerializer INSTANCE;
   /**
    * Shared descriptor through which both directions, and SeriesDetailsSerializer, identify
    * Detail's element names and positions.
    */
   public static final SerialDescriptor descriptor;

   static {
      DetailSerializer serializer = new DetailSerializer();
      INSTANCE = serializer;
      // Eleven elements occupy indices 0 through 10, and every one is flagged optional, so any of
      // the keys may be missing from the input.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal.Detail", serializer, 11);
      // The strings given to addElement are the keys in the encoded form, so content_id reaches
      // contentId through its index, not through the Java name.
      generatedDescriptor.addElement("content_id", true);
      generatedDescriptor.addElement("title", true);
      generatedDescriptor.addElement("imdb_score", true);
      generatedDescriptor.addElement("year", true);
      generatedDescriptor.addElement("country_id", true);
      generatedDescriptor.addElement("language_id", true);
      generatedDescriptor.addElement("backdrop", true);
      generatedDescriptor.addElement("trailer", true);
      generatedDescriptor.addElement("genre_id", true);
      generatedDescriptor.addElement("image_url", true);
      generatedDescriptor.addElement("description", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public SeriesDetailsLocal.Detail deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // Only the keyed loop below uses this flag; the sequential path reads every element exactly
      // once.
      boolean reading = true;
      Integer contentId = null;
      String title = null;
      String imdbScore = null;
      Integer year = null;
      Integer countryId = null;
      Integer languageId = null;
      String backdrop = null;
      String trailer = null;
      String genreId = null;
      String imageUrl = null;
      String description = null;
      // bit n of the mask marks element n as read
      int presentMask;
      // Sequential decoding delivers every element in index order with no previous value, so all
      // eleven bits are set: 2^11 - 1 = 2047.
      if (input.decodeSequentially()) {
         // Indices 0, 3, 4 and 5 hold integers and the rest hold strings; pairing an index with
         // the other serializer would misread that element.
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         contentId = input.decodeNullableSerializableElement(desc, 0, intSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
         imdbScore = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
         year = input.decodeNullableSerializableElement(desc, 3, intSerializer, null);
         countryId = input.decodeNullableSerializableElement(desc, 4, intSerializer, null);
         languageId = input.decodeNullableSerializableElement(desc, 5, intSerializer, null);
         backdrop = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
         trailer = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
         genreId = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
         imageUrl = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
         description = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
         presentMask = 2047;
      } else {
         presentMask = 0;

         while(reading) {
            // The format decides which key comes next, so elements may arrive in any order or be
            // absent.
            int index = input.decodeElementIndex(desc);
            // Each case stores its element and sets bit 1 << index; for input holding only title
            // and year the mask ends as 2|8 = 10.
            switch(index) {
            // -1 is the decoder's signal that no more elements remain in this structure.
            case -1:
               reading = false;
               break;
            case 0:
               // Passing the value read so far lets a repeated key be decoded again, with the
               // later value replacing the earlier one.
               contentId = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, contentId);
               presentMask |= 1;
               break;
            case 1:
               title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
               presentMask |= 2;
               break;
            case 2:
               imdbScore = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, imdbScore);
               presentMask |= 4;
               break;
            case 3:
               year = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, year);
               presentMask |= 8;
               break;
            case 4:
               countryId = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, countryId);
               presentMask |= 16;
               break;
            case 5:
               languageId = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, languageId);
               presentMask |= 32;
               break;
            case 6:
               backdrop = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, backdrop);
               presentMask |= 64;
               break;
            case 7:
               trailer = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, trailer);
               presentMask |= 128;
               break;
            case 8:
               genreId = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, genreId);
               presentMask |= 256;
               break;
            case 9:
               imageUrl = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, imageUrl);
               presentMask |= 512;
               break;
            case 10:
               description = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, description);
               presentMask |= 1024;
               break;
            default:
               // An index the descriptor does not list stops decoding instead of being skipped.
               throw new UnknownFieldException(index);
            }
         }
      }

      // The structure is closed before the model is built, so the format consumes the end of the
      // object.
      input.endStructure(desc);
      // The mask comes ahead of the eleven values, which follow descriptor order.
      return new SeriesDetailsLocal.Detail(presentMask, contentId, title, imdbScore, year, countryId, languageId, backdrop, trailer, genreId, imageUrl, description);
   }

   @Override
   public void serialize(Encoder encoder, SeriesDetailsLocal.Detail value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // an element is written when the format asks for defaults or it is not null
      boolean encodeField;
      // The default for each element here is null, so a field with a value is always written, and
      // a null one is written only when the format asks for defaults.
      if (!output.shouldEncodeElementDefault(desc, 0) && value.contentId == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      // encodeField is reassigned before each use, so the decision for one element never carries
      // over to the next.
      if (encodeField) {
         // The nullable encode call lets an explicit null be written when the format requests
         // defaults.
         output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.contentId);
      }

      if (!output.shouldEncodeElementDefault(desc, 1) && value.title == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
      }

      if (!output.shouldEncodeElementDefault(desc, 2) && value.imdbScore == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.imdbScore);
      }

      if (!output.shouldEncodeElementDefault(desc, 3) && value.year == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.year);
      }

      if (!output.shouldEncodeElementDefault(desc, 4) && value.countryId == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.countryId);
      }

      if (!output.shouldEncodeElementDefault(desc, 5) && value.languageId == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.languageId);
      }

      if (!output.shouldEncodeElementDefault(desc, 6) && value.backdrop == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.backdrop);
      }

      if (!output.shouldEncodeElementDefault(desc, 7) && value.trailer == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.trailer);
      }

      if (!output.shouldEncodeElementDefault(desc, 8) && value.genreId == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.genreId);
      }

      if (!output.shouldEncodeElementDefault(desc, 9) && value.imageUrl == null) {
         encodeField = false;
      } else {
         encodeField = true;
      }

      if (encodeField) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.imageUrl);
      }

      // The last element works out the same rule in a different shape: it is skipped only when
      // defaults are not requested and description is null.
      encodeField = output.shouldEncodeElementDefault(desc, 10);
      boolean encodeDescription = true;
      if (!encodeField && value.description == null) {
         encodeDescription = false;
      }

      if (encodeDescription) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.description);
      }

      // Closing the structure after the final element lets the format write the end of the object.
      output.endStructure(desc);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Eleven nullable serializers in descriptor order, integers at 0, 3, 4 and 5 and strings
      // elsewhere, matching the ones used when reading and writing.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      // Detail is not generic, so there are no type-argument serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
