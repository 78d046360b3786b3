/*
 * Fixed YAML encoding settings with value equality. The no-argument constructor picks every style,
 * and equals, hashCode and toString cover those fields. Settings that never vary here, such as
 * encodeDefaults or breakScalarsAt, appear only as literals in hashCode and toString.
 */
package unnamed;

import com.charleskorn.kaml.MultiLineStringStyle;
import com.charleskorn.kaml.PolymorphismStyle;
import com.charleskorn.kaml.SequenceStyle;
import kotlin.NoWhenBranchMatchedException;

public final class YamlConfiguration {
   public final PolymorphismStyle polymorphismStyle;
   public final String polymorphismPropertyName;
   public final SequenceStyle sequenceStyle;
   public final StringStyle singleLineStringStyle;
   public final MultiLineStringStyle multiLineStringStyle;
   public final QuoteStyle ambiguousQuoteStyle;
   public final AnchorStyle anchorsAndAliases;

   public YamlConfiguration() {
      StringStyle singleLine = StringStyle.DoubleQuoted;
      // The multi-line style follows the single-line one by ordinal: 0 gives DoubleQuoted, 1
      // SingleQuoted, and 2 or 3 Plain. Any other ordinal throws
      // NoWhenBranchMatchedException.
      int ordinal = singleLine.ordinal();
      MultiLineStringStyle multiLine;
      if (ordinal != 0) {
         if (ordinal != 1) {
            multiLine = MultiLineStringStyle.Plain;
            if (ordinal != 2 && ordinal != 3) {
               throw new NoWhenBranchMatchedException();
            }
         } else {
            multiLine = MultiLineStringStyle.SingleQuoted;
         }
      } else {
         multiLine = MultiLineStringStyle.DoubleQuoted;
      }

      PolymorphismStyle polymorphism = PolymorphismStyle.Tag;
      SequenceStyle sequence = SequenceStyle.Block;
      QuoteStyle quote = QuoteStyle.DoubleQuoted;
      AnchorStyle anchors = AnchorStyle.a;
      this.polymorphismStyle = polymorphism;
      // Name of the property used with polymorphismStyle; equals compares it by value.
      this.polymorphismPropertyName = "type";
      this.sequenceStyle = sequence;
      this.singleLineStringStyle = singleLine;
      this.multiLineStringStyle = multiLine;
      this.ambiguousQuoteStyle = quote;
      this.anchorsAndAliases = anchors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof YamlConfiguration)) {
         return false;
      } else {
         YamlConfiguration config = (YamlConfiguration)other;
         // Enum styles compare by identity, which holds for enum constants; the property name and
         // anchors use equals.
         if (this.polymorphismStyle == config.polymorphismStyle && this.polymorphismPropertyName.equals(config.polymorphismPropertyName) && this.sequenceStyle == config.sequenceStyle && this.singleLineStringStyle == config.singleLineStringStyle && this.multiLineStringStyle == config.multiLineStringStyle && this.ambiguousQuoteStyle == config.ambiguousQuoteStyle && this.anchorsAndAliases.equals(config.anchorsAndAliases)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from constants for the fixed boolean and size settings, then folds in each field
      // with a factor of 31, so equal configurations give equal hashes.
      int hash = HashFunctions.c(Boolean.hashCode(true) * 31, 961, true);
      int hash1 = HashCombiner.c(80, HashCombiner.c(2, HashFunctions.b((this.polymorphismStyle.hashCode() + hash) * 31, 31, this.polymorphismPropertyName), 31), 31);
      int hash2 = (this.sequenceStyle.hashCode() + hash1) * 31;
      int hash3 = (this.singleLineStringStyle.hashCode() + hash2) * 31;
      int hash4 = (this.multiLineStringStyle.hashCode() + hash3) * 31;
      int hash5 = (this.ambiguousQuoteStyle.hashCode() + hash4) * 31;
      // Only constants follow the quote style here. Two configs that differ only in
      // anchorsAndAliases share a hash, and equals still tells them apart.
      int hash6 = ((Integer.hashCode(0) + hash5) * 31 + 1233813646) * 29791;
      return Boolean.hashCode(false) + hash6;
   }

   @Override
   public final String toString() {
      // Fixed settings are written as literals, so the output lists every option, including those
      // with no field here.
      return "YamlConfiguration(encodeDefaults=true, strictMode=true, extensionDefinitionPrefix=null, polymorphismStyle="
         + this.polymorphismStyle
         + ", polymorphismPropertyName="
         + this.polymorphismPropertyName
         + ", encodingIndentationSize=2, breakScalarsAt=80, sequenceStyle="
         + this.sequenceStyle
         + ", singleLineStringStyle="
         + this.singleLineStringStyle
         + ", multiLineStringStyle="
         + this.multiLineStringStyle
         + ", ambiguousQuoteStyle="
         + this.ambiguousQuoteStyle
         + ", sequenceBlockIndent=0, anchorsAndAliases="
         + this.anchorsAndAliases
         + ", yamlNamingStrategy=null, codePointLimit=null, decodeEnumCaseInsensitive=false)";
   }
}
