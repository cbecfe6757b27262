package l6;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/** Stand-in for the messaging library's topics syncer: pending topic operations and the sync it schedules. */
public final class j0_2 {
    public final Operations h = new Operations();
    /** Whether a sync is scheduled or running. */
    public boolean g;
    public final List<Long> syncDelaysSeconds = new ArrayList<>();

    public synchronized void g(long delaySeconds) {
        syncDelaysSeconds.add(delaySeconds);
        g = true;
    }

    /** The store of pending topic operations; a() gives the next one, or null. */
    public static final class Operations {
        public final Queue<String> pending = new ArrayDeque<>();

        public String a() {
            return pending.peek();
        }
    }
}
