/*
 * Arranges children in a grid of columnCount equal-width columns, filled row by row from left to
 * right. onMeasure gives each child an exact cell-width spec and tracks the tallest child in the
 * row. It then re-measures that row's children to exactly that height and adds the row heights
 * together. onLayout places children using only those measured sizes, so it depends on onMeasure
 * having run first.
 */
package com.fenvevo.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout  extends ViewGroup {
    /**
     * Must be positive, because both passes divide by it. Defaults to a single column.
     */
    private int columnCount = 1;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params get MATCH_PARENT width, which resolves to the
        // full cell width against the exact spec built in onMeasure.
        return new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     *
     * @param widthMeasureSpec 宽度上面的约束
     * @param heightMeasureSpec 高度上面的约束
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 最后整个view计算的高度
        int totalHeight = 0;
        // 最后整个view计算的宽度
        int totalWidth  = MeasureSpec.getSize(widthMeasureSpec);


        // 每一行的最大高度
        int lineHeight = 0;
        // 子视图的宽度
        int cellWidth = totalWidth / columnCount;
        // 遍历渲染每一个子viwe
        for(int i = 0; i <= getChildCount() - 1; i++) {
            View child = getChildAt(i);
            // 为每一个子视图分别生定布局 这个布局中规定了视图的高度
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // 为每一个布局定适当的大小约束 根据宽度和控件中声明定义的宽度来定
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.EXACTLY | cellWidth, 0, lp.width);
            // UNSPECIFIED lets each child report its natural height, so the row can take its
            // tallest child's height.
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, lp.height);
            // 调用每一个子视图的计算子视图大小的方法
            child.measure(childWidthSpec, childHeightSpec);
            // 判断子视图的高度大小
            if(lineHeight < child.getMeasuredHeight()) {
                lineHeight = child.getMeasuredHeight();
            }
            // 一行结束时，把本行所有子视图重新测量为同一行高
            if((i + 1) % columnCount == 0 || i == getChildCount() - 1) {
                // Walks back from i to the row's first index. For example, with width 300 and
                // columnCount 3, heights 40, 60 and 50 give lineHeight 60, all three children are
                // re-measured to 100x60, and totalHeight grows by 60. A short last row holding
                // children 3 and 4 loops j from 4 down to 3.
                for(int j = i; j >= Math.floor(i / columnCount) * columnCount; j--) {
                    View line = getChildAt(j);
                    // Every child in the row reuses the width spec of the row's last child.
                    line.measure(childWidthSpec, MeasureSpec.EXACTLY | lineHeight);
                }
                totalHeight = totalHeight + lineHeight;
                lineHeight = 0;
            }
        }
        // Width takes the spec size whatever the spec mode; height is the sum of all row heights.
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int oneLeft = 0;
        int oneTop = 0;
        for(int i = 0; i <= getChildCount() - 1; i++) {
            View child = this.getChildAt(i);
            child.layout(oneLeft, oneTop, oneLeft + child.getMeasuredWidth(), oneTop + child.getMeasuredHeight());

            // Wraps after every columnCount children. onMeasure gave all children in a row the
            // same height, so the last child's height equals the row height.
            if((i + 1) % columnCount == 0) {
                oneLeft = 0;
                oneTop += child.getMeasuredHeight();
            } else {
                oneLeft = oneLeft + child.getMeasuredWidth();
            }

        }
    }
}
