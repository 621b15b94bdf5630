/*
 * Wraps one content view with a header above it and a footer below it, and moves them by touch and
 * by animation. onInterceptTouchEvent and onTouchEvent turn a downward drag at the content's top
 * into an offset. setOffset applies that offset to the content and the header, and onLayout
 * applies it again on every pass. Letting go past the header height calls startRefresh. An upward
 * drag at the bottom, or a RecyclerView scroll to its end, calls startLoadMore. That method shows
 * the footer, which onMeasure subtracts from the content's height, and it watches the list's
 * adapter so that a data change ends the load. mState, mOffset, mDragging and mLoadingMore are
 * shared by the touch, animation and public methods, and RESET is the only state in which a new
 * pull, auto refresh or load can begin.
 */
package com.talvono.fuyu_patient.widget.refreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull to refresh and load more around one content view (a list), given as its only child in the
 * layout.
 * <p>
 * Pulling the content down from its top past the header's height (the layout
 * default_refresh_header) and letting go starts a refresh: the header stays open and every
 * EasyEvent gets onRefreshing, until refreshComplete folds it away. The header goes through the
 * State values RESET, PULL, REFRESHING, COMPLETE and back to RESET.
 * <p>
 * Reaching the end of the content (scrolling a list to its last row, or pushing up when it can
 * scroll no further) starts a load: the footer (default_load_more) shows under the content and
 * every EasyEvent gets onLoadMore, until loadMoreComplete, a change of the list's adapter data, or
 * a refresh ends it. A list with no rows does not load more. A refresh and a load never run
 * together.
 */
public class EasyRefreshLayout extends ViewGroup {

    /**
     * Listeners are called in the order they were added, once for each refresh or load that
     * starts.
     */
    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    // 手指移动距离与下拉距离之比
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length in milliseconds of each offset animation, both opening the header to its height and
     * folding it back to 0.
     */
    private static final long ANIMATION_DURATION = 300;
    // 显示“刷新完成”的时间
    private static final long SHOW_COMPLETE_TIME = 500;

    /**
     * The single child from the layout, set in onFinishInflate and null before it, which is why
     * setOffset, onMeasure, onLayout and onInterceptTouchEvent check it.
     */
    private View mContentView;
    private View mHeaderView;
    private HeaderHolder mHeader;
    /**
     * Kept GONE except while a load runs; its visibility also decides how much height onMeasure
     * gives the content.
     */
    private View mFooterView;

    /**
     * COMPLETE lasts from refreshComplete until the fold-away animation ends, so no pull, auto
     * refresh or load can start in that time.
     */
    private State mState = State.RESET;
    /**
     * Distance in pixels that the content and header are pushed down from the top padding; it is
     * never negative because setOffset clamps it.
     */
    private int mOffset;
    private boolean mEnablePullToRefresh = true;
    private boolean mEnableLoadMore = true;
    /**
     * True from startLoadMore until loadMoreComplete; while it is set, a pull and a second load
     * are blocked, and startRefresh ends the load first.
     */
    private boolean mLoadingMore;
    /**
     * Holds no duplicates. startRefresh and startLoadMore loop over a copy, so a listener that
     * adds another during its callback does not break the loop with a concurrent modification.
     * With no listener at all, canLoadMore refuses.
     */
    private final List<EasyEvent> mEvents = new ArrayList<>();

    /**
     * The platform's distance a finger must move before a drag counts; it is also subtracted from
     * the pull, so the offset starts at 0 when dragging begins.
     */
    private final int mTouchSlop;
    private float mInitialDownY;
    /**
     * True while a pull-down owns the gesture; it makes interception return true, and it blocks
     * loads.
     */
    private boolean mDragging;
    /**
     * Holds the one offset animation; animateOffsetTo cancels it before starting another.
     */
    private ValueAnimator mAnimator;

