/*
 * Renders one list row from a ZuixinhuatiListBoxCellVM. The row shows a title, a time and content
 * text, up to three thumbnails, a circular avatar, the author name, and two counts. The
 * constructor inflates the layout and configures the four image controls once. bind runs on each
 * new model and sets every text and the image row's visibility, so none of them keeps a value from
 * an earlier binding. Each remote image is requested as AppStore.paomian_qianzhui followed by its
 * stored path, with HuoquhouzhuiTool.huoquhouzhui applied to that same unprefixed path as the
 * second argument.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.controls.ImageFrame;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ZuixinhuatiListBoxCellVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;

/**
 * 最新话题界面的ListBox
 *
 */
public class ZuixinhuatiListBoxCell extends FrameLayout implements IView,View.OnClickListener {
    private ZuixinhuatiListBoxCellVM model;

    private TextView titleTextView;  //标题
    private TextView timerTextView; //时间
    private TextView contentTextView; //内容
    private LinearLayout tuLinearLayout; //包含图片的那个LinearLayout
    /**
     * Fixed slots for the first three entries of huatitupianUrlList, in list order.
     */
    private ImageBox oneImageBox,twoImageBox,threeImageBox;
    private ImageFrame createImageFrame; //创建人图片
    private TextView createTextView; //创建人名称
    private TextView zanTextView; //赞
    private TextView pinglunTextView; //评论

    public ZuixinhuatiListBoxCell(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_listbox_zuixinhuati);
        init();
    }

    private void init()
    {
        titleTextView = (TextView)findViewById(R.id.titleTextView);
        timerTextView = (TextView)findViewById(R.id.timerTextView);
        contentTextView = (TextView)findViewById(R.id.contentTextView);
        tuLinearLayout = (LinearLayout)findViewById(R.id.tuLinearLayout);
        oneImageBox = (ImageBox)findViewById(R.id.oneImageBox);
        oneImageBox.getSource().setLimitSize(512*1152);
        // CENTER_CROP scales each thumbnail to fill its box while keeping its aspect ratio, and
        // crops what overflows.
        oneImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);

        twoImageBox = (ImageBox)findViewById(R.id.twoImageBox);
        twoImageBox.getSource().setLimitSize(512*1152);
        twoImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
        threeImageBox = (ImageBox)findViewById(R.id.threeImageBox);
        threeImageBox.getSource().setLimitSize(512*1152);
        threeImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);

        createImageFrame = (ImageFrame)findViewById(R.id.createImageFrame);
        // The avatar is clipped to a circle. Its limit, 640*1280, is set separately from the
        // 512*1152 used for the thumbnails.
        createImageFrame.setShape(ImageFrame.Shape.Circle);
        createImageFrame.getSource().setLimitSize(640*1280);

        createTextView = (TextView)findViewById(R.id.createTextView);
        zanTextView = (TextView)findViewById(R.id.zanTextView);
        pinglunTextView = (TextView)findViewById(R.id.pinglunTextView);
    }

    @Override
    public void bind(Object arg0) {
        model = (ZuixinhuatiListBoxCellVM)arg0;

        // Each text is set when it is non-null and non-empty. Otherwise the TextView is cleared.
        if(model.title != null && !model.title.isEmpty())
        {
            titleTextView.setText(model.title);
        }else{
            titleTextView.setText("");
        }
        if(model.time != null && !model.time.isEmpty())
        {
            timerTextView.setText(model.time);
        }else{
            timerTextView.setText("");
        }
        if(model.content != null && !model.content.isEmpty())
        {
            contentTextView.setText(model.content);
        }else{
            contentTextView.setText("");
        }

        // A null or empty list hides the whole image row. The three boxes then keep whatever
        // visibility and image the previous bind gave them, but none of them is shown.
        if(model.huatitupianUrlList != null && model.huatitupianUrlList.size() > 0)
        {
            tuLinearLayout.setVisibility(View.VISIBLE);

            // Only indexes 0, 1 and 2 have a box. Later entries are iterated but not shown. All
            // boxes are hidden first; for a 2-item list, boxes one and two become visible and box
            // three stays hidden.
            oneImageBox.setVisibility(View.GONE);
            twoImageBox.setVisibility(View.GONE);
            threeImageBox.setVisibility(View.GONE);
            // Each pass matches at most one of the three index checks below. Passes from index 3
            // onward match none of them.
            for(int count=0;count<model.huatitupianUrlList.size();count++)
            {
                if(count == 0)
                {
                    oneImageBox.setVisibility(View.VISIBLE);
                    // An entry with a null or empty url still makes its box visible, and the box
                    // shows the luntan_imagebox placeholder.
                    if(model.huatitupianUrlList.get(count).url != null && !model.huatitupianUrlList.get(count).url.isEmpty())
                    {
                        // For a stored url a.jpg, the requested address is paomian_qianzhui
                        // followed by a.jpg. huoquhouzhui receives a.jpg itself, without the
                        // prefix.
                        oneImageBox.getSource().setImageUrl(AppStore.paomian_qianzhui+model.huatitupianUrlList.get(count).url,HuoquhouzhuiTool.huoquhouzhui(model.huatitupianUrlList.get(count).url));
                    }else{
                        oneImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);
                    }
                }
                if(count == 1)
                {
                    twoImageBox.setVisibility(View.VISIBLE);
                    if(model.huatitupianUrlList.get(count).url != null && !model.huatitupianUrlList.get(count).url.isEmpty())
                    {
                        twoImageBox.getSource().setImageUrl(AppStore.paomian_qianzhui+model.huatitupianUrlList.get(count).url,HuoquhouzhuiTool.huoquhouzhui(model.huatitupianUrlList.get(count).url));
                    }else{
                        twoImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);
                    }
                }
                if(count == 2)
                {
                    threeImageBox.setVisibility(View.VISIBLE);
                    if(model.huatitupianUrlList.get(count).url != null && !model.huatitupianUrlList.get(count).url.isEmpty())
                    {
                        threeImageBox.getSource().setImageUrl(AppStore.paomian_qianzhui+model.huatitupianUrlList.get(count).url,HuoquhouzhuiTool.huoquhouzhui(model.huatitupianUrlList.get(count).url));
                    }else{
                        threeImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);
                    }
                }
            }
        }else{
            tuLinearLayout.setVisibility(View.GONE);
        }

        if(model.createavatar != null && !model.createavatar.isEmpty())
        {
            // The avatar uses the same prefix scheme as the thumbnails. A missing avatar falls
            // back to luntan_user rather than the thumbnail placeholder.
            createImageFrame.getSource().setImageUrl(AppStore.paomian_qianzhui + model.createavatar,HuoquhouzhuiTool.huoquhouzhui(model.createavatar));
        }else{
            createImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
        }
        // A null or empty createname clears the name text, so no earlier author's name remains.
        if(model.createname != null && !model.createname.isEmpty())
        {
            createTextView.setText(model.createname);
        }else{
            createTextView.setText("");
        }
        // Concatenation gives setText a String. A numeric count such as 12 therefore shows as 12
        // instead of being taken as a resource id by the setText(int) overload.
        pinglunTextView.setText("" + model.responsecount);
        zanTextView.setText("" + model.lovecount);
    }

    @Override
    public void onClick(View v) {
    }
}
