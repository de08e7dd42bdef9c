/*
 * A post-composing view with title and body fields and a grid of picture thumbnails whose last
 * cell is an add button. tupianList holds the local picture paths, with the marker string "jiahao"
 * standing for that add cell. tianjiaview rebuilds the grid from tupianList and mirrors it into
 * AppStore.pllm_tuList; when AppStore.shifoushuaxin is set, it reloads from that shared list
 * instead. onPickGalleryImage inserts a new path and redraws. When the flag is not set, it also
 * uploads the image and adds the path and returned URL to AppStore.tuEntityList. Tapping a
 * thumbnail either opens the picture-source dialog or passes a copy of the list and the tapped
 * index to PllmUploadActivity.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.PllmUploadActivity;
import com.fenvevo.controls.GridLayout;
import com.fenvevo.entity.TuEntity;
import com.fenvevo.listener.FaHuatiListener;
import com.fenvevo.listener.TupianListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.PllmShangchuanTupianView;
import com.fenvevo.view.XiangjidialogView;
import com.fenvevo.viewmodel.PllmShangchuanTupianVM;
import com.alravia.servicemodel.ShangchuanResulet;
import com.alravia.serviceshell.ServiceShell;

import java.util.ArrayList;

/**
 * 发布帖子界面
 */
public class FahuatiUI extends FrameLayout implements FaHuatiListener, TupianListener {
    String s;
    public EditText fahuatibiaotiEditText;
    public EditText huifuhuatiEditText;
    private GridLayout tupianGridLayout;
    /**
     * Paths of the chosen pictures in display order, with "jiahao" as the add-cell marker; the
     * marker stays last because new paths are inserted at index 0.
     */
    private ArrayList<String> tupianList = new ArrayList<String>();
    private TianjiatupianUI tianjiatupianUI;

