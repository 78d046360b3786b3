/*
 * Value providers chosen by kind, for lazy values. Kind 19 compiles the pattern of a YAML list
 * item "- name: value" (YamlListHelper.lazyNamePattern): group 1 is the value, without trailing
 * spaces and an optional # comment. Other kinds provide nothing.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class ProviderLambdas implements Function0 {
    public final int kind;

    public ProviderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            return Pattern.compile("^\\s*-\\s*name:\\s*(.+?)\\s*(#.*)?$");
        }
        return null;
    }
}
