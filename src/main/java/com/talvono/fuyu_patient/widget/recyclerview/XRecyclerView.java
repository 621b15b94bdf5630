/*
 * Wraps the given adapter in WrapAdapter, which adds the header at position 0 and the footer at
 * the end. onTouchEvent turns vertical drags into header height through onHeaderMove; on release,
 * releaseHeader either holds the header open and triggers onRefresh or folds it, and
 * refreshComplete folds it later. onScrollStateChanged starts load-more when the list settles on
 * its last row. mHeaderState and mLoadingData are the flags that keep refresh and load-more apart.
 */
package com.talvono.fuyu_patient.widget.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talvono.fuyu_patient.databinding.ListviewHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A RecyclerView with pull-to-refresh and load-more. Its adapter is wrapped so that a refresh
 * header (the layout listview_header) comes first and a loading footer last. Pulling the top of
 * the list down past the header's height and letting go starts a refresh
 * (LoadingListener.onRefresh) until refreshComplete; scrolling to the last row starts a load
 * (LoadingListener.onLoadMore) until loadMoreComplete. Neither starts while the other runs.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Called on the UI thread; each onRefresh must be answered by refreshComplete and each
     * onLoadMore by loadMoreComplete, or both kinds of loading stay blocked.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The code compares these: below STATE_REFRESHING means idle or pulling, at or above it means
     * refreshing or just done.
     */
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    /**
     * Wrapped view types pass through unchanged, so the wrapped adapter must not use these two
     * values.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    // 手指移动距离与头部展开距离之比
    private static final float DRAG_RATE = 2f;

    /**
     * Its root is the item view of row 0, and the root's layout height is the header's visible
     * height, 0 when collapsed.
     */
    private final ListviewHeaderBinding mHeader;
    /**
     * Pulling past this many pixels arms a refresh; a running refresh holds the header at this
     * height.
     */
    private final int mHeaderHeight;
    private int mHeaderState = STATE_NORMAL;
    /**
     * Kept so a new animation cancels the running one rather than both setting the height.
     */
    private ValueAnimator mHeaderAnimator;

    private final LinearLayout mFooter;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    /**
     * True from onLoadMore until loadMoreComplete or disabling load-more; while set, no pull or
     * new load starts.
     */
    private boolean mLoadingData;
    /**
     * -1 means no reference point; the next touch event only sets it, so that move gets a delta of
     * 0.
     */
    private float mLastY = -1;
    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so the root gets its layout params here; height 0 starts it
        // collapsed.
        mHeader = ListviewHeaderBinding.inflate(LayoutInflater.from(context));
        mHeader.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        ProgressBar headerProgress = new ProgressBar(context);
        headerProgress.setIndeterminate(true);
        // The header's progress slot gets an indeterminate bar; setHeaderState shows it only while
        // refreshing.
        mHeader.listviewHeaderProgressbar.setView(headerProgress);
        // The refresh threshold is the height the layout gives the header's content part, in
        // pixels.
        mHeaderHeight = mHeader.listviewHeaderContent.getLayoutParams().height;

        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(0, pad, 0, pad);
        mFooter.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ProgressBar footerProgress = new ProgressBar(context);
        footerProgress.setIndeterminate(true);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mFooter.addView(footerProgress, new LinearLayout.LayoutParams(size, size));
        TextView footerText = new TextView(context);
        footerText.setText("正在加载...");
        footerText.setPadding(pad, 0, 0, 0);
        mFooter.addView(footerText);
        mFooter.setVisibility(GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        // Turning it off also ends a running load, so no loadMoreComplete is needed; the adapter
        // is notified because the footer row comes or goes.
        if (!enabled) {
            mLoadingData = false;
            mFooter.setVisibility(GONE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Ends a refresh: the header says it is done, then folds away. */
    public void refreshComplete() {
        // Outside a refresh: in STATE_DONE the delayed fold is already pending, so nothing
        // happens; otherwise a partly pulled header is reset and folded.
        if (mHeaderState != STATE_REFRESHING) {
            if (mHeaderState != STATE_DONE) {
                setHeaderState(STATE_NORMAL);
                animateHeaderTo(0);
            }
            return;
        }
        setHeaderState(STATE_DONE);
        mHeader.lastRefreshTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        mHeader.headerRefreshTimeContainer.setVisibility(VISIBLE);
        // The done text shows for 300 ms, then the 300 ms fold starts and the state returns to
        // normal.
        postDelayed(() -> {
            animateHeaderTo(0);
            setHeaderState(STATE_NORMAL);
        }, 300);
    }

    /** Ends a load started by scrolling to the end; the footer goes away. */
    public void loadMoreComplete() {
        // The footer row stays in the list, only hidden.
        mLoadingData = false;
        mFooter.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mAdapter.unregisterAdapterDataObserver(mWrapAdapter.mObserver);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    /** The positions are those of the wrapped list (the header is 0); they are kept in range. */
    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(clampPosition(position));
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(clampPosition(position));
    }

    /**
     * Positions include the header and footer: 5 rows with load-more give 7, so 10 becomes 6 and
     * -3 becomes 0; with no adapter any position becomes 0.
     */
    private int clampPosition(int position) {
        Adapter adapter = super.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(position, count - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPull()) {
                    // DRAG_RATE 2 halves the drag: 100 px of finger travel grows the header by 50
                    // px.
                    onHeaderMove(deltaY / DRAG_RATE);
                    // Skipping super while a pulled header is not yet refreshing keeps the list
                    // from scrolling with the pull; during a refresh, moves scroll normally.
                    if (headerVisibleHeight() > 0 && mHeaderState < STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A finger going down or up resets the reference so the next move does not jump by
                // the gap between fingers.
                mLastY = -1;
                break;
            default:
                mLastY = -1;
                // Up, cancel and any other action land here; releaseHeader runs only when pulling
                // is allowed and animates the header, and onRefresh follows only if it armed a
                // refresh.
                if (canPull() && releaseHeader() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull() {
        // The header is attached only while the top of the list is on screen.
        return mPullRefreshEnabled && !mLoadingData && mHeader.getRoot().getParent() != null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only once scrolling settles, and never while a load or refresh runs or while
        // load-more is off.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mLoadingData
                || !mLoadingMoreEnabled || mHeaderState >= STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = super.getAdapter();
        if (layoutManager == null || adapter == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int last = lastVisiblePosition(layoutManager);
        // Only when the rows fill more than the screen, so that a short list does not page on.
        if (last >= adapter.getItemCount() - 1 && adapter.getItemCount() > layoutManager.getChildCount()) {
            // Set before onLoadMore so a listener that calls loadMoreComplete at once leaves it
            // cleared.
            mLoadingData = true;
            mFooter.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = into[0];
            for (int value : into) {
                max = Math.max(max, value);
            }
            return max;
        }
        // Other layout managers give -1, always below the item count minus one, so load-more never
        // starts.
        return -1;
    }

    /* ---------------- refresh header ---------------- */

    private int headerVisibleHeight() {
        return mHeader.getRoot().getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        View root = mHeader.getRoot();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Clamped at 0: a 20 px header dragged up 50 px ends at 0.
        lp.height = Math.max(0, height);
        root.setLayoutParams(lp);
    }

    private void onHeaderMove(float delta) {
        // Upward drags while collapsed are ignored, so ordinary scrolling never touches the
        // header.
        if (headerVisibleHeight() > 0 || delta > 0) {
            setHeaderVisibleHeight((int) delta + headerVisibleHeight());
            // Only the idle and armed states switch here: with a threshold of 60, height 61 arms
            // and 60 does not.
            if (mHeaderState <= STATE_RELEASE_TO_REFRESH) {
                setHeaderState(headerVisibleHeight() > mHeaderHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** @return true when letting go starts a refresh */
    private boolean releaseHeader() {
        int height = headerVisibleHeight();
        if (height == 0) {
            return false;
        }
        boolean startRefresh = false;
        // Threshold 60: at 80 a refresh starts and the header settles to 60; at 40 it folds to 0;
        // already refreshing at 100, it returns to 60 with no new onRefresh.
        if (height > mHeaderHeight && mHeaderState < STATE_REFRESHING) {
            setHeaderState(STATE_REFRESHING);
            startRefresh = true;
        }
        animateHeaderTo(mHeaderState == STATE_REFRESHING ? mHeaderHeight : 0);
        return startRefresh;
    }

    private void setHeaderState(int state) {
        // Skips the view updates on same-state calls, which onHeaderMove makes on every move.
        if (state == mHeaderState) {
            return;
        }
        mHeaderState = state;
        boolean refreshing = state == STATE_REFRESHING;
        mHeader.listviewHeaderProgressbar.setVisibility(refreshing ? VISIBLE : GONE);
        mHeader.listviewHeaderArrow.setVisibility(refreshing || state == STATE_DONE ? INVISIBLE : VISIBLE);
        mHeader.listviewHeaderArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180f : 0f);
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mHeader.refreshStatusTextview.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mHeader.refreshStatusTextview.setText("正在刷新...");
                break;
            case STATE_DONE:
                mHeader.refreshStatusTextview.setText("刷新完成");
                break;
            default:
                mHeader.refreshStatusTextview.setText("下拉刷新");
                break;
        }
    }

    private void animateHeaderTo(int destHeight) {
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        // Starts from the current height, so it continues from wherever a drag or an earlier
        // animation left it.
        mHeaderAnimator = ValueAnimator.ofInt(headerVisibleHeight(), destHeight);
        mHeaderAnimator.setDuration(300);
        mHeaderAnimator.addUpdateListener(a -> setHeaderVisibleHeight((int) a.getAnimatedValue()));
        mHeaderAnimator.start();
    }

    /* ---------------- adapter with header and footer ---------------- */

    private static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Position 0 is the header, then the rows of the wrapped adapter, then the footer while
     * load-more is on. Changes reported by the wrapped adapter are passed on shifted by one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        // mObserver is kept so setAdapter can unregister it when replacing this wrapper.
        private final Adapter mAdapter;
        private final AdapterDataObserver mObserver;
        private GridLayoutManager.SpanSizeLookup mUserLookup;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            // Each change is forwarded shifted by one for the header: an insert at 0 becomes an
            // insert at 1.
            adapter.registerAdapterDataObserver(mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }
            });
        }

        private boolean isFooter(int position) {
            // 5 rows with load-more give 7 items and the footer at 6; with load-more off there is
            // no footer.
            return mLoadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // An empty wrapped adapter still yields the header, plus the footer when load-more is
            // on.
            return mAdapter.getItemCount() + (mLoadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return mAdapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (position == 0 || isFooter(position)) {
                return NO_ID;
            }
            return mAdapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // Header and footer exist once each; a view can have only one parent, so any old
                // parent gives them up first.
                detach(mHeader.getRoot());
                return new FixedViewHolder(mHeader.getRoot());
            }
            if (viewType == TYPE_FOOTER) {
                detach(mFooter);
                return new FixedViewHolder(mFooter);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        private void detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof FixedViewHolder) {
                return;
            }
            mAdapter.onBindViewHolder(holder, position - 1);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FixedViewHolder) {
                return;
            }
            mAdapter.onBindViewHolder(holder, position - 1, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // In a staggered grid, the fixed rows are set to span all columns instead of being
            // forwarded.
            if (!(holder instanceof FixedViewHolder)) {
                mAdapter.onViewAttachedToWindow(holder);
            } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // After forwarding, a grid gets a span lookup that gives the fixed rows a full line;
            // the old one is saved for detach.
            mAdapter.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                mUserLookup = lookup;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With 3 spans, header and footer take 3; position 4 asks the saved lookup
                        // about wrapped position 3.
                        return position == 0 || isFooter(position) ? grid.getSpanCount() : lookup.getSpanSize(position - 1);
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            // Puts back the lookup saved on attach.
            mAdapter.onDetachedFromRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager && mUserLookup != null) {
                ((GridLayoutManager) manager).setSpanSizeLookup(mUserLookup);
            }
        }
    }
}