    public FahuatiUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        ViewExtensions.loadLayout(this, R.layout.ui_fahuati);
        tianjiatupianUI = (TianjiatupianUI) findViewById(R.id.tianjiatupianUI);
        // The picture-adding view reports its left and right taps back here.
        tianjiatupianUI.setListener(this);
        huifuhuatiEditText = (EditText) findViewById(R.id.huifuhuatiEditText);
        fahuatibiaotiEditText = (EditText) findViewById(R.id.fahuatibiaotiEditText);
        fahuatibiaotiEditText.setFocusable(true);
        fahuatibiaotiEditText.setFocusableInTouchMode(true);
        fahuatibiaotiEditText.requestFocus();
        huifuhuatiEditText.setFocusable(true);
        huifuhuatiEditText.setFocusableInTouchMode(true);
        fahuatibiaotiEditText.requestFocus();
        fahuatibiaotiEditText.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching either text field hides the picture grid; returning false lets the
                // field still take focus and place the cursor. The grid field is read at touch
                // time, so it has been assigned by then even though init assigns it further down.
                tupianGridLayout.setVisibility(GONE);
                return false;
            }
        });
        huifuhuatiEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tupianGridLayout.setVisibility(GONE);
                return false;
            }
        });
        // 图片控件
        tupianGridLayout = (GridLayout) findViewById(R.id.fahuatitupianGridLayout);
        tupianGridLayout.setColumnCount(4);// 设置列数
        initData();
    }

    /**
     * 初始
     */
    private void initData() {
        // Starts with only the marker, so the grid shows a single add cell and no pictures.
        tupianList.clear();
        tupianList.add("jiahao");
        tupianGridLayout.removeAllViews();
        PllmShangchuanTupianView smallPictrueView = new PllmShangchuanTupianView(getContext());
        PllmShangchuanTupianVM smallPictrueVM = new PllmShangchuanTupianVM();
        smallPictrueVM.tupianUrl = tupianList.get(0);
        smallPictrueVM.type = 1;
        smallPictrueView.setListener(FahuatiUI.this);
        smallPictrueView.bind(smallPictrueVM);
        tupianGridLayout.addView(smallPictrueView);
    }

    /**
     * 统计图片的数目
     */
    public int sd() {
        // Counts real pictures by skipping the marker: ["a.jpg", "b.jpg", "jiahao"] gives 2.
        int xs = 0;
        for (String filename : tupianList) {
            if (!filename.equals("jiahao")) {
                xs++;
            }
        }
        return xs;
    }

    /**
     * 上传返回图片
     */
    public void onPickGalleryImage(final String filePath) {
        if (filePath != null) {
            // Inserting at the front keeps the marker at the end, where tianjiaview's ten-entry
            // check expects it.
            tupianList.add(0, filePath);
            tianjiaview();
            // When the reload flag is set, the grid is rebuilt from the shared list and no upload
            // is made here.
            if (!AppStore.shifoushuaxin) {
                Bitmap bitmap;
                try {
                    // decodeFile can run out of memory on a large image; that case and an
                    // unreadable file both end with a toast and no upload.
                    bitmap = BitmapFactory.decodeFile(filePath);
                } catch (OutOfMemoryError e) {
                    bitmap = null;
                }
                if (bitmap == null) {
                    UI.showToast("图片读取失败！");
                    return;
                }
                // 上传修改图片
                ServiceShell.shangchuanwenjian("upload.jpg",
                        CommonTool.ToBase64(bitmap),
                        new DataCallback<ShangchuanResulet>() {
                            @Override
                            public void run(ServiceContext serviceContext, ShangchuanResulet response) {
                                if (serviceContext.isSucceeded()) {
                                    if (response != null) {
                                        Log.e("----", response.msg + ">>>>>>>>>");
                                        // Only a result of 0 records the pair of local path and
                                        // server URL, so the shared list gains one entry per
                                        // successful upload.
                                        if (response.result == 0) {
                                            TuEntity tuEntity = new TuEntity();
                                            tuEntity.filePath = filePath;
                                            tuEntity.url = response.data.url;
                                            AppStore.tuEntityList.add(tuEntity);
                                        } else {
                                            Log.e("-----", "失败----" + response.data.url);
                                        }
                                    }
                                } else {
                                    UI.showToast("网络错误！");
                                }
                            }
                        });
            }
        }
    }

    /**
     * 添加图片
     */
    public void tianjiaview() {
        tupianGridLayout.removeAllViews();
        // 则做修改操作
        if (AppStore.shifoushuaxin) {
            tianjiatupianUI.setVisibility(View.VISIBLE);
            tupianGridLayout.setVisibility(View.VISIBLE);
            tupianList.clear();
            boolean shifoutianjiaobiao = false;
            for (int i = 0; i < AppStore.pllm_tuList.size(); i++) {
                tupianList.add(AppStore.pllm_tuList.get(i));
                if (AppStore.pllm_tuList.get(i).contains("jiahao")) {
                    shifoutianjiaobiao = true;
                }
            }
            if (!shifoutianjiaobiao) {
                tupianList.add("jiahao");
            }
        }
        // Ten entries means nine pictures plus the marker, so the last entry is dropped to remove
        // the add cell and the hint shows 9; otherwise the hint is the size minus the marker, so
        // four entries show 3.
        if (tupianList.size() == 10) {
            tupianList.remove(tupianList.size() - 1);
            tianjiatupianUI.setTishitext("9");
        } else {
            if (tupianList.size() > 0) {
                tianjiatupianUI.setTishitext((tupianList.size() - 1) + "");
            } else {
                tianjiatupianUI.setTishitext("0");
            }

        }
        // The shared list is rewritten to match tupianList exactly, marker included, so a later
        // reload starts from this state.
        AppStore.pllm_tuList.clear();
        for (String filePath : tupianList) {
            PllmShangchuanTupianView smallPictrueView = new PllmShangchuanTupianView(getContext());
            PllmShangchuanTupianVM smallPictrueVM = new PllmShangchuanTupianVM();
            smallPictrueVM.tupianUrl = filePath;
            smallPictrueVM.type = 1;
            AppStore.pllm_tuList.add(filePath);
            smallPictrueView.setListener(FahuatiUI.this);
            smallPictrueView.bind(smallPictrueVM);
            tupianGridLayout.addView(smallPictrueView);
        }
    }

    /**
     * 点击图片：加号弹出选图对话框，其他进入图片浏览
     */
    @Override
    public void tupiandianji(View view) {
        PllmShangchuanTupianView smallPictrueView = (PllmShangchuanTupianView) view;
        PllmShangchuanTupianVM smallPictrueVM = (PllmShangchuanTupianVM) smallPictrueView.data();
        if (smallPictrueVM.tupianUrl.equals("jiahao")) {
            // The source dialog opens only while there are fewer than ten entries, a count that
            // includes the marker.
            if (tupianList.size() < 10) {
                XiangjidialogView xiangjidialogView = new XiangjidialogView(getContext());
                L.dialog.overlayContent(xiangjidialogView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 0, null);
            }
        } else {
            // indexOf returns the first matching path, so a path added twice always opens at its
            // first position; the copy passed on includes the marker entry.
            AppStore.pllm_tu_index = tupianList.indexOf(smallPictrueVM.tupianUrl);
            // 制定一个tupianlist 传到相应界面
            AppStore.tupianList.clear();
            for (int i = 0; i < tupianList.size(); i++) {
                AppStore.tupianList.add(tupianList.get(i).toString());
            }
            UI.push(PllmUploadActivity.class);
        }
    }

    /**
     * 左边
     */
    @Override
    public void left(View view) {
        // Shows both the adding view and the grid, and closes the soft keyboard when the input
        // method is active.
        tianjiatupianUI.setVisibility(View.VISIBLE);
        tupianGridLayout.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 右边
     */
    @Override
    public void right(View view) {
        // Keeps the adding view visible but hides the grid.
        tianjiatupianUI.setVisibility(View.VISIBLE);
        tupianGridLayout.setVisibility(View.GONE);
    }
}
