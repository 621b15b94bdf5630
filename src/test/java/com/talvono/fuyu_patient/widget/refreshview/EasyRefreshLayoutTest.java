/*
 * Inflates the item_common_refresh_rcv layout, fills its RecyclerView with RowsAdapter rows and
 * counts the EasyEvent callbacks of its EasyRefreshLayout. autoRefresh is checked with and without
 * a delay, against a second call while a refresh runs, and through the header's text as the states
 * change. Scrolling by 100000 px stands for reaching the end. The footer's visibility and the load
 * count show when a load starts and when it ends. Inserting rows ends a load just as
 * loadMoreComplete does, and setEnableLoadMore(false) stops further loads.
 */
package com.talvono.fuyu_patient.widget.refreshview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.RowsAdapter;
import com.talvono.fuyu_patient.databinding.ItemCommonRefreshRcvBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The paged lists' refresh and load-more (item_common_refresh_rcv, as the order fragments use it):
 * autoRefresh reaches onRefreshing once until refreshComplete; scrolling to the end reaches
 * onLoadMore once until the load ends (loadMoreComplete, or the list's data changing); no load
 * starts during a refresh, and none when load-more is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EasyRefreshLayoutTest {
    private int refreshes;
    private int loads;

    @Test
    public void refreshAndLoadMoreReachTheEventOnceUntilCompleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The generated binding exposes the layout's views as fields; commonAttention is the
        // refresh layout and rcv its list.
        ItemCommonRefreshRcvBinding binding = ItemCommonRefreshRcvBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        EasyRefreshLayout layout = binding.commonAttention;
        RecyclerView rcv = binding.rcv;
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        RowsAdapter adapter = new RowsAdapter(30);
        rcv.setAdapter(adapter);
        layout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                loads++;
            }

            @Override
            public void onRefreshing() {
                refreshes++;
            }
        });
        layout(binding.getRoot());

        // With a 500 ms delay, 400 ms of looper time is too little and 600 ms in all is enough.
        layout.autoRefresh(500);
        idle(400);
        assertEquals("not before the delay", 0, refreshes);
        idle(200);
        assertEquals(1, refreshes);
        // Without an argument the refresh starts within 100 ms, as the second refresh below shows.
        // Here the call must be ignored because a refresh is already running.
        layout.autoRefresh();
        idle(100);
        assertEquals("no second refresh while one runs", 1, refreshes);
        // The header label's text follows the refresh states: refreshing, then complete right
        // after refreshComplete, then the pull prompt again within two seconds.
        TextView headerText = binding.getRoot().findViewById(R.id.text);
        assertEquals("正在刷新...", headerText.getText().toString());

        // Scrolling far past the content reaches the last row, because RecyclerView clamps the
        // scroll at the end of its content.
        rcv.scrollBy(0, 100000);
        assertEquals("no load while refreshing", 0, loads);

        layout.refreshComplete();
        assertEquals("刷新完成", headerText.getText().toString());
        idle(2000);
        assertEquals("下拉刷新", headerText.getText().toString());
        // Back to the first row before the next refresh, since the scroll above left the list at
        // its end.
        rcv.scrollToPosition(0);
        layout(binding.getRoot());

        layout.autoRefresh();
        idle(100);
        assertEquals(2, refreshes);
        layout.refreshComplete();
        idle(2000);

        rcv.scrollBy(0, 100000);
        assertEquals(1, loads);
        // tv_hit_content sits two levels inside the footer. Its grandparent's visibility is what
        // the test reads as the footer shown or hidden.
        View footer = binding.getRoot().findViewById(R.id.tv_hit_content);
        assertEquals(View.VISIBLE, ((View) footer.getParent().getParent()).getVisibility());
        layout(binding.getRoot());
        rcv.scrollBy(0, 100000);
        assertEquals("no second load while one runs", 1, loads);

        // The screen shows the next page: the load is over.
        adapter.add(10);
        idle(100);
        assertEquals(View.GONE, ((View) footer.getParent().getParent()).getVisibility());
        layout(binding.getRoot());
        rcv.scrollBy(0, 100000);
        assertEquals(2, loads);
        // Ends the second load before load-more is switched off.
        layout.loadMoreComplete();

        layout.setEnableLoadMore(false);
        // New rows give the list room to scroll again, so the scroll below reaches a new end with
        // load-more off.
        adapter.add(10);
        layout(binding.getRoot());
        rcv.scrollBy(0, 100000);
        assertEquals("load-more switched off", 2, loads);
    }

    private static void layout(View view) {
        // Runs posted main-looper work, then lays the root out at a fixed 1080x1600.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running any delayed work due within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
