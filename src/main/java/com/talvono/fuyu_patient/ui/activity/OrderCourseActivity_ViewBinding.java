/*
 * Binds the views of an order-course screen into the fields of an OrderCourseActivity and routes
 * clicks on a fixed set of views to the activity's single onViewClicked(View) handler. The
 * constructor looks each view up by id under a root view, puts it into the activity's field and
 * attaches a debouncing click listener to each clickable one. It also keeps every clickable view
 * in a field of its own, so it can detach that listener later. unbind() reverses all of this: it
 * clears the activity's view fields, removes every listener it added and drops its own references,
 * and it may run at most once per binding.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class OrderCourseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private OrderCourseActivity target;

    /**
     * Each of these fields keeps the one clickable view the constructor assigns to it, so unbind()
     * can remove exactly that view's listener. Eleven views are tracked, one for each listener
     * attached.
     */
    private View view2131231760;
    private View view2131231684;
    private View view2131231688;
    private View view2131231692;
    private View view2131231696;
    private View view2131231700;
    private View view2131231704;
    private View view2131231708;
    private View view2131231712;
    private View view2131231716;
    private View view2131231720;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the required lookups below fail.
     */
    public OrderCourseActivity_ViewBinding(OrderCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. Utils.findRequiredView throws IllegalStateException naming
     * the field or method from the description string when the id is absent under source, and
     * castView throws when the view has a different type. A layout missing any of these ids
     * therefore fails at bind time rather than later with a null field.
     */
    public OrderCourseActivity_ViewBinding(final OrderCourseActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the same view object is needed for the field
        // cast, the tracking field and the listener.
        View view;
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        // A view that is both a field and a click target is looked up once untyped and then cast
        // into the field, so one description covers both uses.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131231760 = view;
        // The listener captures the final target, so the activity stays reachable from this view
        // until unbind() removes the listener. DebouncingOnClickListener ignores a click that
        // arrives before the previous debounced click has been re-enabled, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The background views are bound as plain View, so no cast and no type check happen for
        // them.
        target.vBg1 = Utils.findRequiredView(source, R.id.v_bg1, "field 'vBg1'");
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        // Each numbered row repeats the same pattern: background, name and time views become
        // fields, and the next view becomes both a field and a click target. All of these call the
        // same onViewClicked, which has to tell the rows apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tvNext1' and method 'onViewClicked'");
        target.tvNext1 = Utils.castView(view, R.id.tv_next1, "field 'tvNext1'", TextView.class);
        view2131231684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg2 = Utils.findRequiredView(source, R.id.v_bg2, "field 'vBg2'");
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
        target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
        view2131231688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg3 = Utils.findRequiredView(source, R.id.v_bg3, "field 'vBg3'");
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next3, "field 'tvNext3' and method 'onViewClicked'");
        target.tvNext3 = Utils.castView(view, R.id.tv_next3, "field 'tvNext3'", TextView.class);
        view2131231692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The 3_1 row sits between rows 3 and 4 and is bound like the others; its container
        // layout3_1 is bound further down.
        target.vBg3_1 = Utils.findRequiredView(source, R.id.v_bg3_1, "field 'vBg3_1'");
        target.tvName3_1 = Utils.findRequiredViewAsType(source, R.id.tv_name3_1, "field 'tvName3_1'", TextView.class);
        target.tvTime3_1 = Utils.findRequiredViewAsType(source, R.id.tv_time3_1, "field 'tvTime3_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next3_1, "field 'tvNext3_1' and method 'onViewClicked'");
        target.tvNext3_1 = Utils.castView(view, R.id.tv_next3_1, "field 'tvNext3_1'", TextView.class);
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg4 = Utils.findRequiredView(source, R.id.v_bg4, "field 'vBg4'");
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next4, "field 'tvNext4' and method 'onViewClicked'");
        target.tvNext4 = Utils.castView(view, R.id.tv_next4, "field 'tvNext4'", TextView.class);
        view2131231700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Row 5_1 is bound before row 5, and its view goes into a different tracking field than
        // row 5's. Keep these two pairs matched when editing either block, or unbind() would
        // detach the listener from the wrong view.
        target.vBg5_1 = Utils.findRequiredView(source, R.id.v_bg5_1, "field 'vBg5_1'");
        target.tvName5_1 = Utils.findRequiredViewAsType(source, R.id.tv_name5_1, "field 'tvName5_1'", TextView.class);
        target.tvTime5_1 = Utils.findRequiredViewAsType(source, R.id.tv_time5_1, "field 'tvTime5_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next5_1, "field 'tvNext5_1' and method 'onViewClicked'");
        target.tvNext5_1 = Utils.castView(view, R.id.tv_next5_1, "field 'tvNext5_1'", TextView.class);
        view2131231708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg5 = Utils.findRequiredView(source, R.id.v_bg5, "field 'vBg5'");
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next5, "field 'tvNext5' and method 'onViewClicked'");
        target.tvNext5 = Utils.castView(view, R.id.tv_next5, "field 'tvNext5'", TextView.class);
        view2131231704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg6 = Utils.findRequiredView(source, R.id.v_bg6, "field 'vBg6'");
        target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvName6'", TextView.class);
        target.tvTime6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tvTime6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next6, "field 'tvNext6' and method 'onViewClicked'");
        target.tvNext6 = Utils.castView(view, R.id.tv_next6, "field 'tvNext6'", TextView.class);
        view2131231712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBg7 = Utils.findRequiredView(source, R.id.v_bg7, "field 'vBg7'");
        target.tvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tvName7'", TextView.class);
        target.tvTime7 = Utils.findRequiredViewAsType(source, R.id.tv_time7, "field 'tvTime7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next7, "field 'tvNext7' and method 'onViewClicked'");
        target.tvNext7 = Utils.castView(view, R.id.tv_next7, "field 'tvNext7'", TextView.class);
        view2131231716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers and content text views below are fields only and get no listener.
        target.layoutS = Utils.findRequiredViewAsType(source, R.id.layout_s, "field 'layoutS'", LinearLayout.class);
        target.layout3_1 = Utils.findRequiredViewAsType(source, R.id.layout_3_1, "field 'layout3_1'", RelativeLayout.class);
        target.layout5_1 = Utils.findRequiredViewAsType(source, R.id.layout_5_1, "field 'layout5_1'", RelativeLayout.class);
        target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tv_content4'", TextView.class);
        target.tv_content5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tv_content5'", TextView.class);
        target.tv_content6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tv_content6'", TextView.class);
        // The back view has no field on the activity. This tracking field is the only reference
        // kept, and it exists solely so unbind() can detach the back view's listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once; after it, neither the activity nor this binding holds the
     * other's views.
     */
    @Override
    public void unbind() {
        OrderCourseActivity target = this.target;
        // A second call throws instead of silently doing nothing, because target is null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which marks the binding as spent for any later call.
        this.target = null;

        // These resets mirror the constructor's field assignments. A newly bound field needs a
        // matching line here, or the activity keeps that view after unbinding.
        target.tvMiddle = null;
        target.tvRight = null;
        target.vBg1 = null;
        target.tvName1 = null;
        target.tvTime1 = null;
        target.tvNext1 = null;
        target.vBg2 = null;
        target.tvName2 = null;
        target.tvTime2 = null;
        target.tvNext2 = null;
        target.vBg3 = null;
        target.tvName3 = null;
        target.tvTime3 = null;
        target.tvNext3 = null;
        target.vBg3_1 = null;
        target.tvName3_1 = null;
        target.tvTime3_1 = null;
        target.tvNext3_1 = null;
        target.vBg4 = null;
        target.tvName4 = null;
        target.tvTime4 = null;
        target.tvNext4 = null;
        target.vBg5_1 = null;
        target.tvName5_1 = null;
        target.tvTime5_1 = null;
        target.tvNext5_1 = null;
        target.vBg5 = null;
        target.tvName5 = null;
        target.tvTime5 = null;
        target.tvNext5 = null;
        target.vBg6 = null;
        target.tvName6 = null;
        target.tvTime6 = null;
        target.tvNext6 = null;
        target.vBg7 = null;
        target.tvName7 = null;
        target.tvTime7 = null;
        target.tvNext7 = null;
        target.layoutS = null;
        target.layout3_1 = null;
        target.layout5_1 = null;
        target.tv_content4 = null;
        target.tv_content5 = null;
        target.tv_content6 = null;

        // Removing each listener releases the anonymous listener and, with it, its captured
        // reference to the activity. The tracking field is then nulled so this binding no longer
        // holds the view either.
        view2131231760.setOnClickListener(null);
        view2131231760 = null;
        view2131231684.setOnClickListener(null);
        view2131231684 = null;
        view2131231688.setOnClickListener(null);
        view2131231688 = null;
        view2131231692.setOnClickListener(null);
        view2131231692 = null;
        view2131231696.setOnClickListener(null);
        view2131231696 = null;
        view2131231700.setOnClickListener(null);
        view2131231700 = null;
        view2131231708.setOnClickListener(null);
        view2131231708 = null;
        view2131231704.setOnClickListener(null);
        view2131231704 = null;
        view2131231712.setOnClickListener(null);
        view2131231712 = null;
        view2131231716.setOnClickListener(null);
        view2131231716 = null;
        view2131231720.setOnClickListener(null);
        view2131231720 = null;
    }
}
