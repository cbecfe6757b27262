package k2;

/** Stand-in for the transport library's transport context. */
public class q {
}