    /**
     * The adapter the observer was registered on, kept so that loadMoreComplete unregisters from
     * that same one even if the list has been given another adapter since.
     */
    private RecyclerView.Adapter<?> mObservedAdapter;
    /**
     * A change, insert or remove of the adapter's data ends a running load. Moves and item range
     * changes are not overridden, and AdapterDataObserver's defaults for them do nothing, so they
     * leave the load running.
     */
    private final RecyclerView.AdapterDataObserver mLoadMoreObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            endLoadMoreLater();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            endLoadMoreLater();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            endLoadMoreLater();
        }
    };

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent but without attaching gives the header LayoutParams, which
        // headerHeight reads; header and footer are added later, after the content.
        mHeaderView = inflater.inflate(R.layout.default_refresh_header, this, false);
        mHeader = new HeaderHolder(mHeaderView);
        mFooterView = inflater.inflate(R.layout.default_load_more, this, false);
        // Hidden from the start, so onMeasure gives the content the full inner height until a load
        // begins.
        mFooterView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Counted before the header and footer are added, so a layout with zero or several
        // children fails here.
        if (getChildCount() != 1) {
            throw new ERVHRuntimeException("EasyRefreshLayout holds exactly one content view, not " + getChildCount());
        }
        mContentView = getChildAt(0);
        // Added after the content, so they are drawn over it and child index 0 stays the content.
        addView(mHeaderView);
        addView(mFooterView);
        // Lists also get a scroll listener, so a fling to the last row starts a load even without
        // an upward drag in this layout.
        if (mContentView instanceof RecyclerView) {
            ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 is a scroll toward the end, and canScrollVertically(1) false means
                    // nothing is left below; whether a load really starts is decided by
                    // canLoadMore.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /* ---------------- what the screens call ---------------- */

    public void addEasyEvent(EasyEvent event) {
        // Null and an already added listener are ignored.
        if (event != null && !mEvents.contains(event)) {
            mEvents.add(event);
        }
    }

    public void setEnablePullToRefresh(boolean enable) {
        mEnablePullToRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
        // Switching loading off during a load ends that load and hides the footer at once.
        if (!enable && mLoadingMore) {
            loadMoreComplete();
        }
    }

    /** Starts a refresh at once, as if the person had pulled. */
    public void autoRefresh() {
        autoRefresh(0);
    }

    /** Starts a refresh after the delay, unless one is running by then. */
    public void autoRefresh(long delayMillis) {
        // Posted even for a delay of 0, and the state is checked only when it runs, so a pull or
        // refresh that began in the meantime wins; a load running then is ended by startRefresh.
        postDelayed(() -> {
            if (mState == State.RESET) {
                startRefresh();
            }
        }, delayMillis);
    }

    public boolean getRefreshing() {
        return mState == State.REFRESHING;
    }

    /** true starts a refresh as autoRefresh does; false ends the running one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            autoRefresh();
        } else {
            refreshComplete();
        }
    }

    /** Ends the running refresh: the header says so for a moment, then folds away. */
    public void refreshComplete() {
        // Does nothing unless a refresh is running, so a second call, or a call during a pull, is
        // ignored.
        if (mState != State.REFRESHING) {
            return;
        }
        setState(State.COMPLETE);
        // The header shows its done look for SHOW_COMPLETE_TIME and then animates to 0; RESET is
        // set only when that animation ends without being cancelled.
        postDelayed(() -> animateOffsetTo(0, () -> setState(State.RESET)), SHOW_COMPLETE_TIME);
    }

    /** Ends the running load: the footer goes away. */
    public void loadMoreComplete() {
        // This guard makes repeated calls harmless, such as several posted by the observer.
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        // Stops watching, so list changes made after the load has ended do not call back.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mLoadMoreObserver);
            mObservedAdapter = null;
        }
        mFooterView.setVisibility(GONE);
        // Measures again so the content gets back the footer's height.
        requestLayout();
    }

    /* ---------------- refresh and load ---------------- */

    private void startRefresh() {
        // A refresh and a load never overlap, so a running load is ended first.
        if (mLoadingMore) {
            loadMoreComplete();
        }
        setState(State.REFRESHING);
        // Moves from the current offset to the header height. For example, a release at 180 with a
        // 150 header animates from 180 down to 150, and an auto refresh opens from 0 to 150.
        animateOffsetTo(headerHeight(), null);
        for (EasyEvent event : new ArrayList<>(mEvents)) {
            event.onRefreshing();
        }
    }

    private boolean canLoadMore() {
        // A load needs loading switched on, no load running, the header idle, no pull in progress
        // and at least one listener.
        if (!mEnableLoadMore || mLoadingMore || mState != State.RESET || mDragging || mEvents.isEmpty()) {
            return false;
        }
        if (mContentView instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) mContentView).getAdapter();
            // With a missing or empty adapter there are no rows, so there is nothing to load more
            // of.
            return adapter != null && adapter.getItemCount() > 0;
        }
        return true;
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        mLoadingMore = true;
        // The footer is shown before the listeners run, and requestLayout shortens the content by
        // the footer's height.
        mFooterView.setVisibility(VISIBLE);
        requestLayout();
        if (mContentView instanceof RecyclerView) {
            // For a list, canLoadMore has already required an adapter, so the observer gets
            // registered.
            mObservedAdapter = ((RecyclerView) mContentView).getAdapter();
            if (mObservedAdapter != null) {
                mObservedAdapter.registerAdapterDataObserver(mLoadMoreObserver);
            }
        }
        for (EasyEvent event : new ArrayList<>(mEvents)) {
            event.onLoadMore();
        }
    }

    // A screen that shows the new page by changing the list has finished loading it.
    private void endLoadMoreLater() {
        // Posted, so the load ends after the notifying call has returned. Several changes in one
        // pass post several calls, and only the first of them does any work, because of the guard
        // in loadMoreComplete.
        post(this::loadMoreComplete);
    }

    private void setState(State state) {
        // Setting the same state again is ignored, so the header is not touched.
        if (mState == state) {
            return;
        }
        mState = state;
        switch (state) {
            case PULL:
                mHeader.pull();
                break;
            case REFRESHING:
                mHeader.refreshing();
                break;
            case COMPLETE:
                mHeader.complete();
                break;
            // RESET, and any state not listed above, brings back the header's idle look.
            default:
                mHeader.reset();
                break;
        }
    }

    private int headerHeight() {
        // A fixed height in the header's layout params wins. WRAP_CONTENT and MATCH_PARENT are
        // negative and 0 is not positive, so in those cases the last measured height is used,
        // which is 0 before the first measure.
        int height = mHeaderView.getLayoutParams().height;
        return height > 0 ? height : mHeaderView.getMeasuredHeight();
    }

    private void setOffset(int offset) {
        // A negative offset, for example after dragging back above the starting point, is clamped
        // to 0.
        mOffset = Math.max(0, offset);
        if (mContentView != null) {
            // offsetTopAndBottom moves a view by a delta, so the delta is the target top minus the
            // current top; for example, with padding 0, an offset of 60 and a content top of 40,
            // the content moves by 20.
            mContentView.offsetTopAndBottom(getPaddingTop() + mOffset - mContentView.getTop());
            // The header's bottom edge follows the content's top, so at offset 0 the header is
            // fully above the padding.
            mHeaderView.offsetTopAndBottom(getPaddingTop() + mOffset - headerHeight() - mHeaderView.getTop());
        }
        // The offset is passed both as the position and as the pull distance; the header compares
        // it with its own height.
        mHeader.onPositionChange(mOffset, mOffset, headerHeight(), mDragging, mState);
        invalidate();
    }

    /**
     * onEnd runs only when the animation finishes. Cancelling also delivers onAnimationEnd, which
     * is why the flag is kept, so a newer animation that replaces this one skips its callback.
     */
    private void animateOffsetTo(int target, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(a -> setOffset((int) a.getAnimatedValue()));
        if (onEnd != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        onEnd.run();
                    }
                }
            });
        }
        mAnimator.start();
    }

    /* ---------------- touch ---------------- */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled layout, or one without content, never intercepts, so the child gets every
        // touch.
        if (!isEnabled() || mContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts without a drag; the down event itself is not intercepted, so
                // the child receives it.
                mInitialDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialDownY;
                // A pull starts only after moving down past the slop while idle, not loading, and
                // with the content at its top; for example, with a slop of 8, dy must be above 8.
                if (dy > mTouchSlop && mEnablePullToRefresh && mState == State.RESET && !mLoadingMore
                        && !mContentView.canScrollVertically(-1)) {
                    mDragging = true;
                    setState(State.PULL);
                } else if (dy < -mTouchSlop && !mContentView.canScrollVertically(1)) {
                    startLoadMore();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        // Once this returns true, the framework sends the rest of the gesture to onTouchEvent and
        // cancels it for the child.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Reached when no child took the down event; claiming it keeps the later events of the
            // gesture coming here.
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Before a drag has started, a move is checked just as in interception, and that
                // check can start one.
                if (!mDragging) {
                    return onInterceptTouchEvent(ev);
                }
                // The offset grows at half the finger's travel past the slop; for example, a slop
                // of 8 and a finger 308 pixels below the down point give (308 - 8) * 0.5 = 150.
                setOffset((int) ((ev.getY() - mInitialDownY - mTouchSlop) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Only an ACTION_UP at or past the header height refreshes; a cancel, or a
                    // shorter pull, folds back and sets RESET when that animation ends.
                    if (mOffset >= headerHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        animateOffsetTo(0, () -> setState(State.RESET));
                    }
                }
                return true;
            default:
                return mDragging;
        }
    }

    /* ---------------- measure and layout ---------------- */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout takes the size its parent allows; the children do not affect it.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        measureChild(mHeaderView, widthSpec, heightMeasureSpec);
        measureChild(mFooterView, widthSpec, heightMeasureSpec);
        if (mContentView != null) {
            // While the footer shows, the content is shortened so the footer sits below it; for
            // example, an inner height of 800 and a footer of 60 give content 740.
            int footer = mFooterView.getVisibility() == VISIBLE ? mFooterView.getMeasuredHeight() : 0;
            mContentView.measure(widthSpec,
                    MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - footer), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (mContentView != null) {
            // mOffset is applied again at every layout, so a layout pass during a pull or refresh
            // keeps the content where setOffset put it.
            mContentView.layout(left, top + mOffset, left + width, top + mOffset + mContentView.getMeasuredHeight());
        }
        int headerBottom = top + mOffset;
        mHeaderView.layout(left, headerBottom - headerHeight(), left + width, headerBottom);
        int bottom = getMeasuredHeight() - getPaddingBottom();
        // The footer is pinned to the bottom padding edge, in the space that onMeasure left free.
        mFooterView.layout(left, bottom - mFooterView.getMeasuredHeight(), left + width, bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() jumps a started animation to its target and runs its end callback, so a fold-away
        // still reaches RESET.
        if (mAnimator != null && mAnimator.isStarted()) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The default header: an arrow while pulling (turned over once letting go would refresh), a
     * spinner while refreshing and a mark when done, beside a line of text.
     */
    private static class HeaderHolder implements IRefreshHeader {
        private final View arrowIcon;
        private final View loadingIcon;
        private final View successIcon;
        private final TextView text;

        HeaderHolder(View root) {
            arrowIcon = root.findViewById(R.id.arrowIcon);
            loadingIcon = root.findViewById(R.id.loadingIcon);
            successIcon = root.findViewById(R.id.successIcon);
            text = root.findViewById(R.id.text);
        }

        @Override
        public void reset() {
            arrowIcon.setVisibility(VISIBLE);
            arrowIcon.setRotation(0f);
            loadingIcon.setVisibility(GONE);
            successIcon.setVisibility(GONE);
            text.setText("下拉刷新");
        }

        @Override
        public void pull() {
            // A pull starts from the idle look, and onPositionChange then turns the arrow.
            reset();
        }

        @Override
        public void refreshing() {
            arrowIcon.setVisibility(GONE);
            successIcon.setVisibility(GONE);
            loadingIcon.setVisibility(VISIBLE);
            text.setText("正在刷新...");
        }

        @Override
        public void complete() {
            arrowIcon.setVisibility(GONE);
            loadingIcon.setVisibility(GONE);
            successIcon.setVisibility(VISIBLE);
            text.setText("刷新完成");
        }

        @Override
        public void onPositionChange(float currentPos, float pullDistance, float refreshHeight, boolean isTouch, State currentState) {
            // Only a pull driven by the finger changes the arrow, so offsets set by animations
            // leave the look that the state gave it.
            if (currentState != State.PULL || !isTouch) {
                return;
            }
            // Reaching the header height means that letting go would refresh, the same test that
            // onTouchEvent makes.
            boolean release = currentPos >= refreshHeight;
            arrowIcon.setRotation(release ? 180f : 0f);
            text.setText(release ? "释放立即刷新" : "下拉刷新");
        }
    }
}
