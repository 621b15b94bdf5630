/*
 * Reserves and paints equal-width dividers around every cell of a RecyclerView grid, outer border
 * included. getItemOffsets sizes each cell's insets from its row and column, and onDraw fills
 * those gaps with the configured color. Both work out rows and columns from the layout position
 * and the GridLayoutManager span count, treating each item as taking exactly one span.
 */
package com.talvono.fuyu_patient.widget.Itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Thickness in pixels, used both for the insets and for the width of every painted bar.
     */
    private int mDividerWidth;
    private Paint mPaint;


    /**
     * The single fill paint built here is reused for every bar drawn in onDraw.
     */
    public GridDividerItemDecoration(int dividerWidth, int dividerColor) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position, so row and column follow where the item is currently laid out.
        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();//当前item position
        //当前布局需要的左，上，右，下
        int spanCount = getSpanCount(parent);
        //获取是否为第一列，最后一列，第一行
        boolean firstCol = isfirsColumn(adapterPosition, spanCount);
        // For 3 columns, positions 2, 5 and 8 are last-column; with one column every item is both
        // first and last.
        boolean lastCol = isLastColumn(adapterPosition, spanCount);
        boolean firstRow = isfirstRow(adapterPosition,spanCount);
        //纵横都显示的间距计算方式
        int totalDividerWidth = (spanCount - 1) * mDividerWidth;
        int dividerWidth = totalDividerWidth / spanCount;
        // Shares (spanCount+1) dividers evenly over the columns: with 3 columns and width 12, each
        // cell gets 16, and left shrinks by 4 per column (12, 8, 4) while right grows (4, 8, 12).
        int colpadding = adapterPosition % spanCount * mDividerWidth / spanCount;
        int left = mDividerWidth - colpadding;
        int right = (adapterPosition % spanCount + 1) * mDividerWidth / spanCount;
        //设置间距
        outRect.set(
                firstCol ? mDividerWidth : left, //左，最左边的item左边要多一个分割线宽
                //第一行显示上下,别的显示下间距
                firstRow ? mDividerWidth : 0,
                lastCol ? mDividerWidth : right,//右，最右边的item右边要多一个分割线宽
                mDividerWidth
        );
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        draw(c,parent);
    }

    private void draw(Canvas c, RecyclerView parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            float left = view.getLeft();
            float top, right, bottom;
            // The horizontal bar sits just below the child and spans only its width.
            top = view.getBottom() + lp.bottomMargin;
            //横线
            bottom = top + mDividerWidth;
            right = view.getRight();
            c.drawRect(left, top, right, bottom, mPaint);
            //竖线
            top = view.getTop();
            // Extends one divider past the child's bottom so it also fills the corner where two
            // horizontal bars meet.
            bottom = view.getBottom() + mDividerWidth;
            left = view.getRight() + lp.rightMargin;
            right = left + mDividerWidth;
            c.drawRect(left, top, right, bottom, mPaint);

            int spanCount = getSpanCount(parent);
            int position = lp.getViewLayoutPosition();
            // Each first-row child paints the top border from the canvas origin to its own right
            // bar edge, so overlapping strips form one line.
            if (isfirstRow(position, spanCount)) {
                //第一行,顶部绘制
                c.drawRect(0, 0, right, mDividerWidth, mPaint);
            }
            // First-column children paint the left border from the canvas origin down to their
            // bottom, corner included.
            if (isfirsColumn(position, spanCount)) {
                //第一列，左侧绘制
                c.drawRect(0, 0, mDividerWidth, bottom, mPaint);
            }
        }
    }

    //获取是否为第一行
    private boolean isfirstRow(int adapterPosition, int spanCount) {
        // True only for positions 0 through spanCount - 1.
        return (adapterPosition / spanCount)+1 == 1;
    }

    //位置是否是第一列
    private boolean isfirsColumn(int adapterPosition, int spanCount) {
        return (adapterPosition % spanCount )== 0;
    }
    //判断当前位置是否为最后一列的方法如下：
    private boolean isLastColumn(int position, int spanCount) {
        // Zero exactly when position + 1 is a multiple of spanCount, so with 4 columns positions
        // 3, 7 and 11 qualify.
        return (position - spanCount +1) % spanCount == 0;
    }
    //获取网格布局的列数
    private int getSpanCount(RecyclerView parent) {
        // Throws ClassCastException unless the RecyclerView's layout manager is a
        // GridLayoutManager.
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
