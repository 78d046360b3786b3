/*
 * A TLS cipher suite (okhttp3.CipherSuite). The static fields e to t are the sixteen suites of
 * OkHttp's approved list; b.i looks a suite up by its Java name; c orders suite names ignoring
 * their "SSL_"/"TLS_" prefix, as OkHttp compares them. Prints as the suite's Java name.
 */
package unnamed;

import java.util.Comparator;

import okhttp3.CipherSuite;

public final class ho {
    public static final Lookup b = new Lookup();
    public static final Comparator<String> c = CipherSuite.Companion.getORDER_BY_NAME$okhttp();
    public static final ho e = new ho(CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA);
    public static final ho f = new ho(CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA);
    public static final ho g = new ho(CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA);
    public static final ho h = new ho(CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256);
    public static final ho i = new ho(CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384);
    public static final ho j = new ho(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA);
    public static final ho k = new ho(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA);
    public static final ho l = new ho(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256);
    public static final ho m = new ho(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384);
    public static final ho n = new ho(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256);
    public static final ho o = new ho(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);
    public static final ho p = new ho(CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final ho q = new ho(CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final ho r = new ho(CipherSuite.TLS_AES_128_GCM_SHA256);
    public static final ho s = new ho(CipherSuite.TLS_AES_256_GCM_SHA384);
    public static final ho t = new ho(CipherSuite.TLS_CHACHA20_POLY1305_SHA256);

    public final CipherSuite suite;

    public ho(CipherSuite suite) {
        this.suite = suite;
    }

    public String javaName() {
        return this.suite.javaName();
    }

    @Override
    public String toString() {
        return this.suite.javaName();
    }

    /**
     * Looks suites up by Java name (CipherSuite.forJavaName).
     */
    public static final class Lookup {
        public ho i(String javaName) {
            return new ho(CipherSuite.forJavaName(javaName));
        }
    }
}
