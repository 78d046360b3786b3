/*
 * Immutable palette of 29 colors, each held as a long, with value-based equality, hashing and a
 * readable dump. equals compares every field through PackedLongs.areEqual, hashCode folds every
 * field through HashFunctions.combine, and toString formats every field with Color2.describe. All
 * four members list the fields in the same order. A new color therefore needs a constructor
 * parameter, an equals clause, a combine step and a toString label added together, or equal
 * palettes could hash differently or print incompletely.
 */
package unnamed;

public final class InterstellarColors {
   /**
    * Fields follow constructor order exactly. That grouping (backgrounds and text, panels, primary
    * shades, status colors, icons) is also the order that equals, hashCode and toString walk.
    */
   public final long background;
   public final long backgroundDeep;
   public final long text;
   public final long textSecondary;
   public final long textTertiary;
   public final long panel;
   public final long panelTop;
   public final long panelBottom;
   public final long surfaceHigh;
   public final long panelSolid;
   public final long border;
   public final long primary;
   public final long primaryHover;
   public final long primaryMuted;
   public final long primaryGlow;
   public final long primaryBorder;
   public final long onPrimary;
   public final long danger;
   public final long dangerMuted;
   public final long warning;
   public final long warningMuted;
   public final long success;
   public final long accent;
   public final long iconBlue;
   public final long iconGreen;
   public final long iconGray;
   public final long iconOrange;
   public final long iconPurple;
   public final long iconRed;

   /**
    * Values are stored positionally with no checks. All 29 parameters are long, so two colors
    * passed in swapped positions still compile and only show up as wrong colors on screen; callers
    * must follow the parameter order exactly.
    */
   public InterstellarColors(long background, long backgroundDeep, long text, long textSecondary, long textTertiary, long panel, long panelTop, long panelBottom, long surfaceHigh, long panelSolid, long border, long primary, long primaryHover, long primaryMuted, long primaryGlow, long primaryBorder, long onPrimary, long danger, long dangerMuted, long warning, long warningMuted, long success, long accent, long iconBlue, long iconGreen, long iconGray, long iconOrange, long iconPurple, long iconRed) {
      this.background = background;
      this.backgroundDeep = backgroundDeep;
      this.text = text;
      this.textSecondary = textSecondary;
      this.textTertiary = textTertiary;
      this.panel = panel;
      this.panelTop = panelTop;
      this.panelBottom = panelBottom;
      this.surfaceHigh = surfaceHigh;
      this.panelSolid = panelSolid;
      this.border = border;
      this.primary = primary;
      this.primaryHover = primaryHover;
      this.primaryMuted = primaryMuted;
      this.primaryGlow = primaryGlow;
      this.primaryBorder = primaryBorder;
      this.onPrimary = onPrimary;
      this.danger = danger;
      this.dangerMuted = dangerMuted;
      this.warning = warning;
      this.warningMuted = warningMuted;
      this.success = success;
      this.accent = accent;
      this.iconBlue = iconBlue;
      this.iconGreen = iconGreen;
      this.iconGray = iconGray;
      this.iconOrange = iconOrange;
      this.iconPurple = iconPurple;
      this.iconRed = iconRed;
   }

