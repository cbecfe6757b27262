package n4;

/** Stand-in for the tasks library's Task. */
public class i_2 {
}
