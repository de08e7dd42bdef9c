/*
 * List row for one activity. The constructor inflates cell_huodong and looks up each view once,
 * and bind() copies a HuodongVM into those views. A tap on the outer layout builds a detail path
 * into AppStore.huodongjingtaiye and then pushes HuodongWebViewActivity. The click handler reads
 * the model kept by the latest bind(), so bind() must run before the row can be tapped.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.HuodongWebViewActivity;
import com.fenvevo.cellviewmodel.HuodongVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;

//活动列表cell
public class HuodongCellView extends FrameLayout implements IView, View.OnClickListener {

    private RelativeLayout huodongRelativeLayout;
    private ImageBox imageBox;
    private TextView biaoti;
    private TextView renshu;
    private TextView didian;
    private TextView shijian;

    public HuodongCellView(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_huodong);
        initView();
    }

    private HuodongVM model;

    private void initView() {

        huodongRelativeLayout = (RelativeLayout) findViewById(R.id.huodongRelativeLayout);

        imageBox = (ImageBox) findViewById(R.id.hdImageBox);
        // The image source gets a limit of 1024 * 200 = 204800, a fifth of the 1024 * 1024 used by
        // HuodongListBoxCellView.
        imageBox.getSource().setLimitSize(1024 * 200);
        biaoti = (TextView) findViewById(R.id.huodongbiaoti);
        renshu = (TextView) findViewById(R.id.huodongbaomingrenshu);
        didian = (TextView) findViewById(R.id.huodongdidian);
        shijian = (TextView) findViewById(R.id.huodongshijian);
        // Only the outer layout is given this listener, so onClick sees no other id from this
        // cell.
        huodongRelativeLayout.setOnClickListener(this);

    }

    @Override
    public void bind(Object data) {
        model = (HuodongVM) data;

        // A null or empty url shows the bundled placeholder. Any other value is expanded by
        // CommonTool.getImageURL before loading, and the second argument is null.
        if (model.url == null || model.url.equals("")) {
            imageBox.getSource().setImageResourceID(R.drawable.morentupian);
        } else {
            imageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);
        }

        biaoti.setText(model.biaoti);

        // renshu is joined as it is, so a count of 12 shows as "12人报名".
        renshu.setText(model.renshu + "人报名");

        didian.setText("地址:" + model.didian);

        shijian.setText("时间:" + model.shijian);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.huodongRelativeLayout:
                // Builds the path from the bound row's key and the current AppStore.user_key. For
                // example, key a1 and user key u9 give
                // /QiantaiHuodong/TieziDetail?key=a1&leixing=1&userKey=u9. The field is assigned
                // before UI.push opens the next screen.
                AppStore.huodongjingtaiye = "/QiantaiHuodong/TieziDetail?"
                        + "key=" + model.key
                        + "&leixing=1" + "&userKey=" + AppStore.user_key;
                UI.push(HuodongWebViewActivity.class);
                break;
            default:
                break;
        }
    }

}
