/*
 * Stands in for Material 3's colour tokens of the baseline light scheme (ColorLightTokens): one
 * constant for each colour role, packed as the UI stand-in packs colours (ARGB in the upper 32
 * bits, see Color2).
 */
package unnamed;

/**
 * Holds one packed colour per light-scheme role, with ARGB in the upper 32 bits and zero in the
 * lower ones, which is colour space id 0 (sRGB in ColorSpaceSet). Several roles share one value
 * (background, surface and surfaceBright, for example), so ColorUtilsKt.colorEquals cannot tell
 * those roles apart.
 */
public final class ColorTokens {
    public static final long primary = 0xFF6750A4_00000000L;
    public static final long onPrimary = 0xFFFFFFFF_00000000L;
    public static final long primaryContainer = 0xFFEADDFF_00000000L;
    public static final long onPrimaryContainer = 0xFF21005D_00000000L;
    public static final long inversePrimary = 0xFFD0BCFF_00000000L;
    public static final long secondary = 0xFF625B71_00000000L;
    public static final long onSecondary = 0xFFFFFFFF_00000000L;
    public static final long secondaryContainer = 0xFFE8DEF8_00000000L;
    public static final long onSecondaryContainer = 0xFF1D192B_00000000L;
    public static final long tertiary = 0xFF7D5260_00000000L;
    public static final long onTertiary = 0xFFFFFFFF_00000000L;
    public static final long tertiaryContainer = 0xFFFFD8E4_00000000L;
    public static final long onTertiaryContainer = 0xFF31111D_00000000L;
    public static final long background = 0xFFFEF7FF_00000000L;
    public static final long onBackground = 0xFF1D1B20_00000000L;
    public static final long surface = 0xFFFEF7FF_00000000L;
    public static final long onSurface = 0xFF1D1B20_00000000L;
    public static final long surfaceVariant = 0xFFE7E0EC_00000000L;
    public static final long onSurfaceVariant = 0xFF49454F_00000000L;
    public static final long inverseSurface = 0xFF322F35_00000000L;
    public static final long inverseOnSurface = 0xFFF5EFF7_00000000L;
    public static final long error = 0xFFB3261E_00000000L;
    public static final long onError = 0xFFFFFFFF_00000000L;
    public static final long errorContainer = 0xFFF9DEDC_00000000L;
    public static final long onErrorContainer = 0xFF410E0B_00000000L;
    public static final long outline = 0xFF79747E_00000000L;
    public static final long outlineVariant = 0xFFCAC4D0_00000000L;
    public static final long scrim = 0xFF000000_00000000L;
    public static final long surfaceBright = 0xFFFEF7FF_00000000L;
    public static final long surfaceContainer = 0xFFF3EDF7_00000000L;
    public static final long surfaceContainerHigh = 0xFFECE6F0_00000000L;
    public static final long surfaceContainerHighest = 0xFFE6E0E9_00000000L;
    public static final long surfaceContainerLow = 0xFFF7F2FA_00000000L;
    public static final long surfaceContainerLowest = 0xFFFFFFFF_00000000L;
    public static final long surfaceDim = 0xFFDED8E1_00000000L;
    public static final long primaryFixed = 0xFFEADDFF_00000000L;
    public static final long primaryFixedDim = 0xFFD0BCFF_00000000L;
    public static final long onPrimaryFixed = 0xFF21005D_00000000L;
    public static final long onPrimaryFixedVariant = 0xFF4F378B_00000000L;
    public static final long secondaryFixed = 0xFFE8DEF8_00000000L;
    public static final long secondaryFixedDim = 0xFFCCC2DC_00000000L;
    public static final long onSecondaryFixed = 0xFF1D192B_00000000L;
    public static final long onSecondaryFixedVariant = 0xFF4A4458_00000000L;
    public static final long tertiaryFixed = 0xFFFFD8E4_00000000L;
    public static final long tertiaryFixedDim = 0xFFEFB8C8_00000000L;
    public static final long onTertiaryFixed = 0xFF31111D_00000000L;
    public static final long onTertiaryFixedVariant = 0xFF633B48_00000000L;

    private ColorTokens() {
    }
}
