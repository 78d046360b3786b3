/*
 * The content of a connection's card (kind 0) and of its sheet (kind 1), with the theme colours
 * the caller read. The card shows the domain, the destination with network and protocol, and the
 * byte totals; the sheet shows the domain and one labelled row per detail (arrow symbols as
 * labels: up, down, destination, network/protocol, rule, outbound chain). Both end with a close
 * mark that calls onAction.
 */
package unnamed;

import io.nekohasekai.libbox.Libbox;

public final class ConnectionDetailContent implements bh0 {
    public final ConnectionEntry entry;
    public final ThemeColors colors;
    public final NoArgAction onAction;
    public final int kind;

    public ConnectionDetailContent(ConnectionEntry entry, ThemeColors colors, NoArgAction onAction, int kind) {
        this.entry = entry;
        this.colors = colors;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        String traffic = "\u2191 " + Libbox.formatBytes(entry.uploadBytes) + "  \u2193 "
                + Libbox.formatBytes(entry.downloadBytes);
        TextComponents.text(entry.domain, null, colors.getTextPrimary(), StateUtils.sp(kind == 0 ? 14 : 16),
                FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (kind == 0) {
            composer.startReplaceGroup(1417366402);
            TextComponents.text(entry.destination + "  " + entry.network + "/" + entry.protocol, null,
                    colors.getTextSecondary(), StateUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0);
            TextComponents.text(traffic, null, colors.getTextSecondary(), StateUtils.sp(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1417366403);
            AppUtils.Companion.ComposeLabeledValue("\u2191", Libbox.formatBytes(entry.uploadBytes), composer, 0);
            AppUtils.Companion.ComposeLabeledValue("\u2193", Libbox.formatBytes(entry.downloadBytes), composer, 0);
            AppUtils.Companion.ComposeLabeledValue("\u2192", entry.destination, composer, 0);
            AppUtils.Companion.ComposeLabeledValue("\u21c4", entry.network + "/" + entry.protocol, composer, 0);
            AppUtils.Companion.ComposeLabeledValue("\u2261", entry.rule, composer, 0);
            AppUtils.Companion.ComposeLabeledValue("\u21aa",
                    entry.chain == null ? null : String.join(" \u2192 ", (Iterable<String>) entry.chain), composer, 0);
            composer.end(false);
        }
        TextComponents.text("\u2715", UiBuilders.clickableModifier(BaseModifier.instance, onAction),
                colors.getAccentText(), StateUtils.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