   /**
    * Must stay consistent with hashCode: any field compared here also has to feed the hash, and
    * the reverse.
    */
   @Override
   public final boolean equals(Object other) {
      int stability = Color2.stability;
      // Identity returns true at once. Otherwise other must be an InterstellarColors and every
      // field must match through PackedLongs.areEqual, checked in declaration order so the first
      // mismatch ends the comparison. The class is final, so only another palette can ever be
      // equal.
      boolean result = this == other || other instanceof InterstellarColors
         && PackedLongs.areEqual(this.background, ((InterstellarColors)other).background)
         && PackedLongs.areEqual(this.backgroundDeep, ((InterstellarColors)other).backgroundDeep)
         && PackedLongs.areEqual(this.text, ((InterstellarColors)other).text)
         && PackedLongs.areEqual(this.textSecondary, ((InterstellarColors)other).textSecondary)
         && PackedLongs.areEqual(this.textTertiary, ((InterstellarColors)other).textTertiary)
         && PackedLongs.areEqual(this.panel, ((InterstellarColors)other).panel)
         && PackedLongs.areEqual(this.panelTop, ((InterstellarColors)other).panelTop)
         && PackedLongs.areEqual(this.panelBottom, ((InterstellarColors)other).panelBottom)
         && PackedLongs.areEqual(this.surfaceHigh, ((InterstellarColors)other).surfaceHigh)
         && PackedLongs.areEqual(this.panelSolid, ((InterstellarColors)other).panelSolid)
         && PackedLongs.areEqual(this.border, ((InterstellarColors)other).border)
         && PackedLongs.areEqual(this.primary, ((InterstellarColors)other).primary)
         && PackedLongs.areEqual(this.primaryHover, ((InterstellarColors)other).primaryHover)
         && PackedLongs.areEqual(this.primaryMuted, ((InterstellarColors)other).primaryMuted)
         && PackedLongs.areEqual(this.primaryGlow, ((InterstellarColors)other).primaryGlow)
         && PackedLongs.areEqual(this.primaryBorder, ((InterstellarColors)other).primaryBorder)
         && PackedLongs.areEqual(this.onPrimary, ((InterstellarColors)other).onPrimary)
         && PackedLongs.areEqual(this.danger, ((InterstellarColors)other).danger)
         && PackedLongs.areEqual(this.dangerMuted, ((InterstellarColors)other).dangerMuted)
         && PackedLongs.areEqual(this.warning, ((InterstellarColors)other).warning)
         && PackedLongs.areEqual(this.warningMuted, ((InterstellarColors)other).warningMuted)
         && PackedLongs.areEqual(this.success, ((InterstellarColors)other).success)
         && PackedLongs.areEqual(this.accent, ((InterstellarColors)other).accent)
         && PackedLongs.areEqual(this.iconBlue, ((InterstellarColors)other).iconBlue)
         && PackedLongs.areEqual(this.iconGreen, ((InterstellarColors)other).iconGreen)
         && PackedLongs.areEqual(this.iconGray, ((InterstellarColors)other).iconGray)
         && PackedLongs.areEqual(this.iconOrange, ((InterstellarColors)other).iconOrange)
         && PackedLongs.areEqual(this.iconPurple, ((InterstellarColors)other).iconPurple)
         && PackedLongs.areEqual(this.iconRed, ((InterstellarColors)other).iconRed);
      return result;
   }

