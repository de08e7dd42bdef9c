/*
 * Builds a horizontal bottom tab bar with one inflated tab_item per label, read from the TabWidget
 * styled attributes, each with a top icon from tabImagesId. checkedTextViewList and tabViewList
 * hold each tab's text view and root view at the same position, and each text view's tag is that
 * position. A click first restyles every tab through setTabsDisplay, then reports the index to the
 * listener if one is set. Tab 0 starts selected.
 */
package com.fenvevo.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.fenvevo.R;
import com.fenvevo.exception.CustomException;
import com.fenvevo.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTabWidget extends LinearLayout {
    private static final String TAG = "MyTabWidget";

    /**
     * Indexed by label position in init, so there can be no more labels than these three
     * drawables.
     */
    private int[] tabImagesId = {R.drawable.home, R.drawable.activity, R.drawable.me};
    private CharSequence[] tabLabels;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Parallel to tabViewList: entry i in both lists belongs to tab i.
     */
    private List<CheckedTextView> checkedTextViewList = new ArrayList<CheckedTextView>();
    private List<View> tabViewList = new ArrayList<View>();

    public MyTabWidget(Context context) {
        super(context);
        // There are no attributes here, so tabLabels is null and init only sets orientation and
        // background, adding no tabs.
        init(context);
    }

    public MyTabWidget(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabWidget,
                defStyle, 0);
        // Only the first attribute of the TabWidget styleable is read, and it is read as a text
        // array.
        tabLabels = a.getTextArray(0);
        // Without labels, the exception is thrown and caught at once and only logged. init is
        // skipped, so the bar gets no orientation, background or tabs. The TypedArray is recycled
        // in both branches.
        if (tabLabels == null || tabLabels.length < 0) {
            try {
                throw new CustomException("底部菜单文字数组未添加。。。。");
            } catch (CustomException e) {
                LogUtils.i(TAG, MyTabWidget.class.getSimpleName() + "出错");
            }finally {
                a.recycle();
            }
        }else {
            a.recycle();
            init(context);
        }
    }

    public MyTabWidget(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(final Context context){
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(R.drawable.index_bottom_bar);

        LayoutInflater inflater = LayoutInflater.from(context);

        // All tabs share this one params object. Each has weight 1, so the tabs split the width
        // equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER ;
        int len = tabLabels == null ? 0 : tabLabels.length;
        for(int i = 0; i < len; i++){
            // Captured by the click listener, so each tab reports its own position.
            final int index = i;
            View v = inflater.inflate(R.layout.tab_item, null);  //底部菜单样式
            final CheckedTextView itemName = (CheckedTextView) v.findViewById(R.id.item_name_TextView);
            itemName.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(tabImagesId[i]), null, null);
            itemName.setText(tabLabels[i]);
            this.addView(v, layoutParams);
            // setTabsDisplay matches this tag against the clicked index.
            itemName.setTag(index);
            checkedTextViewList.add(itemName) ;
            tabViewList.add(v) ;
            v.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View view) {
                    //选中当前TAB
                    setTabsDisplay(context, index);
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(index);
                    }
                }
            });
            // Produces the same state as setTabsDisplay(context, 0), but without notifying the
            // listener.
            if(i == 0) {
                itemName.setChecked(true);
                itemName.setTextColor(Color.rgb(251,101,45));

                v.setBackgroundColor(Color.rgb(240, 241, 242));

            }else {
                itemName.setChecked(false);
                itemName.setTextColor(Color.rgb(19, 12, 14));

                v.setBackgroundColor(Color.rgb(250, 250, 250));

            }
        }
    }


    /**
     * Selecting a tab through this method never fires the listener; only a click does.
     */
    public void setTabsDisplay(Context context, int index){
        int size = checkedTextViewList.size() ;
        for(int i=0; i<size; i++){
            CheckedTextView checkedTextView = checkedTextViewList.get(i) ;
            // Tags are the Integer positions set in init, so matching by tag gives the same result
            // as matching by position i.
            int tag = (Integer)checkedTextView.getTag() ;
            if(tag == index) {
                // tabLabels is indexed directly, so index must be within the label array.
                LogUtils.i(TAG, tabLabels[index] + " is selected...");
                checkedTextView.setChecked(true);
                checkedTextView.setTextColor(Color.rgb(251,101,45));

                tabViewList.get(i).setBackgroundColor(Color.rgb(240, 241, 242)) ;
            }
            else {
                checkedTextView.setChecked(false);
                checkedTextView.setTextColor(Color.rgb(19, 12, 14));

                tabViewList.get(i).setBackgroundColor(Color.rgb(250, 250, 250));

            }
        }
    }


    public void setOnTabSelectedListener(OnTabSelectedListener listener){
        this.onTabSelectedListener = listener;
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(int index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; its measured size is then replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int contentWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthWithMode = MeasureSpec.getSize(widthMeasureSpec);

        int contentHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightWithSpec = MeasureSpec.getSize(heightMeasureSpec);

        contentWidth = contentWidth == MeasureSpec.EXACTLY ? widthWithMode : 0;
        // For example, an exact spec of 120 with a background 98 high gives 120. A wrap_content
        // spec gives the background height, or 0 when there is no background.
        contentHeight = contentHeight == MeasureSpec.EXACTLY ? heightWithSpec : 0;

        // Width is the larger of the measured width and the spec size in any mode. For example, an
        // AT_MOST spec of 720 with children measuring 500 gives 720.
        int w = Math.max(getMeasuredWidth(), widthWithMode);
        // The height is at least the background's intrinsic height, when one is set, and at least
        // the spec size when the spec is exact.
        int h = Math.max(getBackground() == null ? 0 : getBackground().getIntrinsicHeight(), contentHeight);

        this.setMeasuredDimension(w, h);
    }


}
