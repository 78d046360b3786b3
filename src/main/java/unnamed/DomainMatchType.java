/*
 * How a custom routing rule matches a domain: the exact domain, the domain and its subdomains
 * (the default of CustomRouteRule), or any domain containing a keyword. Stored under the serial
 * names domain, domain_suffix and domain_keyword.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum DomainMatchType {
    DOMAIN,
    DOMAIN_SUFFIX,
    DOMAIN_KEYWORD;

    public static final Companion Companion = new Companion();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("com.ixrerel.proxy.data.model.DomainMatchType", values(),
                    new String[]{"domain", "domain_suffix", "domain_keyword"}, new java.lang.annotation.Annotation[][]{null, null, null}));

    /**
     * Returns DomainMatchType's serializer by reading the value held in its cachedSerializer field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) DomainMatchType.cachedSerializer.getValue();
        }
    }
}
