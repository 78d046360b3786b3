/*
 * Immutable record of an IP, a country, a latency in milliseconds and a proxy flag, with
 * field-by-field equality, hashing and a Result(...) string form.
 */
package unnamed;

public final class ProxyLatencyResult {
    public final String ip;
    public final String country;
    public final long latencyMs;
    public final boolean viaProxy;

    public ProxyLatencyResult(String ip, String country, long latencyMs, boolean viaProxy) {
        this.ip = ip;
        this.country = country;
        this.latencyMs = latencyMs;
        this.viaProxy = viaProxy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProxyLatencyResult) {
                ProxyLatencyResult other = (ProxyLatencyResult) obj;
                // ip and country are compared with a null-safe helper, so two null countries count
                // as equal; latency and the flag must match exactly.
                if (AppUtils.equalsNullSafe(this.ip, other.ip) && AppUtils.equalsNullSafe(this.country, other.country) &&
                        this.latencyMs == other.latencyMs && this.viaProxy == other.viaProxy) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in 31-multiplier style: ip first, then country (0 when null), then
        // latencyMs through HashFunctions.combine, with the flag's hash added last.
        int i = this.ip.hashCode() * 31;
        String str = this.country;
        return Boolean.hashCode(this.viaProxy) + HashFunctions.combine((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.latencyMs);
    }

    @Override
    public String toString() {
        return "Result(ip=" + this.ip + ", country=" + this.country + ", latencyMs=" + this.latencyMs + ", viaProxy=" + this.viaProxy + ")";
    }
}
