/*
 * Profile-completion form: each row opens a sub-screen (name, nickname, city and project), a date
 * picker or a gender dialog, and sub-screens hand values back through AppStore.ws_* fields that
 * shuaxinshuju copies into the labels. For an existing user the current profile is fetched first;
 * during registration (AppStore.zhuce == 1) nothing is fetched and the global user key is blanked
 * until submit succeeds. The finish button reads every value back from the labels, validates them
 * in a fixed order, splits the city-and-project text and posts the profile; on success it clears
 * the ws_* staging fields and sets login_refresh.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.XingbieListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.DateTool;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.XingbieView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("unused")
public class WanShanZiLiaoActivity extends JichuActivity implements View.OnClickListener, TitlebarListener, XingbieListener {

    private TitlebarUI titlebar;
    private LinearLayout xingmingLinearLayout, nichengLinearLayout, shengriLinearLayout,
            xingbieLinearLayout, xiangmuLinearLayout;
    private TextView xingmingTextView, nichengTextView, shengriTextView,
            xingbieTextView, xiangmuTextView,renzhengTextView, wanchengTextView;
    /**
     * Gender code used throughout: 1 means 女, 2 means 男, 0 means none chosen.
     */
    private int xingbie = 0;
    /**
     * user_key is captured in onCreate and used for the submit, since AppStore.user_key may be
     * blanked during registration.
     */
    private String user_key, chengshi, name, nicheng, shengri, xiangmu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wanshanziliao);
        init();
        initTitleBar();
        // In the registration flow the key is kept in the field and AppStore.user_key becomes "",
        // so code reading the global key sees none until the submit callback sets it to null; in
        // the other flow the key stays and the profile is fetched.
        if (AppStore.zhuce != 1) {
            user_key = AppStore.user_key;
            Interface();
        } else {
            user_key = AppStore.user_key;
            AppStore.user_key = "";
        }
    }


    private void initTitleBar() {
        titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebar.setTitle("完善资料");
        titlebar.setLeftImage(R.drawable.fanhui);
        titlebar.setListener(this);
    }

    private void init() {
        xingmingLinearLayout = (LinearLayout) findViewById(R.id.xingmingLinearLayout);
        xingmingLinearLayout.setOnClickListener(this);
        nichengLinearLayout = (LinearLayout) findViewById(R.id.nichengLinearLayout);
        nichengLinearLayout.setOnClickListener(this);
        shengriLinearLayout = (LinearLayout) findViewById(R.id.shengriLinearLayout);
        shengriLinearLayout.setOnClickListener(this);
        xingbieLinearLayout = (LinearLayout) findViewById(R.id.xingbieLinearLayout);
        xingbieLinearLayout.setOnClickListener(this);
        xiangmuLinearLayout = (LinearLayout) findViewById(R.id.xiangmuLinearLayout);
        xiangmuLinearLayout.setOnClickListener(this);

        xingmingTextView = (TextView) findViewById(R.id.xingmingTextView);
        nichengTextView = (TextView) findViewById(R.id.nichengTextView);
        shengriTextView = (TextView) findViewById(R.id.shengriTextView);
        xingbieTextView = (TextView) findViewById(R.id.xingbieTextView);
        xiangmuTextView = (TextView) findViewById(R.id.xiangmuTextView);
        renzhengTextView = (TextView) findViewById(R.id.renzhengTextView);
        wanchengTextView = (TextView) findViewById(R.id.wanchengTextView);
        wanchengTextView.setOnClickListener(this);
    }

    /**
     * Static, so its value outlives any one instance of this screen; it becomes 1 once the
     * city-and-project row is tapped and then makes shuaxinshuju blank the certification label
     * when ws_renzheng is empty.
     */
    static int chengshi_caozuo = 0;

    /**
     * Name is only overwritten when a value is staged, while nickname is cleared when none is;
     * gender text changes only for codes 1 and 2, so 0 leaves whatever is shown.
     */
    public void shuaxinshuju() {
        if (!TextUtils.isEmpty(AppStore.ws_xingming)) {
            xingmingTextView.setText(AppStore.ws_xingming);
        }
        if (!TextUtils.isEmpty(AppStore.ws_nicheng)) {
            nichengTextView.setText(AppStore.ws_nicheng);
        } else {
            nichengTextView.setText("");
        }
        // The project label is the city alone, or city and project joined by three spaces, e.g. "A
        // B"; the submit splits on that separator, so both must use the same format.
        if (AppStore.ws_shi != null && !AppStore.ws_shi.isEmpty()) {
            xiangmuTextView.setText("" + AppStore.ws_shi);

            if (AppStore.ws_xiangmu != null && !AppStore.ws_xiangmu.isEmpty()) {
                xiangmuTextView.setText(AppStore.ws_shi + "   " + AppStore.ws_xiangmu);
            }

        }
        // Once the project row has been used, an empty certification value blanks the label;
        // before that, an empty value leaves the fetched certification name in place.
        if (chengshi_caozuo == 1) {
            if (AppStore.ws_renzheng != null && !AppStore.ws_renzheng.isEmpty()) {
                renzhengTextView.setText("" + AppStore.ws_renzheng);

            } else {
                renzhengTextView.setText("");
            }
        } else {
            if (AppStore.ws_renzheng != null && !AppStore.ws_renzheng.isEmpty()) {
                renzhengTextView.setText("" + AppStore.ws_renzheng);
            }
        }
        if (AppStore.ws_xingbie == 1) {
            xingbieTextView.setText("女");
        } else if (AppStore.ws_xingbie == 2) {
            xingbieTextView.setText("男");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wanchengTextView:
                // All values come from the labels rather than from AppStore, so whatever is
                // displayed, whether fetched or staged, is what gets submitted.
                name = xingmingTextView.getText().toString();
                nicheng = nichengTextView.getText().toString();
                shengri = shengriTextView.getText().toString();
                // The label text is mapped back to the gender code; any other text gives 0, which
                // the check below rejects.
                if (xingbieTextView.getText().toString().trim().equals("女")) {
                    xingbie = 1;
                } else if (xingbieTextView.getText().toString().trim().equals("男")) {
                    xingbie = 2;
                } else {
                    xingbie = 0;
                }
                xiangmu = xiangmuTextView.getText().toString();
                if (name == null || name.equals("")) {
                    UI.showMessage("请输入真实姓名");
                    return;
                }
                if (shengri == null || shengri.equals("")) {
                    UI.showMessage("请选择生日");
                    return;
                }
                String shengri = shengriTextView.getText().toString();

                // Today is formatted and parsed again so it becomes midnight of the current day; a
                // birthday equal to today has an equal time and passes, while tomorrow is later
                // and is rejected.
                DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dt1 = df.parse(shengri);
                    Date dt2 = df.parse(df.format(new Date()));

                    if (dt1.getTime() > dt2.getTime()) {
                        UI.showMessage("生日必须小于当前时间");
                        return;
                    }
                } catch (Exception exception) {
                    Log.i("error", "" + exception);
                }
                if (xingbie == 0) {
                    UI.showMessage("请选择性别");
                    return;
                }
                if (xiangmu == null || xiangmu.equals("")) {
                    UI.showMessage("请选择项目");
                    return;
                }

                // city and project are shown joined by three spaces
                String[] x = xiangmu.split("   ");
                // With only a city shown, e.g. "A", the split gives one part and the user is asked
                // to choose a project; "A   B" gives city "A" and project "B".
                if (x.length == 1) {
                    UI.showMessage("请选择项目");
                    return;
                }

                shengri = shengriTextView.getText().toString().trim().toString();
                chengshi = x[0].toString();
                xiangmu = x[1].toString();


                // The city and project keys come from AppStore, set by data or by the sub-screens,
                // while the names come from the split label text.
                ServiceShell.yonghuWanshanZiliaoTijiao(user_key, name, nicheng, shengri, xingbie, AppStore.ws_shikey,
                        chengshi, AppStore.ws_xiangmuKey, xiangmu, "", "", "", "",
                        1, new DataCallback<ResultSM>() {
                            @Override
                            public void run(ServiceContext context, ResultSM result) {
                                // Name and nickname are saved to SharedPreferences on any
                                // successful call, but the screen is popped and the staged values
                                // cleared only when the result is not null.
                                if (context.isSucceeded()) {
                                    SharedPreferencesTool.putString(WanShanZiLiaoActivity.this, "lianxiren", name);
                                    SharedPreferencesTool.putString(WanShanZiLiaoActivity.this, "nicheng", nicheng);
                                    if (result != null) {
                                        UI.pop();
                                        AppStore.ws_xingming = null;
                                        AppStore.ws_nicheng = null;
                                        AppStore.ws_shi = null;
                                        AppStore.ws_xiangmu = null;
                                        AppStore.ws_renzheng = null;
                                        if (AppStore.zhuce == 1) {
                                            AppStore.user_key = null;
                                        }
                                        AppStore.ws_xingbie = 0;
                                        AppStore.login_refresh = true;
                                    }
                                }
                            }
                        });

                break;

            case R.id.xingmingLinearLayout:
                UI.push(WanShan_XingmingActivity.class);
                break;
            case R.id.nichengLinearLayout:
                UI.push(WanShan_NiChengActivity.class);

                break;
            case R.id.shengriLinearLayout:
                DateTool.textView = shengriTextView;
                DateTool.xuanzeriqi(this);
                break;
            case R.id.xingbieLinearLayout:
                XingbieView view = new XingbieView(this);
                view.setListener(this);
                L.dialog.overlayContent(view, -1, -1, 0, null);
                break;
            case R.id.xiangmuLinearLayout:
                // Marks the city-and-project row as used and resets xiangmu_tiaozhuan to 0 before
                // opening the city list.
                chengshi_caozuo = 1;
                AppStore.xiangmu_tiaozhuan = 0;
                UI.push(WanShan_ChengshiActivity.class);
                break;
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Staged values are applied only when a sub-screen has set ws_xiangmu_fanhui to 1, and the
        // flag is reset so later resumes do not apply them again.
        if (AppStore.ws_xiangmu_fanhui == 1) {
            shuaxinshuju();
        }
        AppStore.ws_xiangmu_fanhui = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void nan(View view) {
        // The choice is stored as a code in ws_xingbie and shown through shuaxinshuju, which also
        // refreshes every other label from its staged value.
        AppStore.ws_xingbie = 2;
        shuaxinshuju();
    }

    @Override
    public void nv(View view) {
        AppStore.ws_xingbie = 1;
        shuaxinshuju();
    }


    /**
     * Uses the global user key, which this path leaves set because it only runs outside
     * registration; a failure or null result changes nothing on screen.
     */
    private void Interface() {
        ServiceShell.huoquYonghuZiliaoInYonghuRest(AppStore.user_key, new DataCallback<YonghuSM>() {
            @Override
            public void run(ServiceContext context, YonghuSM yonghu) {
                if (context.isSucceeded()) {
                    if (yonghu != null) {
                        data(yonghu);
                    }
                }
            }
        });
    }

    /**
     * Fills the labels from the server profile and copies nickname and the city, project and
     * certification keys into AppStore, so a later submit sends these keys unless a sub-screen
     * replaces them.
     */
    private void data(YonghuSM yonghu) {
        xingmingTextView.setText(yonghu.zhenshiXingming == null ? "" : yonghu.zhenshiXingming);
        nichengTextView.setText(yonghu.nicheng == null ? "" : yonghu.nicheng);
        // The birth-date string is cut at its first space, dropping any time part so the label
        // holds only the yyyy-MM-dd date the submit check parses.
        shengriTextView.setText(yonghu.chushengRiqiStr.split(" ")[0]);

        if (yonghu.xingbie == 1) {
            xingbieTextView.setText("女");
        }
        if (yonghu.xingbie == 2) {
            xingbieTextView.setText("男");
        }
        // The project label is filled only when both city and project names are present, in the
        // same three-space format the submit splits.
        if (yonghu.suozaiXiangmuShengshiMingcheng != null && yonghu.suozaiXiangmuMingcheng != null) {
            xiangmuTextView.setText(yonghu.suozaiXiangmuShengshiMingcheng + "   " + yonghu.suozaiXiangmuMingcheng);
        }
        AppStore.ws_nicheng = yonghu.nicheng;
        AppStore.ws_xiangmuKey = yonghu.suozaiXiangmuKey;
        AppStore.ws_renzhengKey = yonghu.renzhengDanweiKey;
        AppStore.ws_shikey = yonghu.suozaiXiangmuShengshiKey;
        renzhengTextView.setText(yonghu.renzhengDanweiMingcheng == null ? "" : yonghu.renzhengDanweiMingcheng);
    }

}
