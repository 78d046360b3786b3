/*
 * Holds one immutable subscription: id, name, an optional url, a node list, upload, download and
 * total byte counts, an expiry, a last-update stamp and an optional config format, with its
 * kotlinx.serialization serializer. Only id and name are required. When a field's bit is missing,
 * the masked constructor gives it a default (null, emptyList() or 0), and serialize
 * leaves a field out while it equals that default, so omitted fields decode back unchanged. copy
 * builds a changed instance from an existing one using its own keep-mask. Element indices 0..9,
 * fixed in the descriptor, tie together childSerializers, $childSerializers, the mask bits and
 * both index switches.
 */
package com.ixrerel.proxy.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Keep;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class Subscription
{
   public static final Companion Companion = new Companion();

   public final String id;

   // Only the nodes field (index 3) needs a lazily created serializer.
   public static final Lazy[] $childSerializers;

   public final String configFormat;

   public final String name;

   public final List nodes;

   /**
    * The five long counters all default to 0, both in the masked constructor and when deciding
    * whether serialize writes them.
    */
   public final long uploadBytes;

   public final long downloadBytes;

   public final long totalBytes;

   public final long expireSeconds;

   public final long lastUpdated;

   public final String url;

   static {
      SerializerInitializer nodesSerializer = new SerializerInitializer(10);
      // The ten slots follow descriptor order; slot 3 is the only one read, by childSerializers,
      // deserialize and serialize.
      $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, nodesSerializer), null, null, null, null, null, null};
   }

   // Used by the deserializer; each bit of mask marks a field that was present in the input.
   public Subscription(int mask, String id, String name, String url, List nodes, long uploadBytes, long downloadBytes, long totalBytes, long expireSeconds, long lastUpdated, String configFormat) {
      // Only bits 1 (id) and 2 (name) are required. Example: input with id, name, nodes and
      // lastUpdated gives mask 1|2|8|256 = 267; 267 & 3 = 3 passes, nodes and lastUpdated are
      // taken, and url, the byte counts, expireSeconds and configFormat get defaults. Input with
      // only a name gives 2 & 3 = 2, which raises a missing-field error.
      if (3 != (mask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.name = name;
      if ((mask & 4) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }
      // Absent nodes become the shared emptyList() rather than null, so nodes is
      // non-null after deserialization, which hashCode relies on.
      if ((mask & 8) == 0) {
         this.nodes = CollectionsKt.emptyList();
      } else {
         this.nodes = nodes;
      }
      // Each long bit from 0x10 to 0x100 chooses between the decoded value and 0; the local passed
      // in is already 0 when the element was absent.
      if ((mask & 0x10) == 0) {
         this.uploadBytes = 0L;
      } else {
         this.uploadBytes = uploadBytes;
      }
      if ((mask & 0x20) == 0) {
         this.downloadBytes = 0L;
      } else {
         this.downloadBytes = downloadBytes;
      }
      if ((mask & 0x40) == 0) {
         this.totalBytes = 0L;
      } else {
         this.totalBytes = totalBytes;
      }
      if ((mask & 0x80) == 0) {
         this.expireSeconds = 0L;
      } else {
         this.expireSeconds = expireSeconds;
      }
      if ((mask & 0x100) == 0) {
         this.lastUpdated = 0L;
      } else {
         this.lastUpdated = lastUpdated;
      }
      if ((mask & 0x200) == 0) {
         this.configFormat = null;
      } else {
         this.configFormat = configFormat;
      }
   }

   /**
    * Stores the values as given with no checks; hashCode dereferences id and nodes, so both are
    * expected to be non-null.
    */
   public Subscription(String id, String name, String url, List nodes, long uploadBytes, long downloadBytes, long totalBytes, long expireSeconds, long lastUpdated, String configFormat) {
      this.id = id;
      this.name = name;
      this.url = url;
      this.nodes = nodes;
      this.uploadBytes = uploadBytes;
      this.downloadBytes = downloadBytes;
      this.totalBytes = totalBytes;
      this.expireSeconds = expireSeconds;
      this.lastUpdated = lastUpdated;
      this.configFormat = configFormat;
   }

   // Copies the subscription; a set bit in mask keeps the existing value of that field. The id is always kept.
   public static Subscription copy(Subscription subscription, String newName, String newUrl, ArrayList newNodes, long newUploadBytes, long newDownloadBytes, long newTotalBytes, long newExpireSeconds, long newLastUpdated, String newConfigFormat, int mask) {
      // The mask here means the opposite of the deserializing constructor's mask: a set bit keeps
      // the old value, a clear bit takes the new argument, and bit 1 is never consulted. Example:
      // to change only lastUpdated, pass mask 0x2FE (every bit from 2 to 0x200 except 0x100). The
      // nodes list is shared by reference with either the source or newNodes.
      String id = subscription.id;
      String name = (mask & 2) != 0 ? subscription.name : newName;
      String url = (mask & 4) != 0 ? subscription.url : newUrl;
      List nodes = (mask & 8) != 0 ? subscription.nodes : newNodes;
      long uploadBytes = (mask & 0x10) != 0 ? subscription.uploadBytes : newUploadBytes;
      long downloadBytes = (mask & 0x20) != 0 ? subscription.downloadBytes : newDownloadBytes;
      long totalBytes = (mask & 0x40) != 0 ? subscription.totalBytes : newTotalBytes;
      long expireSeconds = (mask & 0x80) != 0 ? subscription.expireSeconds : newExpireSeconds;
      long lastUpdated = (mask & 0x100) != 0 ? subscription.lastUpdated : newLastUpdated;
      String configFormat = (mask & 0x200) != 0 ? subscription.configFormat : newConfigFormat;
      return new Subscription(id, name, url, nodes, uploadBytes, downloadBytes, totalBytes, expireSeconds, lastUpdated, configFormat);
   }

   /**
    * Compares all ten fields in declaration order; the strings and nodes go through
    * Intrinsics.areEqual, and the five longs by value.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Subscription)) {
         return false;
      } else {
         Subscription subscription = (Subscription)other;
         if (!Intrinsics.areEqual(this.id, subscription.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, subscription.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, subscription.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nodes, subscription.nodes)) {
            return false;
         } else if (this.uploadBytes != subscription.uploadBytes) {
            return false;
         } else if (this.downloadBytes != subscription.downloadBytes) {
            return false;
         } else if (this.totalBytes != subscription.totalBytes) {
            return false;
         } else if (this.expireSeconds != subscription.expireSeconds) {
            return false;
         } else if (this.lastUpdated != subscription.lastUpdated) {
            return false;
         } else {
            return Intrinsics.areEqual(this.configFormat, subscription.configFormat);
         }
      }
   }

   /**
    * Combines fields in the same order equals uses, with 31 as the multiplier; a null url or
    * configFormat adds 0, and configFormat is added last with no final multiply.
    */
   @Override
   public final int hashCode() {
      int result = HashCodeUtils.addString(this.id.hashCode() * 31, 31, this.name);
      String url = this.url;
      result = (result + (url == null ? 0 : url.hashCode())) * 31;
      result = HashCodeUtils.addLong(HashCodeUtils.addLong(HashCodeUtils.addLong(HashCodeUtils.addLong(HashCodeUtils.addLong((this.nodes.hashCode() + result) * 31, 31, this.uploadBytes), 31, this.downloadBytes), 31, this.totalBytes), 31, this.expireSeconds), 31, this.lastUpdated);
      String configFormat = this.configFormat;
      return result + (configFormat != null ? configFormat.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Subscription(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ", nodes=" + this.nodes + ", uploadBytes=" + this.uploadBytes + ", downloadBytes=" + this.downloadBytes + ", totalBytes=" + this.totalBytes + ", expireSeconds=" + this.expireSeconds + ", lastUpdated=" + this.lastUpdated + ", configFormat=" + this.configFormat + ')';
   }

   @Keep
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;

      public static final $serializer INSTANCE;

      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = Subscription.$childSerializers;
         KSerializer longSerializer = LongSerializer.INSTANCE;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // Positions must match descriptor indices: url and configFormat are nullable strings,
         // nodes uses lazy slot 3, and indices 4 to 8 share LongSerializer.
         KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)childSerializers[3].getValue(), longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
         return serializers;
      }

      @Override
      public final Subscription deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = Subscription.$childSerializers;
         String id = null;
         long lastUpdated = 0L;
         long expireSeconds = 0L;
         long totalBytes = 0L;
         long downloadBytes = 0L;
         long uploadBytes = 0L;
         boolean decoding = true;
         String name = null;
         int mask = 0;
         String configFormat = null;
         List nodes = null;
         String url = null;

         // Reads indices until -1 ends the structure; each case sets bit 1 << index, for example
         // index 8 sets 256 and index 9 sets 512, and an unknown index raises
         // UnknownFieldException.
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                  mask |= 4;
                  break;
               case 3:
                  // The list decoded so far, which is null the first time, is passed as the
                  // previous value for element 3.
                  nodes = input.decodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), nodes);
                  mask |= 8;
                  break;
               case 4:
                  uploadBytes = input.decodeLongElement(descriptor, 4);
                  mask |= 16;
                  break;
               case 5:
                  downloadBytes = input.decodeLongElement(descriptor, 5);
                  mask |= 32;
                  break;
               case 6:
                  totalBytes = input.decodeLongElement(descriptor, 6);
                  mask |= 64;
                  break;
               case 7:
                  expireSeconds = input.decodeLongElement(descriptor, 7);
                  mask |= 128;
                  break;
               case 8:
                  lastUpdated = input.decodeLongElement(descriptor, 8);
                  mask |= 256;
                  break;
               case 9:
                  configFormat = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, configFormat);
                  mask |= 512;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // Construction happens after the structure is closed, so the required-field check runs
         // only once the whole input has been consumed.
         input.endStructure(descriptor);
         return new Subscription(mask, id, name, url, nodes, uploadBytes, downloadBytes, totalBytes, expireSeconds, lastUpdated, configFormat);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Subscription value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = Subscription.$childSerializers;
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.name);
         // url is skipped while null unless the encoder asks for defaults, matching the null the
         // constructor fills in when bit 4 is absent.
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.url);
         }

         // nodes is left out whenever Intrinsics.areEqual reports it equal to
         // emptyList(); decoding then restores that same shared list.
         if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.nodes, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), value.nodes);
         }

         // Each counter at indices 4 to 8 is written only when non-zero or when defaults are
         // forced, as encodeIndex followed by encodeLong; a counter left out decodes back to 0.
         if (output.shouldEncodeElementDefault(descriptor, 4) || value.uploadBytes != 0L) {
            output.encodeLongElement(descriptor, 4, value.uploadBytes);
         }

         if (output.shouldEncodeElementDefault(descriptor, 5) || value.downloadBytes != 0L) {
            output.encodeLongElement(descriptor, 5, value.downloadBytes);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || value.totalBytes != 0L) {
            output.encodeLongElement(descriptor, 6, value.totalBytes);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || value.expireSeconds != 0L) {
            output.encodeLongElement(descriptor, 7, value.expireSeconds);
         }

         if (output.shouldEncodeElementDefault(descriptor, 8) || value.lastUpdated != 0L) {
            output.encodeLongElement(descriptor, 8, value.lastUpdated);
         }

         // configFormat is skipped while null, matching the null the constructor uses when bit
         // 0x200 is absent.
         if (output.shouldEncodeElementDefault(descriptor, 9) || value.configFormat != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.configFormat);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface; a value of any other type fails the cast.
         serialize(encoder, (Subscription)value);
      }

      static {
         Subscription.$serializer serializer = new Subscription.$serializer();
         INSTANCE = serializer;
         // The serial name puts a dot before Subscription, unlike the class name. Element names
         // and order here fix indices 0..9, and only id and name are marked non-optional, matching
         // the required mask 3 checked by the constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.SubscriptionRepository.Subscription", serializer, 10);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("url", true);
         serialDescriptor.addElement("nodes", true);
         serialDescriptor.addElement("uploadBytes", true);
         serialDescriptor.addElement("downloadBytes", true);
         serialDescriptor.addElement("totalBytes", true);
         serialDescriptor.addElement("expireSeconds", true);
         serialDescriptor.addElement("lastUpdated", true);
         serialDescriptor.addElement("configFormat", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Subscription.$serializer.INSTANCE;
      }
   }
}
