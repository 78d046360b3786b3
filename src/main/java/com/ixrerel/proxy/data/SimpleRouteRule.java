/*
 * Holds one immutable routing rule: an id, a domain, an action, an optional node id and an enabled
 * flag, together with its kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which reads elements by index, sets a mask bit for each one it sees and
 * passes everything to the masked constructor, which checks required fields and fills defaults.
 * Encoding always writes the three required elements and skips nodeId and enabled while they hold
 * their defaults, so a rule decodes back to the same values. The element order fixed in the
 * descriptor is shared by childSerializers, $childSerializers, the mask bits and both index
 * switches.
 */
package com.ixrerel.proxy.data;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Keep;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.RouteAction;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class SimpleRouteRule
{
   public static final Companion Companion = new Companion();

   public final RouteAction action;

   public final boolean enabled;

   public final String id;

   // Only the action field (index 2) needs a lazily created serializer.
   public static final Lazy[] $childSerializers;

   public final String domain;

   public final String nodeId;

   static {
      SerializerInitializer actionSerializer = new SerializerInitializer(9);
      // Slots follow element order id, domain, action, nodeId, enabled; only slot 2 is ever read,
      // by childSerializers, deserialize and serialize.
      $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, actionSerializer), null, null};
   }

   // Used by the deserializer; each bit of mask marks a field that was present in the input.
   public SimpleRouteRule(int mask, String id, String domain, RouteAction action, String nodeId, boolean enabled) {
      // Bits 1, 2 and 4 stand for id, domain and action, which have no default. Example: input
      // with only id and action gives mask 1|4 = 5, and 5 & 7 = 5 is not 7, so a missing-field
      // error naming the descriptor is raised; with all five fields the mask is 31, and 31 & 7 = 7
      // passes.
      if (7 != (mask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.domain = domain;
      this.action = action;
      // Bit 8 clear means nodeId was absent from the input, so it becomes null whatever the
      // argument holds.
      if ((mask & 8) == 0) {
         this.nodeId = null;
      } else {
         this.nodeId = nodeId;
      }
      // Bit 16 clear means enabled was absent; the default is true, not the false the deserializer
      // starts its local with. Example: mask 7 yields enabled true.
      if ((mask & 0x10) == 0) {
         this.enabled = true;
      } else {
         this.enabled = enabled;
      }
   }

   /**
    * Stores the values as given with no checks; hashCode later dereferences id and action, so both
    * are expected to be non-null.
    */
   public SimpleRouteRule(String id, String domain, RouteAction action, String nodeId, boolean enabled) {
      this.id = id;
      this.domain = domain;
      this.action = action;
      this.nodeId = nodeId;
      this.enabled = enabled;
   }

   /**
    * Compares all five fields in declaration order; action by reference, the strings through
    * Intrinsics.areEqual, and enabled last.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SimpleRouteRule)) {
         return false;
      } else {
         SimpleRouteRule rule = (SimpleRouteRule)other;
         if (!Intrinsics.areEqual(this.id, rule.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.domain, rule.domain)) {
            return false;
         } else if (this.action != rule.action) {
            return false;
         } else if (!Intrinsics.areEqual(this.nodeId, rule.nodeId)) {
            return false;
         } else {
            return this.enabled == rule.enabled;
         }
      }
   }

   /**
    * Folds id, domain, action, nodeId and enabled in the same order equals checks them, using 31
    * as the multiplier; a null nodeId adds 0.
    */
   @Override
   public final int hashCode() {
      int result = HashCodeUtils.addString(this.id.hashCode() * 31, 31, this.domain);
      result = (this.action.hashCode() + result) * 31;
      String nodeId = this.nodeId;
      result = (result + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
      return Boolean.hashCode(this.enabled) + result;
   }

   @Override
   public final String toString() {
      return "SimpleRouteRule(id=" + this.id + ", domain=" + this.domain + ", action=" + this.action + ", nodeId=" + this.nodeId + ", enabled=" + this.enabled + ')';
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
         Lazy[] childSerializers = SimpleRouteRule.$childSerializers;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // Array positions must match descriptor indices 0..4; nodeId is wrapped as nullable, and
         // action uses the lazily created serializer from slot 2.
         KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, (KSerializer)childSerializers[2].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
         return serializers;
      }

      @Override
      public final SimpleRouteRule deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = SimpleRouteRule.$childSerializers;
         String id = null;
         boolean enabled = false;
         boolean decoding = true;
         RouteAction action = null;
         String domain = null;
         String nodeId = null;
         int mask = 0;

         // Reads element indices until -1 ends the structure. Each case decodes one field and sets
         // bit 1 << index, so the constructor can tell an absent field from one decoded to a
         // default-like value. Any index outside 0..4 raises UnknownFieldException.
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
                  domain = input.decodeStringElement(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  action = input.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), action);
                  mask |= 4;
                  break;
               case 3:
                  nodeId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nodeId);
                  mask |= 8;
                  break;
               case 4:
                  enabled = input.decodeBooleanElement(descriptor, 4);
                  mask |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so a missing required field is reported
         // only after the whole input has been read.
         input.endStructure(descriptor);
         return new SimpleRouteRule(mask, id, domain, action, nodeId, enabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SimpleRouteRule value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = SimpleRouteRule.$childSerializers;
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.domain);
         output.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), value.action);
         // nodeId is skipped while null unless the encoder asks for defaults, matching the null
         // the constructor fills in when bit 8 is absent.
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.nodeId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.nodeId);
         }

         // enabled is written only when false or when defaults are forced, as encodeIndex for
         // element 4 followed by encodeBoolean.
         if (output.shouldEncodeElementDefault(descriptor, 4) || !value.enabled) {
            output.encodeBooleanElement(descriptor, 4, value.enabled);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Bridge for the untyped interface; a value that is not a SimpleRouteRule fails the cast.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SimpleRouteRule)value);
      }

      static {
         SimpleRouteRule.$serializer serializer = new SimpleRouteRule.$serializer();
         INSTANCE = serializer;
         // Element names and order here define the indices 0..4 used everywhere else; true marks
         // nodeId and enabled as optional, which lets the masked constructor default them.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.SimpleRouteRule", serializer, 5);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("domain", false);
         serialDescriptor.addElement("action", false);
         serialDescriptor.addElement("nodeId", true);
         serialDescriptor.addElement("enabled", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SimpleRouteRule.$serializer.INSTANCE;
      }
   }
}
