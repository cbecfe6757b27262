package s2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the transport library's store, in memory: the events kept per transport context (with
 * the time each was stored) and, as client metrics, the dropped count per transport and reason.
 */
public class u_2 implements d {
    public static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);
    public final List<Map.Entry<k2.q, Long>> events = new ArrayList<>();
    /** Dropped counts, keyed "transportName/reason". */
    public final Map<String, Long> dropped = new LinkedHashMap<>();

    public void a(long count, o2.c_2.a_2 reason, String transportName) {
        dropped.merge(transportName + "/" + reason, count, Long::sum);
    }

    /** Resets the client metrics. */
    public void b() {
        dropped.clear();
    }

    @Override
    public int h() {
        long oldest = System.currentTimeMillis() - MAX_AGE_MILLIS;
        int before = events.size();
        events.removeIf(event -> event.getValue() < oldest);
        return before - events.size();
    }

    @Override
    public Iterable<k2.q> S() {
        Set<k2.q> contexts = new LinkedHashSet<>();
        for (Map.Entry<k2.q, Long> event : events) {
            contexts.add(event.getKey());
        }
        return contexts;
    }

    /** The nested function type the store runs over its query cursors. */
    public interface a_2 {
        Object apply(Object input);
    }
}
