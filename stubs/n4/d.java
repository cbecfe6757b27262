package n4;

/** Stand-in for the tasks library's completion listener. */
public interface d {
    void onComplete(i_2 task);
}
