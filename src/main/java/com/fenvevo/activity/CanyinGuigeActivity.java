/*
 * Shows one food product's detail page: an ad carousel, selectable specifications, a quantity
 * stepper, an HTML description, and either an add-to-cart or a buy-now action. onCreate picks the
 * mode by whether the Intent carries "shangpinkey": with it, product and shop data come from
 * extras and buy-now is shown; without it, data comes from AppStore.shangpinVM and add-to-cart is
 * shown. initData then fetches the combined product record, and its callback builds the carousel,
 * the spec buttons, the container fee and the description. The chosen spec (model/view/flag),
 * listSize and canhefei are shared state that onClick and youbian read when writing the selection
 * into AppStore before leaving the screen.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.FlowLayout;
import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.CanyinGuigeView;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;
import com.fenvevo.listener.CanyinGuigeListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.CanyinShangpinGuanggaoSM;
import com.fenvevo.servicemodel.CanyinShangpinGuigeSM;
import com.fenvevo.servicemodel.CanyinShangpinZongheSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.ImageTools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.webview.TouchWebView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class CanyinGuigeActivity extends JichuActivity implements TitlebarListener, View.OnClickListener,
        CanyinGuigeListener {

    private TitlebarUI        titlebarUI;

    private ArrayList<View>   guanggaoViewList;
    private ViewPagerAdapter  adapter;
    private ViewPager         gViewPager;
    private ViewGroup         guanggaoGroup;
    /**
     * Indicator dots, one per carousel page, indexed the same as guanggaoViewList.
     */
    private ImageView         guanggaoImageViews[];
    private ImageView         guanggaoImageView;

    private TextView          danjiaTextView;
    private FlowLayout        guigeFlowLayout;
    private CanyinGuigeVM     model;
    private CanyinGuigeView   view;
    private ImageView         jia, jian;
    private TextView          shuliangTextView;

    /**
     * Stays false until the first changeBackground call, which then clears the highlight that
     * initFlowLayout put on child 0 without storing that view in this.view.
     */
    private boolean           flag;
    /**
     * Set only by a successful load; until the callback runs, the click handlers treat the product
     * as having no specs and skip the spec check.
     */
    private int               listSize     = 0;                                   // 判断是否有规格

    /**
     * These shop and product fields are filled only in the extras mode and are forwarded to
     * CaidanActivity by youbian.
     */
    private String            shangpinkey;
    private String            shangpinmingcheng;
    private double            danjia;
    private String            shangjiakey;
    private String            jingtaiye;
    private int               fapiao;
    private String            shangjiamingcheng;

    private RelativeLayout    jiaruGouwucheRelativeLayout;
    private RelativeLayout    lijiGoumaiRelativeLayout;
    private TextView          jiaruGouwuche, lijiGoumai;
    /**
     * Container fee from the loaded product; stays 0 if the load fails and is copied into every
     * cart entry built here.
     */
    private double            canhefei;

    private LinearLayout      shangpinMiaoshuLinearLayout;
    private LinearLayout      guigeLinearLayout;
    private TouchWebView      shangpinMiaoshuWebView;
    private ImageTools        imageTools   = new ImageTools();
    private TextView          jiaruTextView;
    /**
     * Always two decimals, e.g. 3 becomes "3.00" and 12.5 becomes "12.50", for all price labels.
     */
    private DecimalFormat     two          = new DecimalFormat("##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_canyinguige);
        // Reset on entry so that a stale value of 1 does not make onResume pop this screen
        // straight away.
        AppStore.dingdan_fanhui = 0;

        initTitlebar();
        init();
        Intent intent = getIntent();
        // A non-empty key means the caller passed full product and shop details, so buy-now and
        // the shop link are used instead of the cart.
        if (!TextUtils.isEmpty(intent.getStringExtra("shangpinkey"))) {
            jiaruGouwucheRelativeLayout.setVisibility(View.INVISIBLE);
            lijiGoumaiRelativeLayout.setVisibility(View.VISIBLE);
            titlebarUI.setRightText("进入商铺");
            shangpinmingcheng = intent.getStringExtra("mingcheng");
            titlebarUI.setTitle(shangpinmingcheng);
            danjia = intent.getDoubleExtra("danjia", 0);
            danjiaTextView.setText("￥" + two.format(danjia));
            shangjiakey = intent.getStringExtra("shangjiakey");
            shangpinkey = intent.getStringExtra("shangpinkey");
            shangjiamingcheng = intent.getStringExtra("shangjiamingcheng");
            jingtaiye = intent.getStringExtra("address");
            fapiao = intent.getIntExtra("fapiao", 0);
        } else {
            jiaruGouwucheRelativeLayout.setVisibility(View.VISIBLE);
            lijiGoumaiRelativeLayout.setVisibility(View.INVISIBLE);
            titlebarUI.setTitle(AppStore.shangpinVM.mingcheng);
            // A business state of 2 removes the click listener, so the add-to-cart area becomes
            // only a label.
            if (AppStore.shangpinVM.yingyezhuangtai == 2) {
                jiaruTextView.setText("商家休息中不接受订单");
                jiaruGouwucheRelativeLayout.setOnClickListener(null);
            } else {
                jiaruTextView.setText("加入购物车");
                jiaruGouwucheRelativeLayout.setOnClickListener(this);
            }
            // Initial visibility only; the load callback shows or hides the section again from the
            // actual spec list.
            if (AppStore.shangpinVM.kexuanguige == 1) {
                guigeLinearLayout.setVisibility(View.VISIBLE);
            } else {
                guigeLinearLayout.setVisibility(View.GONE);
            }
            danjiaTextView.setText("￥" + two.format(AppStore.shangpinVM.danjia));
        }

        // Must run after both branches, because it falls back to AppStore.shangpinVM.key when no
        // key came in the Intent.
        initData();
    }

    /**
     * 初始化商品相关数据
     */
    private void initData() {
        if (TextUtils.isEmpty(shangpinkey)) {
            shangpinkey = AppStore.shangpinVM.key;
        }
        // The request is asynchronous; on failure the callback changes nothing, so the carousel,
        // specs and description stay in their layout state.
        ServiceShell.huoquCanyinShangpinXiangxiZonghe(shangpinkey, new DataCallback<CanyinShangpinZongheSM>() {
            @Override
            public void run(ServiceContext context, CanyinShangpinZongheSM result) {
                if (context.isSucceeded()) {
                    // 广告初始化
                    initViewPager(result.guanggao);

                    // 规格初始化
                    if (result.guige.size() == 0) {
                        guigeLinearLayout.setVisibility(View.GONE);
                    } else {
                        guigeLinearLayout.setVisibility(View.VISIBLE);
                        initFlowLayout(result.guige);
                        listSize = result.guige.size();
                    }
                    // 结算合计的时候，餐盒费
                    canhefei = result.shangpin.canhefei;
                    // 商品描述
                    if (result.shangpin.shifouYouShangpinMiaoshu == 0) {
                        shangpinMiaoshuLinearLayout.setVisibility(View.GONE);
                    } else {
                        shangpinMiaoshuLinearLayout.setVisibility(View.VISIBLE);
                        // The description page address is built from jingtaiyeDizhi with the same
                        // helper used for image URLs.
                        shangpinMiaoshuWebView.loadUrl(CommonTool.getImageURL(result.shangpin.jingtaiyeDizhi));
                    }
                }
            }
        });
    }

    /**
     * Called by a tapped CanyinGuigeView and keeps exactly one spec highlighted (background 1
     * selected, 0 not). E.g. the first tap on spec 3 clears child 0, finds this.view null, and
     * highlights spec 3; a later tap on spec 2 clears spec 3 and highlights spec 2.
     */
    @Override
    public void changeBackground(CanyinGuigeView view, CanyinGuigeVM model) {
        this.model = model;
        danjiaTextView.setText("￥" + two.format(model.guigeJiage));
        if (!flag) {
            CanyinGuigeView viewfirst = (CanyinGuigeView) guigeFlowLayout.getChildAt(0);
            viewfirst.setBackground(0);
            flag = true;
        }
        if (this.view != null) {
            this.view.setBackground(0);
        }
        view.setBackground(1);
        this.view = view;
    }

    /**
     * 初始化规格
     * 
     * @param list
     */
    private void initFlowLayout(ArrayList<CanyinShangpinGuigeSM> list) {

        // The first spec is preselected (highlighted, its price shown, stored in model), so model
        // is non-null whenever specs exist and the "请选择规格" checks pass without a tap.
        for (int i = 0; i < list.size(); i++) {
            CanyinGuigeVM vm = new CanyinGuigeVM(list.get(i));
            CanyinGuigeView view = new CanyinGuigeView(this);
            if (i == 0) {
                view.setBackground(1);
                danjiaTextView.setText("￥" + two.format(vm.guigeJiage));
                model = vm;
            }
            view.setListener(this);
            view.bind(vm);
            guigeFlowLayout.addView(view);
        }
    }

    /**
     * 轮播
     */
    private void initJishi() {
        // The background thread sleeps for 4 s before registering the repeating UI task, so the
        // wait does not block the main thread.
        gViewPager.setCurrentItem(0, true);
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(4000);
                    L.timer.ui("shangpin", 4, new Runnable() {
                        @Override
                        public void run() {
                            int item = gViewPager.getCurrentItem();
                            // Advances one page and wraps, e.g. with 3 pages current item 2 goes
                            // back to 0.
                            if (item + 1 < guanggaoViewList.size()) {
                                ++item;
                                gViewPager.setCurrentItem(item, true);
                            } else {
                                gViewPager.setCurrentItem(0, true);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }.start();
    }

    /**
     * 广告栏初始化
     * 
     * @param list
     */

    private void initViewPager(ArrayList<CanyinShangpinGuanggaoSM> list) {
        // An empty ad list leaves the pager without an adapter and starts no timer.
        if (list.size() > 0) {
            DisplayMetrics metric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metric);
            int width = metric.widthPixels;

            guanggaoViewList = new ArrayList<View>();
            for (int i = 0; i < list.size(); i++) {
                ImageBox imageBox = new ImageBox(this);
                imageBox.setScaleType(ImageView.ScaleType.FIT_XY);
                // Page height is width divided by 2.5, e.g. 1080 px wide gives 432 px.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, (int) (width / 2.5));
                imageBox.setLayoutParams(lp);
                // A non-empty thumbnail URL is loaded through imageTools; otherwise the bundled
                // placeholder drawable is used.
                if (list.get(i).tupianSuoluetu != null && !list.get(i).tupianSuoluetu.equals("")) {
                    imageTools.image(list.get(i).tupianSuoluetu, imageBox);
                    Log.i("han", "if====" + list.get(i).tupianSuoluetu);
                } else {
                    Log.i("han", "else");
                    imageBox.getSource().setImageResourceID(R.drawable.guigeguanggao);
                }
                imageBox.setTag(list.get(i));
                guanggaoViewList.add(imageBox);
            }
            adapter = new ViewPagerAdapter(guanggaoViewList);
            gViewPager.setAdapter(adapter);

            // The group is cleared first so that a repeated load replaces the dots instead of
            // adding more.
            guanggaoImageViews = new ImageView[guanggaoViewList.size()];
            guanggaoGroup.removeAllViews();
            // 广告栏点的数量动态添加，根据viewpager视图的数量决定
            for (int i = 0; i < guanggaoViewList.size(); i++) {
                LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(-2, -2);
                margin.setMargins(15, 0, 0, 0);

                guanggaoImageView = new ImageView(this);
                // Each dot is 15×15 px with a 15 px left margin; dot 0 starts with the "select"
                // drawable to match page 0.
                guanggaoImageView.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                guanggaoImageViews[i] = guanggaoImageView;
                if (i == 0) {
                    guanggaoImageViews[i].setBackgroundResource(R.drawable.select);
                } else {
                    guanggaoImageViews[i].setBackgroundResource(R.drawable.selected);
                }
                guanggaoGroup.addView(guanggaoImageViews[i], margin);
            }
            // 翻页时切换指示点
            gViewPager.setOnPageChangeListener(new DianChangeListener());
            initJishi();
        }
    }

    class DianChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            // The page at position%length gets "select" and all others "selected". E.g. with 3
            // dots and position 1, dot 1 is set and dots 0 and 2 are reset.
            for (int i = 0; i < guanggaoImageViews.length; i++) {
                guanggaoImageViews[position % guanggaoImageViews.length].setBackgroundResource(R.drawable.select);

                if ((position % guanggaoImageViews.length) != i) {
                    guanggaoImageViews[i].setBackgroundResource(R.drawable.selected);
                }
            }
        }

    }

    /**
     * Serves the prebuilt page views; instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        /** 界面列表 */
        private List<View> viewList;

        /** 构造函数 */
        public ViewPagerAdapter(List<View> views) {
            viewList = views;
        }

        /** 获取数量 */
        @Override
        public int getCount() {
            return viewList.size();
        }

        /** 判断是否由对象生成界面 */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /** 销毁position位置的界面 */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        /** 初始化position位置的界面 */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            container.addView(view);
            return viewList.get(position);
        }
    }

    /**
     * Finds all views and wires the stepper and buy-now click handlers; the add-to-cart area is
     * wired in onCreate because it depends on the business state.
     */
    private void init() {
        shangpinMiaoshuWebView = (TouchWebView) findViewById(R.id.shangpinMiaoshuWebView);
        // 读取网页js
        shangpinMiaoshuWebView.getSettings().setJavaScriptEnabled(true);

        shangpinMiaoshuWebView.setWebViewClient(new JoeWebViewClient());

        shangpinMiaoshuLinearLayout = (LinearLayout) findViewById(R.id.shangpinMiaoshuLinearLayout);
        gViewPager = (ViewPager) findViewById(R.id.shangpinGuanggaoViewPager);
        guanggaoGroup = (ViewGroup) findViewById(R.id.shangpinGuanggaoViewGroup);
        guigeFlowLayout = (FlowLayout) findViewById(R.id.guigeFlowLayout);
        guigeLinearLayout = (LinearLayout) findViewById(R.id.guigeLinearLayout);

        danjiaTextView = (TextView) findViewById(R.id.shangpinDanjiaTextView);
        jia = (ImageView) findViewById(R.id.jiaImageView);
        jian = (ImageView) findViewById(R.id.jianImageView);
        shuliangTextView = (TextView) findViewById(R.id.shuliangTextView);

        jiaruGouwucheRelativeLayout = (RelativeLayout) findViewById(R.id.jiaruGouwucheRelativeLayout);
        lijiGoumaiRelativeLayout = (RelativeLayout) findViewById(R.id.lijiGoumaiRelativeLayout);
        jiaruGouwuche = (TextView) findViewById(R.id.jiaruGouwucheTextView);
        lijiGoumai = (TextView) findViewById(R.id.lijiGoumaiTextView);
        jiaruTextView = (TextView) findViewById(R.id.jiaruTextView);

        jia.setOnClickListener(this);
        jian.setOnClickListener(this);

        // The listener is on the text view, not its layout, matching the R.id.lijiGoumaiTextView
        // case in onClick.
        lijiGoumai.setOnClickListener(this);
    }

    /**
     * Loads every followed link inside the same WebView and returns true, so navigation does not
     * leave the description area.
     */
    private class JoeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jiaImageView:
                // The stepper reads the displayed count and writes it back, so the TextView holds
                // the only copy of the quantity.
                String str = shuliangTextView.getText().toString();
                shuliangTextView.setText(String.valueOf(Integer.parseInt(str) + 1));
                break;
            case R.id.jianImageView:
                String numStr = shuliangTextView.getText().toString();
                int num = Integer.parseInt(numStr) - 1;
                // The minus button clamps at 1: 2 becomes 1, and 1 becomes 0, which is shown as 1.
                shuliangTextView.setText(String.valueOf(num <= 1 ? 1 : num));
                break;
            case R.id.jiaruGouwucheRelativeLayout:

                // A zero count aborts with a toast before anything is written to AppStore.
                int shuliang = Integer.parseInt(shuliangTextView.getText().toString());
                if (shuliang == 0) {
                    UI.showToast("请选择商品数量");
                    break;
                }

                // With specs, the spec key, price, name and quantity overwrite
                // AppStore.shangpinVM; without specs, the quantity is added to the existing count,
                // e.g. 2 already there plus 3 chosen gives 5.
                if (listSize > 0) {
                    if (model == null) {
                        UI.showToast("请选择规格");
                        break;
                    }
                    AppStore.shangpinVM.guigekey = model.guigekey;
                    AppStore.shangpinVM.guigeJiage = model.guigeJiage;
                    AppStore.shangpinVM.guige = model.guige;
                    AppStore.shangpinVM.shuliang = shuliang;
                } else {
                    AppStore.shangpinVM.shuliang += shuliang;
                }

                // The flag and pop hand the result back through AppStore to the screen beneath.
                AppStore.gouwuche_fanhui = 1;
                UI.pop();
                break;
            case R.id.lijiGoumaiTextView:

                // Buying requires a logged-in user key; otherwise the login screen is opened and
                // nothing else happens.
                if (TextUtils.isEmpty(AppStore.user_key)) {
                    UI.push(DengluActivity.class);

                } else {
                    // Builds a one-item order keyed by shangpinkey, which replaces the whole
                    // AppStore.caidanMap before the confirm-order screen opens.
                    Map<String, CaidanListBoxVM> map = new HashMap<String, CaidanListBoxVM>();
                    CaidanListBoxVM vm = new CaidanListBoxVM();
                    int shuliang2 = Integer.parseInt(shuliangTextView.getText().toString());
                    if (shuliang2 == 0) {
                        UI.showToast("请选择商品数量");
                        break;
                    }
                    if (listSize > 0) {
                        if (model == null) {
                            UI.showToast("请选择规格");
                            break;
                        }
                        vm.kexuanguige = 1;
                        // With specs, the count is stored on the spec model itself, which goes
                        // into guigeMap under its guigekey.
                        model.shuliang = shuliang2;
                        vm.guigeMap.put(model.guigekey, model);
                    } else {
                        vm.kexuanguige = 0;
                        vm.danjia = danjia;
                        vm.shuliang = shuliang2;

                    }

                    vm.key = shangpinkey;
                    vm.canhefei = canhefei;
                    vm.mingcheng = shangpinmingcheng;

                    map.put(shangpinkey, vm);

                    AppStore.caidanMap = map;

                    UI.push(QuerendingdanActivity.class);
                }

                break;
        }
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setLeftImage(R.drawable.fanhui);

        titlebarUI.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any AppStore.diyongjuan value is cleared every time this screen becomes visible.
        if (AppStore.diyongjuan != null) {
            AppStore.diyongjuan = null;
        }
        // Each flag, once set to 1 by another screen, closes this screen on return and is reset so
        // it takes effect only once.
        if (AppStore.dingdan_fanhui == 1) {
            AppStore.dingdan_fanhui = 0;
            UI.pop();
        }
        if (AppStore.dc_fanhui == 1) {
            AppStore.dc_fanhui = 0;
            UI.pop();
        }
    }

    @Override
    public void zuobian(View v) {
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {
        // The right title action: with a non-zero count, the selection is packed into a new VM
        // that replaces AppStore.shangpinVM with gouwuche_fanhui set to -1; then CaidanActivity
        // opens with the shop extras and this screen finishes.
        CaidanListBoxVM vm = new CaidanListBoxVM();
        int shuliang = Integer.parseInt(shuliangTextView.getText().toString());
        if (shuliang != 0) {
            if (listSize > 0) {
                if (model == null) {
                    UI.showToast("请选择规格");
                    // A missing spec returns before any navigation, so the user stays on this
                    // screen.
                    return;
                }
                vm.kexuanguige = 1;
                model.shuliang = shuliang;
                vm.guigekey = model.guigekey;
                vm.shuliang = shuliang;
                vm.guigeJiage = model.guigeJiage;
                vm.guige = model.guige;
                vm.guigeMap.put(model.guigekey, model);
            } else {
                vm.kexuanguige = 0;
                vm.danjia = danjia;
                vm.shuliang = shuliang;
            }
            vm.key = shangpinkey;
            vm.canhefei = canhefei;
            vm.mingcheng = shangpinmingcheng;
            AppStore.shangpinVM = vm;
            AppStore.gouwuche_fanhui = -1;
        }

        // With a count of 0 AppStore is not touched, but the shop screen still opens.
        Intent intent = new Intent();
        intent.putExtra("shangjiakey", shangjiakey);
        intent.putExtra("address", jingtaiye);
        intent.putExtra("fapiao", fapiao);
        intent.putExtra("title", shangjiamingcheng);

        intent.setClass(this, CaidanActivity.class);
        startActivity(intent);

        finish();

    }
}
