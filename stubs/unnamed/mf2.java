/*
 * Stands in for Material 3's TextFieldColors under a minified name: 43 colours in the order the
 * library lists them (text, container, cursor, indicator, icon, label, placeholder, prefix,
 * suffix and supporting-text colours, each focused, unfocused, disabled and error), k being the
 * text selection colours. a copies the set, keeping each colour given as vp.g (unspecified) and
 * the selection colours given as null.
 */
package unnamed;

/**
 * Holds the colour set as plain fields, and declares no equals or hashCode, so two sets are equal
 * here only when they are the same object. Material 3's TextFieldColors, by contrast, compares two
 * sets colour by colour. As a result, every copy made through a counts as unequal to the set it
 * came from, even where every argument is unspecified or null and each colour is kept.
 */
public final class mf2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final th2 k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public final long K;
    public final long L;
    public final long M;
    public final long N;
    public final long O;
    public final long P;
    public final long Q;

    public mf2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, th2 k,
            long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v,
            long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G,
            long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
    }

    public mf2 a(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, th2 k,
            long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v,
            long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G,
            long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q) {
        return new mf2(a != vp.g ? a : this.a,
                b != vp.g ? b : this.b,
                c != vp.g ? c : this.c,
                d != vp.g ? d : this.d,
                e != vp.g ? e : this.e,
                f != vp.g ? f : this.f,
                g != vp.g ? g : this.g,
                h != vp.g ? h : this.h,
                i != vp.g ? i : this.i,
                j != vp.g ? j : this.j,
                k != null ? k : this.k,
                l != vp.g ? l : this.l,
                m != vp.g ? m : this.m,
                n != vp.g ? n : this.n,
                o != vp.g ? o : this.o,
                p != vp.g ? p : this.p,
                q != vp.g ? q : this.q,
                r != vp.g ? r : this.r,
                s != vp.g ? s : this.s,
                t != vp.g ? t : this.t,
                u != vp.g ? u : this.u,
                v != vp.g ? v : this.v,
                w != vp.g ? w : this.w,
                x != vp.g ? x : this.x,
                y != vp.g ? y : this.y,
                z != vp.g ? z : this.z,
                A != vp.g ? A : this.A,
                B != vp.g ? B : this.B,
                C != vp.g ? C : this.C,
                D != vp.g ? D : this.D,
                E != vp.g ? E : this.E,
                F != vp.g ? F : this.F,
                G != vp.g ? G : this.G,
                H != vp.g ? H : this.H,
                I != vp.g ? I : this.I,
                J != vp.g ? J : this.J,
                K != vp.g ? K : this.K,
                L != vp.g ? L : this.L,
                M != vp.g ? M : this.M,
                N != vp.g ? N : this.N,
                O != vp.g ? O : this.O,
                P != vp.g ? P : this.P,
                Q != vp.g ? Q : this.Q);
    }
}
