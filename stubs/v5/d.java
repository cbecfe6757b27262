package v5;

/** Stand-in for the components library's factory: b(container) gives the component. */
public interface d {
    Object b(b_2 container);
}
