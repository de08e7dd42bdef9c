/*
 * List row that shows an image, a title and a validity period from a HuodongListBoxVM. The
 * constructor inflates cell_listbox_huodong and caches the views. bind() fills them and uses
 * model.name to choose between two date sources and formats.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.HuodongListBoxVM;
import com.fenvevo.tools.CommonTool;

/**
 * 显示列表的cell
 */
public class HuodongListBoxCellView extends FrameLayout implements IView {

    private ImageBox imageBox;
    private TextView biaotiTextView;
    private TextView youxiaoqiTextView;

    public HuodongListBoxCellView(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_listbox_huodong);
        init();
    }

    private HuodongListBoxVM model;


    private void init() {
        imageBox = (ImageBox) findViewById(R.id.huodongImageBox);
        // The limit is 1024 * 1024 = 1048576.
        imageBox.getSource().setLimitSize(1024 * 1024);

        biaotiTextView = (TextView) findViewById(R.id.huodongbiaoti);
        youxiaoqiTextView = (TextView) findViewById(R.id.huodongyouxiaoqi);

    }

    @Override
    public void bind(Object data) {
        model = (HuodongListBoxVM) data;

        // A null or empty url falls back to the placeholder drawable. Otherwise the value goes
        // through CommonTool.getImageURL.
        if (model.url == null || model.url.equals("")) {
            imageBox.getSource().setImageResourceID(R.drawable.morentupian);
        } else {
            imageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);
        }


        biaotiTextView.setText(model.biaoti);

        // Here model.name must be non-null. Rows named "youhuiquan" take their dates as strings
        // from kaishi and jieshu, and all other rows use kaishishijian and jieshushijian.
        if (model.name.equals("youhuiquan")) {

            // Keeps the first ten characters and swaps dashes for slashes, so text shaped like
            // yyyy-MM-dd hh:mm becomes yyyy/MM/dd. A string shorter than ten characters makes
            // substring throw StringIndexOutOfBoundsException.
            String kaishiString = model.kaishi.substring(0, 10).replace("-", "/");

            String jieshuString = model.jieshu.substring(0, 10).replace("-", "/");

            youxiaoqiTextView.setText(kaishiString + "-" + jieshuString);

        } else {
            // Joins the getYear, getMonth and getDay results of both date objects as start and
            // end, with a dash between them. Each part is printed exactly as returned, and no zero
            // padding is added here.
            youxiaoqiTextView.setText(model.kaishishijian.getYear()
                    + "/" + model.kaishishijian.getMonth()
                    + "/" + model.kaishishijian.getDay()
                    + "-" + model.jieshushijian.getYear()
                    + "/" + model.jieshushijian.getMonth()
                    + "/" + model.jieshushijian.getDay());
        }
    }

}
