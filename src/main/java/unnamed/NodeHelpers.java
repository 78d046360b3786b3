/*
 * materialize stands in for Compose UI's Composer.materialize under a descriptive name: it would
 * compose the composed elements of a modifier. The stand-in makes no composed elements, so the
 * modifier is given back as it is, as the real one does for such a modifier. dnsOverrideRow is
 * the DNS settings screen's row of one override: its domains and its address; a click on the row
 * calls onClick (to edit the entry) and its switch, which shows whether the entry is enabled,
 * calls onChange with the new enabled value. toggleRow is that row for any two texts and a switch.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;

public final class NodeHelpers {
    private static final RowPolicy ROW = new RowPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY);
    private static final ColumnPolicy TEXTS = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private NodeHelpers() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static void dnsOverrideRow(DnsOverrideEntry entry, Callback1 onChange, Callback0 onClick,
            UiComposer composer, int changed) {
        toggleRow(entry.domains, entry.ip, entry.enabled, onChange, onClick, composer);
    }

    /** A list row of two texts and a switch (a route rule, an app, a DNS override). */
    static void toggleRow(String title, String subtitle, boolean checked, Callback1 onChange, Callback0 onClick,
            UiComposer composer) {
        UiModifier modifier = SizeModifiers.fillWidth.then(new ClickableElement(null, null, true, true, null, onClick));
        Emit.container(composer, 2_014_338_261, ROW, modifier, () -> {
            Emit.container(composer, 2_014_338_262, TEXTS, null, () -> {
                Emit.leaf(composer, 2_014_338_263, BOX, null, title);
                Emit.leaf(composer, 2_014_338_264, BOX, null, subtitle);
                return null;
            });
            Emit.leaf(composer, 2_014_338_265, BOX,
                    EmptyChain.INSTANCE.then(new ToggleableElement(checked, true, onChange)), null);
            return null;
        });
    }
}
