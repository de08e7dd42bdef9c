/*
 * Image viewer for the entries of the shared AppStore.pllm_tuList, opened at
 * AppStore.pllm_tu_index. Each entry becomes a ZoomableImageView whose address is
 * AppStore.paomian_qianzhui plus the entry, and AdvAdapter pages these views. When the boolean
 * "type" extra is true, entries equal to "jiahao" get no page. In that case the title's total is
 * also one less than the list size, except when the list holds exactly 9 entries.
 * GuidePageChangeListener keeps the "current/total" title in step as the pager's scroll state
 * changes.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.controls.ZoomableImageView;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.ImageTools;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

//浏览图片
public class PllmTupianActivity extends JichuActivity implements TitlebarListener {
    private TitlebarUI titlebarUI;
    //定义ViewPager对象
    private ViewPager pllm_pager;
    private AtomicInteger what = new AtomicInteger(0);
    //是否需要滑动标识
    private boolean isContinue = true;
    /**
     * From the "type" extra, false when absent; it decides both which entries become pages and how
     * the title total is counted.
     */
    private Boolean type = false;
    //存放View的集合
    private List<View> advPics = new ArrayList<View>();
    //导入工具类ImageTools对象
    private ImageTools imageTools = new ImageTools();

    /***********************************************************************************
     * 生命周期方法
     ***********************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pllmtupian);
        type = getIntent().getBooleanExtra("type", false);
        initTitleBar();
        initViewPager();

    }

    /***********************************************************************************
     * 私有方法
     ***********************************************************************************/
    private void initTitleBar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        if (!type) {
            titlebarUI.setTitle((AppStore.pllm_tu_index + 1) + "/" + AppStore.pllm_tuList.size());
        } else {
            // Example with type true: a list of 4 entries with one "jiahao" shows "1/3" at index
            // 0, while a list of 9 entries shows "/9" whatever it holds.
            if (AppStore.pllm_tuList.size() == 9) {
                titlebarUI.setTitle((AppStore.pllm_tu_index + 1) + "/" + AppStore.pllm_tuList.size());
            } else {
                titlebarUI.setTitle((AppStore.pllm_tu_index + 1) + "/" + (AppStore.pllm_tuList.size() - 1));
            }
        }

        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    private void initViewPager() {
        // Cleared first so the views list holds only the pages built in this pass.
        advPics.clear();
        //查找布局文件用于ViewPager显示
        pllm_pager = (ViewPager) findViewById(R.id.pllm_pager);
        //循环创建ImageView添加到集合中
        for (int i = 0; i < AppStore.pllm_tuList.size(); i++) {
            // Skipped entries shift positions: with "jiahao" at list index 0, list entry 1 becomes
            // page 0, so pager positions count over advPics, not pllm_tuList.
            if (type && AppStore.pllm_tuList.get(i).equals("jiahao")) {
                continue;
            }
            ZoomableImageView img = new ZoomableImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 5-pixel top margin whatever the screen
            // density.
            lp.setMargins(0, 5, 0, 0);
            img.setLayoutParams(lp);
            imageTools.Matrix_ImageView(this, AppStore.paomian_qianzhui + AppStore.pllm_tuList.get(i), img);


            advPics.add(img);
        }

        pllm_pager.setAdapter(new AdvAdapter(advPics));
        // PllmUploadActivity sets AppStore.shifoushuaxin to true when it deletes an entry; while
        // it is true the pager stays at its first page instead of moving to pllm_tu_index.
        if (!AppStore.shifoushuaxin) {
            pllm_pager.setCurrentItem(AppStore.pllm_tu_index);
        }
        pllm_pager.setOnPageChangeListener(new GuidePageChangeListener());


        //触摸时记录是否正在滑动
        pllm_pager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returning false below leaves the touch to the pager, so swiping still works; the
                // listener only records in isContinue whether a finger is down or moving.
                switch (arg1.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isContinue = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isContinue = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        isContinue = true;
                        break;
                    default:
                        isContinue = true;
                        break;
                }
                return false;
            }
        });

    }


    /***********************************************************************************
     * 帖子的图片的适配器类AdvAdapter
     ***********************************************************************************/
    private class AdvAdapter extends PagerAdapter {
        private List<View> views = null;

        public AdvAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(views.get(arg1));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter
            // reports a data change, instead of keeping the current ones.
            return POSITION_NONE;
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(views.get(arg1), 0);
            // The page view itself is returned as the key, which is why isViewFromObject compares
            // by identity.
            return views.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter contributes no saved state for the pager to
            // restore.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    /***********************************************************************************
     * 内部接口类
     ***********************************************************************************/

    /**************************************************************************************************************************************
     * 定义OnPageChangeListener接口监听器GuidePageChangeListener实现ViewPager对象点击切换时的事件监听 *
     ***************************************************************************************************************************************/
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            if (!type || AppStore.pllm_tuList.size() == 9) {
                // The title is refreshed on scroll state changes rather than in onPageSelected;
                // when type is true the total here is size minus one unless there are exactly 9 entries.
                titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + AppStore.pllm_tuList.size());
            } else {
                titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + (AppStore.pllm_tuList.size() - 1));
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

        }

    }

    /***********************************************************************************
     * 外部事件响应
     ***********************************************************************************/
    @Override
    public void zuobian(View view) {
        // Left title-bar handler; the middle and right handlers do nothing here.
        UI.pop();
    }

    @Override
    public void zhongjian(View view) {


    }

    @Override
    public void youbian(View view) {

    }

}
