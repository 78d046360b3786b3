/*
 * Outlined steps under one minified name. l builds the descriptor of a type that has the given
 * serial name and element descriptors; the kind passed (DefaultSizeHolder.DEFAULT for kaml's YAML
 * null) is kaml's SerialKind.ENUM. C looks a TLS version up by its Java name, such as "TLSv1.3"
 * (okhttp3.TlsVersion.forJavaName). F finds the lifecycle owner set on a view or an ancestor (the
 * androidx view-tree lookup), null when none.
 */
package unnamed;

import android.view.View;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.TlsVersion;

public final class om0 {
    public static BuiltDescriptor l(String serialName, JsonDsl kind, SerialDescriptor[] elements) {
        return new BuiltDescriptor(serialName, elements);
    }

    public static TlsVersion C(String javaName) {
        return TlsVersion.forJavaName(javaName);
    }

    public static Object F(View view) {
        return ViewTreeTags.find(view, "view_tree_lifecycle_owner");
    }
}
