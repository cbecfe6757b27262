package h2;

/** Stand-in for the transport library's event encoding. */
public final class b_2 {
}
