/*
 * Checks the app's CallbackHolder and ImageChooserCallback against library types whose fields
 * record what was done to them. The tests build fresh objects, hand one to a callback's
 * constructor, call a callback method and read the recorded state. ImageChooserCallback's int
 * argument picks which behaviour a test exercises.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.MatrixCursor;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Map;

import l6.j0_2;
import l6.l0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r2.q;

import r6.f4_2;

import s2.u_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    @Test
    public void topicsSyncStartsOnlyWhenAutoInitOnPendingAndNotScheduled() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        j0_2 syncer = new j0_2();
        syncer.h.pending.add("S!news");
        // Auto-init is off until enabled is set, so the pending operation does not start a sync.
        new CallbackHolder(messaging).onSuccess(syncer);
        assertFalse(syncer.g);

        messaging.g.enabled = true;
        // With auto-init on, a syncer that has no pending operation still stays idle.
        j0_2 idle = new j0_2();
        new CallbackHolder(messaging).onSuccess(idle);
        assertFalse(idle.g);
        // With auto-init on, an operation pending and nothing scheduled yet, the sync is scheduled
        // with a delay of 0 seconds.
        new CallbackHolder(messaging).onSuccess(syncer);
        assertTrue(syncer.g);
        assertEquals(List.of(0L), syncer.syncDelaysSeconds);
        // g is now true, so a second success schedules nothing more.
        new CallbackHolder(messaging).onSuccess(syncer);
        assertEquals(List.of(0L), syncer.syncDelaysSeconds);
    }

    @Test
    public void componentFactoryGivesTheWrappedObject() {
        Object component = new Object();
        // Whatever the container, b gives back the very instance the holder was built with.
        assertSame(component, new CallbackHolder(component).b(new v5.b_2()));
    }

    @Test
    public void messageDoneReleasesItsWakeLock() {
        Intent intent = new Intent().putExtra(l0_2.EXTRA_WAKE_LOCK_HELD, true);
        // The held-lock extra is gone, so the wrapped intent's wake lock was released when the
        // task completed.
        new CallbackHolder(intent).onComplete(new n4.i_2());
        assertFalse(intent.hasExtra(l0_2.EXTRA_WAKE_LOCK_HELD));
    }

    @Test
    public void droppedEventsAreRecordedWithTheirReason() {
        u_2 store = new u_2();
        // rows() gives t1 with 3 and t2 with 5. CallbackHolder books them as MESSAGE_TOO_OLD and
        // ImageChooserCallback with 0 as MAX_RETRIES_REACHED, which yields four keys.
        new CallbackHolder(store).apply(rows());
        new ImageChooserCallback(store, 0).apply(rows());
        assertEquals(Map.of("t1/MESSAGE_TOO_OLD", 3L, "t2/MESSAGE_TOO_OLD", 5L,
                "t1/MAX_RETRIES_REACHED", 3L, "t2/MAX_RETRIES_REACHED", 5L), store.dropped);
    }

    @Test
    public void algsMessageReachesHandlerOnlyWithAlgs() {
        f4_2 handler = new f4_2();
        // An empty algs array, a missing algs key and unparseable JSON all leave the handler
        // untouched.
        new CallbackHolder(handler).a("{\"algs\":[]}");
        new CallbackHolder(handler).a("{\"name\":\"n\"}");
        new CallbackHolder(handler).a("{bad json");
        assertNull(handler.algs);

        // With a non-empty algs array, the handler gets that array and a callback that carries the
        // handler itself and the message's name.
        new CallbackHolder(handler).a("{\"name\":\"n\",\"algs\":[\"a\",\"b\"]}");
        assertEquals("[\"a\",\"b\"]", handler.algs.toString());
        assertEquals("n", handler.callback.name);
        assertSame(handler, handler.callback.handler);
    }

    @Test
    public void criticalSectionsScheduleCleanUpAndResetMetrics() {
        u_2 store = new u_2();
        k2.q first = new k2.q();
        k2.q second = new k2.q();
        long now = System.currentTimeMillis();
        store.events.add(Map.entry(first, now));
        store.events.add(Map.entry(second, 0L));
        q initializer = new q(store, new q.Scheduler());
        // Case 0 schedules each context the store reports as active, each with attempt 1.
        new ImageChooserCallback(initializer, 0).d();
        assertEquals(Map.of(first, 1, second, 1), initializer.c.scheduled);

        // Case 1 runs the store's clean-up: the event stored at time 0 is older than seven days
        // and is removed, while the one stored now stays, so d returns 1.
        assertEquals(1, new ImageChooserCallback(store, 1).d());
        assertEquals(List.of(Map.entry(first, now)), store.events);

        // Case 2, given the uploader, resets its store's metrics, so a recorded drop disappears.
        store.a(2, o2.c_2.a_2.MESSAGE_TOO_OLD, "t1");
        new ImageChooserCallback(new r2.o_2(store), 2).d();
        assertTrue(store.dropped.isEmpty());
    }

    private static MatrixCursor rows() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "transport_name"});
        cursor.addRow(new Object[] {3, "t1"});
        cursor.addRow(new Object[] {5, "t2"});
        return cursor;
    }
}
