/*
 * Drives an XRecyclerView under Robolectric with simulated touch pulls and direct scroll-state
 * calls, and counts how often its LoadingListener hears onRefresh and onLoadMore. One test runs
 * the whole sequence in order. A long pull refreshes and a second pull during it does not. After
 * refreshComplete and a wait, a short pull does nothing and a long one refreshes again. Going idle
 * at the end of the list loads once until loadMoreComplete, and switching load-more off stops
 * loads. The helpers advance the main looper and lay the view out at 1080x1600, so posted work
 * runs before each check.
 */
package com.talvono.fuyu_patient.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.RowsAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat list's refresh and load-more: a pull past the header starts one refresh, reaching the
 * end starts one load, neither starts again before it is completed, and after completion it can.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XRecyclerViewTest {
    /**
     * Bumped by the listener. JUnit builds a new instance for each test, so both start at zero.
     */
    private int refreshes;
    private int loads;

    @Test
    public void refreshAndLoadMoreReachTheListenerOnceUntilCompleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        XRecyclerView list = new XRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowsAdapter(40));
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // The list must be attached and sized before any pull; layout() then measures it at the
        // same 1080x1600.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1600));
        layout(list);

        pull(list, 600);
        assertEquals(1, refreshes);
        pull(list, 600);
        assertEquals("no second refresh while one runs", 1, refreshes);

        // Called directly to stand for a scroll coming to rest. While a refresh runs it must not
        // start a load.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("no load while refreshing", 0, loads);

        list.refreshComplete();
        // Two seconds of looper time let whatever refreshComplete posted on the main looper within
        // that time run before the list is pulled again.
        idle(2000);
        layout(list);
        // 50 px in ten 5 px steps must stay short of a refresh, while 600 px in the same steps
        // triggers one.
        pull(list, 50);
        assertEquals("a short pull does not refresh", 1, refreshes);
        idle(2000);
        pull(list, 600);
        assertEquals(2, refreshes);
        list.refreshComplete();
        idle(2000);

        // Position 41 lies past the adapter's 40 rows (0 to 39), so the list scrolls as far down
        // as it goes.
        list.scrollToPosition(41);
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("no second load while one runs", 1, loads);

        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads);

        list.loadMoreComplete();
        // With load-more off, the same idle at the end of the list must leave loads at 2.
        list.setLoadingMoreEnabled(false);
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("load-more switched off", 2, loads);
    }

    private static void layout(View view) {
        // Runs the work posted on the main looper first, then measures and lays out with exact
        // 1080x1600 specs, so the sizes do not depend on the screen Robolectric emulates.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock ahead, running posted and delayed work that falls due
        // within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Down at the top, a few moves down by distance in all, up. */
    private static void pull(XRecyclerView list, float distance) {
        // Every event shares downTime t. The ten moves go down in equal tenths, so pull(list, 600)
        // steps y from 160 to 700, and the list is laid out again after each move, as frames would
        // do on a device.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, 100 + distance * i / 10, 0));
            layout(list);
        }
        // Ends the gesture at the full distance, 20 ms after the last move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, 100 + distance, 0));
        layout(list);
    }
}
