package r2;

/** Stand-in for the callback the algs handler is given: the handler and the message's name. */
public final class k_2 {
    public final r6.f4_2 handler;
    public final String name;

    public k_2(r6.f4_2 handler, String name) {
        this.handler = handler;
        this.name = name;
    }
}
