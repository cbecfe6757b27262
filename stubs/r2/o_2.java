package r2;

/** Stand-in for the transport library's uploader: i is its client metrics store. */
public final class o_2 {
    public final s2.u_2 i;

    public o_2(s2.u_2 i) {
        this.i = i;
    }
}
