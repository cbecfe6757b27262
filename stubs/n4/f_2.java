package n4;

/** Stand-in for the tasks library's success listener. */
public interface f_2 {
    void onSuccess(Object result);
}