   /**
    * Any change to the compared fields in equals needs the same change in this fold.
    */
   @Override
   public final int hashCode() {
      int stability = Color2.stability;
      // The fold starts from background's hash times 31. Each combine call from backgroundDeep
      // through iconPurple then takes the running value, the multiplier 31 and the next field, and
      // iconRed's hash is added last, outside the fold. Every field that equals compares also
      // feeds the hash, which keeps equal palettes hashing alike.
      return Long.hashCode(this.iconRed)
         + HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(
            HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(
            HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(
            HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(
            HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(HashFunctions.combine(
            HashFunctions.combine(HashFunctions.combine(
               Long.hashCode(this.background) * 31, 31, this.backgroundDeep),
            31, this.text),
            31, this.textSecondary),
            31, this.textTertiary),
            31, this.panel),
            31, this.panelTop),
            31, this.panelBottom),
            31, this.surfaceHigh),
            31, this.panelSolid),
            31, this.border),
            31, this.primary),
            31, this.primaryHover),
            31, this.primaryMuted),
            31, this.primaryGlow),
            31, this.primaryBorder),
            31, this.onPrimary),
            31, this.danger),
            31, this.dangerMuted),
            31, this.warning),
            31, this.warningMuted),
            31, this.success),
            31, this.accent),
            31, this.iconBlue),
            31, this.iconGreen),
            31, this.iconGray),
            31, this.iconOrange),
            31, this.iconPurple);
   }

   /**
    * Output has the form InterstellarColors(bg=..., bgDeep=..., text=..., ..., iconRed=...), with
    * one label per field in declaration order.
    */
   @Override
   public final String toString() {
      // All 29 descriptions are computed before the builder is created, each by Color2.describe,
      // so the dump shows that text for every color rather than the raw long value.
      String backgroundString = Color2.describe(this.background);
      String backgroundDeepString = Color2.describe(this.backgroundDeep);
      String textString = Color2.describe(this.text);
      String textSecondaryString = Color2.describe(this.textSecondary);
      String textTertiaryString = Color2.describe(this.textTertiary);
      String panelString = Color2.describe(this.panel);
      String panelTopString = Color2.describe(this.panelTop);
      String panelBottomString = Color2.describe(this.panelBottom);
      String surfaceHighString = Color2.describe(this.surfaceHigh);
      String panelSolidString = Color2.describe(this.panelSolid);
      String borderString = Color2.describe(this.border);
      String primaryString = Color2.describe(this.primary);
      String primaryHoverString = Color2.describe(this.primaryHover);
      String primaryMutedString = Color2.describe(this.primaryMuted);
      String primaryGlowString = Color2.describe(this.primaryGlow);
      String primaryBorderString = Color2.describe(this.primaryBorder);
      String onPrimaryString = Color2.describe(this.onPrimary);
      String dangerString = Color2.describe(this.danger);
      String dangerMutedString = Color2.describe(this.dangerMuted);
      String warningString = Color2.describe(this.warning);
      String warningMutedString = Color2.describe(this.warningMuted);
      String successString = Color2.describe(this.success);
      String accentString = Color2.describe(this.accent);
      String iconBlueString = Color2.describe(this.iconBlue);
      String iconGreenString = Color2.describe(this.iconGreen);
      String iconGrayString = Color2.describe(this.iconGray);
      String iconOrangeString = Color2.describe(this.iconOrange);
      String iconPurpleString = Color2.describe(this.iconPurple);
      String iconRedString = Color2.describe(this.iconRed);
      // The first two labels are shortened to bg and bgDeep; all later labels spell out the field
      // names.
      StringBuilder builder = new StringBuilder("InterstellarColors(bg=");
      builder.append(backgroundString);
      builder.append(", bgDeep=");
      builder.append(backgroundDeepString);
      builder.append(", text=");
      // Arguments alternate value, label, value, label, and each call ends with the label whose
      // value is the first argument of the next call. For example, this call carries textString,
      // ", textSecondary=", textSecondaryString and ", textTertiary=", which leaves
      // textTertiaryString to open the next line. Moving or dropping one call would misalign the
      // labels and values of every later field.
      HashFunctions.appendPairs(builder, textString, ", textSecondary=", textSecondaryString, ", textTertiary=");
      HashFunctions.appendPairs(builder, textTertiaryString, ", panel=", panelString, ", panelTop=");
      HashFunctions.appendPairs(builder, panelTopString, ", panelBottom=", panelBottomString, ", surfaceHigh=");
      HashFunctions.appendPairs(builder, surfaceHighString, ", panelSolid=", panelSolidString, ", border=");
      HashFunctions.appendPairs(builder, borderString, ", primary=", primaryString, ", primaryHover=");
      HashFunctions.appendPairs(builder, primaryHoverString, ", primaryMuted=", primaryMutedString, ", primaryGlow=");
      HashFunctions.appendPairs(builder, primaryGlowString, ", primaryBorder=", primaryBorderString, ", onPrimary=");
      HashFunctions.appendPairs(builder, onPrimaryString, ", danger=", dangerString, ", dangerMuted=");
      HashFunctions.appendPairs(builder, dangerMutedString, ", warning=", warningString, ", warningMuted=");
      HashFunctions.appendPairs(builder, warningMutedString, ", success=", successString, ", accent=");
      HashFunctions.appendPairs(builder, accentString, ", iconBlue=", iconBlueString, ", iconGreen=");
      HashFunctions.appendPairs(builder, iconGreenString, ", iconGray=", iconGrayString, ", iconOrange=");
      HashFunctions.appendPairs(builder, iconOrangeString, ", iconPurple=", iconPurpleString, ", iconRed=");
      // iconRed's description and the closing parenthesis finish the text through
      // ConfigDirs.appendAndBuild, and its result is returned.
      return ConfigDirs.appendAndBuild(builder, iconRedString, ")");
   }
}
