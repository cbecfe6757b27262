package r2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the transport library's work initializer: the event store b and the scheduler c. */
public final class q {
    public final s2.d b;
    public final Scheduler c;

    public q(s2.d b, Scheduler c) {
        this.b = b;
        this.c = c;
    }

    /** Keeps what it is asked to schedule: each transport context with its attempt number. */
    public static final class Scheduler {
        public final Map<k2.q, Integer> scheduled = new LinkedHashMap<>();

        public void b(k2.q context, int attempt) {
            scheduled.put(context, attempt);
        }
    }
}
