package t2;

/** Stand-in for the transport library's synchronization guard; a_2 is a critical section it runs. */
public interface b_2 {
    interface a_2 {
        Object d();
    }
}
