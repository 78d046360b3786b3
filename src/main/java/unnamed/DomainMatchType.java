/*
 * How a custom routing rule matches a domain: the exact domain, the domain and its subdomains
 * (the default of CustomRouteRule), or any domain containing a keyword. Stored under the serial
 * names domain, domain_suffix and domain_keyword.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DomainMatchType$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

public enum DomainMatchType {
    DOMAIN,
    DOMAIN_SUFFIX,
    DOMAIN_KEYWORD;

    public static final DomainMatchType$Companion Companion = new DomainMatchType$Companion();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("com.ixrerel.proxy.data.model.DomainMatchType", values(),
                    new String[]{"domain", "domain_suffix", "domain_keyword"}, new java.lang.annotation.Annotation[][]{null, null, null}));
}
