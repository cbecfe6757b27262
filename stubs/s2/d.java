package s2;

/** Stand-in for the transport library's event store: h() cleans up, S() gives the active transport contexts. */
public interface d {
    int h();

    Iterable<k2.q> S();
}
