package v5;

/** Stand-in for the components library's container. */
public class b_2 {
}
