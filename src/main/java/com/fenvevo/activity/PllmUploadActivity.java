/*
 * Pager for reviewing and deleting entries of the shared AppStore.pllm_tuList, opened at
 * AppStore.pllm_tu_index through a TuAdapter. The right title-bar button ("删除") removes the entry
 * on the current page from that shared list and sets AppStore.shifoushuaxin. It then rebuilds the
 * adapter, rewrites the title and calls UI.pop once a single entry is left. The title reads
 * "current/total", and the total is one less than the list size depending on whether an entry
 * contains "jiahao".
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.adapter.TuAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.concurrent.atomic.AtomicInteger;

public class PllmUploadActivity extends JichuActivity implements TitlebarListener {
    private TitlebarUI titlebarUI;
    private ViewPager pllm_pager;
    private AtomicInteger what = new AtomicInteger(0);
    //是否需要滑动标识
    private boolean isContinue = true;
    private TuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pllmupload);
        initTitleBar();
        initViewPager();
        initViewPagerData();
    }

    private void initTitleBar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        // Each pass overwrites the title, so only the last entry decides it: for [a, b, jiahao] at
        // index 0 the title is "1/2", and for [a, jiahao, b] it is "1/3".
        for (int i = 0; i < AppStore.pllm_tuList.size(); i++) {
            if (AppStore.pllm_tuList.get(i).contains("jiahao")) {
                titlebarUI.setTitle((AppStore.pllm_tu_index + 1) + "/" + (AppStore.pllm_tuList.size() - 1));
            } else {
                titlebarUI.setTitle((AppStore.pllm_tu_index + 1) + "/" + AppStore.pllm_tuList.size());
            }
        }
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setRightText("删除");
        titlebarUI.setListener(this);
    }

    private void initViewPager() {
        pllm_pager = (ViewPager) findViewById(R.id.pllm_pager);

    }

    private void initViewPagerData() {
        // A new adapter is built on every call, so after a deletion the pager shows the shortened
        // list and returns to pllm_tu_index rather than to the page that was open.
        adapter = new TuAdapter(this, AppStore.pllm_tuList);
        pllm_pager.setAdapter(adapter);
        pllm_pager.setCurrentItem(AppStore.pllm_tu_index);
        pllm_pager.setOnPageChangeListener(new GuidePageChangeListener());
        //触摸时记录是否正在滑动
        pllm_pager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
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

    @Override
    public void zuobian(View view) {
        UI.pop();
    }

    @Override
    public void zhongjian(View view) {


    }

    @Override
    public void youbian(View view) {
        AppStore.shifoushuaxin = true;
        // Removal is by position, from the list shared with other screens; the flag set above
        // makes PllmTupianActivity skip its setCurrentItem call.
        AppStore.pllm_tuList.remove(pllm_pager.getCurrentItem());
        // For [a, b, c, jiahao] with pllm_tu_index 0 and page 2 open, deleting leaves [a, b,
        // jiahao] with the pager back on page 0 and the title "1/2".
        initViewPagerData();
        for (int i = 0; i < AppStore.pllm_tuList.size(); i++) {
            if (AppStore.pllm_tuList.get(i).contains("jiahao")) {
                titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + (AppStore.pllm_tuList.size() - 1));
            } else {
                titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + AppStore.pllm_tuList.size());
            }
        }
        // This check comes after the list and title are updated, so the shared list already holds
        // only the single remaining entry when UI.pop is called.
        if (AppStore.pllm_tuList.size() == 1) {
            UI.pop();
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
            // Same last-entry rule as in initTitleBar, but using the pager's current page instead
            // of pllm_tu_index.
            for (int i = 0; i < AppStore.pllm_tuList.size(); i++) {
                if (AppStore.pllm_tuList.get(i).contains("jiahao")) {
                    titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + (AppStore.pllm_tuList.size() - 1));
                } else {
                    titlebarUI.setTitle((pllm_pager.getCurrentItem() + 1) + "/" + AppStore.pllm_tuList.size());
                }
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

        }

    }
}
