/*
 * Picks a light or dark mode from a theme string, builds the color set for that mode from the
 * selected palette, and provides it to content through the colors holder, with each themed color
 * animated toward its new value. AppTheme first resolves the mode and keeps a SystemBarsEffect
 * tied to the view, the mode and the palette. It then gets target colors from colorSchemeFor and
 * runs every non-category color through colorOf before providing the set.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class AppTheme {

    /**
     * Holder whose provides call in AppTheme passes the animated NodeColors to content; it is
     * built once, with an IndexedLambda tagged 16.
     */
    public static final StateHolder colors;

    static {
        colors = new StateHolder(1, new IndexedLambda(16));
    }

    public static final void AppTheme(final String theme, final String customPalette, final fs content, final sh0 composer, final int changed) {
        composer.b0(451546143);
        // theme adds 4 or 2 and customPalette adds 32 or 16, depending on composer.f; content's
        // bits come only from changed. Example: changed 0, f true for theme and false for the
        // palette, gives dirty 0x14.
        final int dirty = changed | (composer.f(theme) ? 4 : 2) | (composer.f(customPalette) ? 32 : 16);
        // Mask 0x93 keeps bit 0 and the low bit of each parameter's group. The second argument is
        // false only when that pattern is exactly 0x92: theme got 2, customPalette got 16, and
        // changed carries 128 for content.
        if (composer.S(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final boolean dark;
            // 'dark' and 'aerospace' force dark colors and 'day' and 'light' force light; any
            // other string uses the system setting.
            switch (theme) {
                case "dark":
                case "aerospace": {
                    composer.a0(173792652);
                    composer.p(false);
                    dark = true;
                    break;
                }
                case "day":
                case "light": {
                    composer.a0(173823441);
                    composer.p(false);
                    dark = false;
                    break;
                }
                default: {
                    // Follow the system night mode
                    composer.a0(144155220);
                    // uiMode & 0x30 isolates Configuration's night-mode bits, and 0x20 is
                    // UI_MODE_NIGHT_YES. For example, uiMode 0x21 gives 0x20 and selects dark,
                    // while 0x11 gives 0x10 and selects light.
                    dark = (((Configuration) composer.j(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 0x20;
                    composer.p(false);
                    break;
                }
            }
            final View view = (View) composer.j(AndroidCompositionLocals_androidKt.LocalView);
            // The last term is true only when customPalette added 32 to dirty, so the effect
            // depends on the view, the mode and the palette bits.
            final boolean invalid = composer.h(view) | composer.g(dark) | ((dirty & 0x70) == 0x20);
            Object effect = composer.P();
            // A new SystemBarsEffect is built and stored through k0 only when an input changed or
            // the stored slot equals kt.a. Otherwise the same object is handed to sideEffect
            // again.
            if (invalid || effect == kt.a) {
                effect = new SystemBarsEffect(view, dark, customPalette);
                composer.k0(effect);
            }
            LayoutHelpers.sideEffect((Function0) effect, composer);
            // Each themed entry of the target goes through colorOf, so a mode or palette switch
            // fades instead of jumping. The six category colors are copied from the target without
            // animation.
            final NodeColors target = colorSchemeFor(dark);
            final NodeColors animated = new NodeColors(colorOf(target.background, composer), colorOf(target.surface, composer),
                    colorOf(target.onBackground, composer), colorOf(target.onSurfaceVariant, composer),
                    colorOf(target.outline, composer), colorOf(target.cardFill, composer), colorOf(target.cardBorder, composer),
                    colorOf(target.divider, composer), colorOf(target.highlight, composer),
                    colorOf(target.surfaceContainer, composer), colorOf(target.overlay, composer),
                    colorOf(target.accent, composer), colorOf(target.accentStrong, composer),
                    colorOf(target.accentContainer, composer), colorOf(target.accentMuted, composer),
                    colorOf(target.accentBorder, composer), colorOf(target.onAccent, composer),
                    colorOf(target.danger, composer), colorOf(target.dangerContainer, composer),
                    colorOf(target.warning, composer), colorOf(target.warningContainer, composer),
                    colorOf(target.success, composer), colorOf(target.info, composer), target.categoryBlue,
                    target.categoryGreen, target.categoryGray, target.categoryOrange, target.categoryPurple,
                    target.categoryRed);
            // Content sees the animated set, not the target.
            AppUtils.ComposeSingleState(AppTheme.colors.provides(animated), content, composer, 56);
        }
        else {
            composer.V();
        }
        // The restart block captures the four original arguments plus changed, not the locally
        // computed dirty.
        final RestartScope scope = composer.t();
        if (scope != null) {
            scope.block = new ComposeContentLambda(theme, customPalette, content, changed, 16);
        }
    }

    public static final long colorOf(final long n, final sh0 composer) {
        // Runs animateColorAsState with a 250 tween on Ease and the label "color", and returns the
        // current value. While the animation runs, each call yields an intermediate color.
        return ((Color2) ColorAnimations.animateColorAsState(n, AnimationSpecs.tween(250, 2, Easings.Ease), "color", composer, 384, 8).getValue()).value;
    }

    public static final NodeColors colorSchemeFor(final boolean dark) {
        final String selected = (String) Palettes.selected.getValue();
        final List palettes = Palettes.all;
        final Iterator iterator = palettes.iterator();
        Object match;
        // Linear search for the first palette whose id equals the normalized selected id;
        // normalizeId runs again on every iteration. With no match, the first entry of
        // Palettes.all is used.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((Palette) match).id.equals(Palettes.normalizeId(selected)));
        Palette palette = (Palette) match;
        if (palette == null) {
            palette = (Palette) CollectionsKt.first(palettes);
        }
        long accent;
        if (dark) {
            accent = palette.darkAccent;
        }
        else {
            accent = palette.lightAccent;
        }
        // Keep the accent inside a readable luminance range for the chosen mode
        final float luminance = Color2.red(accent) * 0.2126F + Color2.green(accent) * 0.7152F + Color2.blue(accent) * 0.0722F;
        // The weights are Rec. 709 luminance coefficients applied to the stored channel values.
        // Dark mode lifts a dim accent toward white by its shortfall. Example: channels 0.1 each
        // give luminance 0.1 and lift 0.18, so each channel becomes 0.1 + 0.9 * 0.18 = 0.262; the
        // result moves toward 0.28 but need not reach it.
        if (dark && luminance < 0.28F) {
            final float lift = 0.28F - luminance;
            accent = ColorKt.Color((1.0F - Color2.red(accent)) * lift + Color2.red(accent),
                    (1.0F - Color2.green(accent)) * lift + Color2.green(accent),
                    (1.0F - Color2.blue(accent)) * lift + Color2.blue(accent), 1.0F, ColorSpaceSet.srgb);
        }
        else if (!dark && luminance > 0.62F) {
            // Light mode scales a bright accent down uniformly. Example: channels 0.8 each give
            // luminance 0.8 and scale 0.775, so every channel becomes 0.62 and the weighted sum
            // lands exactly on 0.62.
            final float scale = 0.62F / luminance;
            accent = ColorKt.Color(Color2.red(accent) * scale, Color2.green(accent) * scale, Color2.blue(accent) * scale, 1.0F, ColorSpaceSet.srgb);
        }
        // When the adjusted accent's weighted sum is at least 0.45, onAccent is a fixed near-black;
        // otherwise it is Color2.White.
        final long onAccent = Color2.red(accent) * 0.2126F + Color2.green(accent) * 0.7152F + Color2.blue(accent) * 0.0722F >= 0.45F
                ? ColorKt.Color(4278850064L) : Color2.White;
        if (dark) {
            // Positions follow the order AppTheme uses when it rebuilds NodeColors. The eleven
            // fixed surface colors come first, then accent, four alpha variants of it (0.82, 0.14,
            // 0.3, 0.35) and onAccent, then the fixed status and category colors.
            return new NodeColors(ColorKt.Color(4279046688L), ColorKt.Color(4279902518L), ColorKt.Color(4293981178L), ColorKt.Color(4291021273L),
                    ColorKt.Color(4286218905L), ColorKt.Color(167772159), ColorKt.Color(402653183), ColorKt.Color(150994943), ColorKt.Color(4281942876L),
                    ColorKt.Color(4279639086L), ColorKt.Color(385875967), accent, Color2.withAlpha(0.82F, accent),
                    Color2.withAlpha(0.14F, accent), Color2.withAlpha(0.3F, accent), Color2.withAlpha(0.35F, accent), onAccent,
                    ColorKt.Color(4292250456L), ColorKt.Color(785812312), ColorKt.Color(4291207775L), ColorKt.Color(700883551), ColorKt.Color(4283811994L),
                    ColorKt.Color(4284459253L), ColorKt.Color(4284459253L), ColorKt.Color(4283811994L), ColorKt.Color(4287271848L), ColorKt.Color(4294094947L),
                    ColorKt.Color(4290026224L), ColorKt.Color(4293428079L));
        }
        // Light set with the same layout; here the accent variants use alphas 0.86, 0.12, 0.2 and
        // 0.3.
        return new NodeColors(ColorKt.Color(4293849332L), ColorKt.Color(4292862956L), ColorKt.Color(4279704358L), ColorKt.Color(4282205268L),
                ColorKt.Color(4285429383L), ColorKt.Color(2365587455L), ColorKt.Color(3355443199L), ColorKt.Color(1728053247), ColorKt.Color(3959422975L),
                ColorKt.Color(4294704382L), ColorKt.Color(2801795071L), accent, Color2.withAlpha(0.86F, accent),
                Color2.withAlpha(0.12F, accent), Color2.withAlpha(0.2F, accent), Color2.withAlpha(0.3F, accent), onAccent,
                ColorKt.Color(4290925870L), ColorKt.Color(616715566), ColorKt.Color(4287589674L), ColorKt.Color(529493290), ColorKt.Color(4280261234L),
                ColorKt.Color(4281102254L), ColorKt.Color(4282219976L), ColorKt.Color(4280261234L), ColorKt.Color(4285429383L), ColorKt.Color(4291398205L),
                ColorKt.Color(4286471382L), ColorKt.Color(4290925870L));
    }
}
