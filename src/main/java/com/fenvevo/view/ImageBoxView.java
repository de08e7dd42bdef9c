/*
 * Shows a single picture with center-crop scaling. A non-empty thumbnail path from ImageBoxViewVM
 * is turned into a URL by CommonTool.getImageURL, and a fixed placeholder drawable is shown
 * otherwise. data() returns the model from the last bind.
 */
package com.fenvevo.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.viewmodel.ImageBoxViewVM;

public class ImageBoxView extends FrameLayout {
	
    private ImageBox imageBox;
    
    private ImageBoxViewVM model;


    public ImageBoxView(Context context) {
        super(context);
        init();
    }
    
    @SuppressWarnings("deprecation")
	public void init() {
        ViewExtensions.loadLayout(this, R.layout.view_imagebox);
        imageBox = (ImageBox) findViewById(R.id.tuImageBox);
        //长宽乘积不超过这个数字
        imageBox.getSource().setLimitSize(589824);
        imageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    
    public void bind(ImageBoxViewVM data) {
        this.model = data;
        // Both a null and an empty thumbnail path fall back to the placeholder.
        if(model.tupianSuoluetu!=null&&!model.tupianSuoluetu.isEmpty()){
	        
	        imageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianSuoluetu),null);
        }else{
        	imageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);
        }
    }

    public Object data() {
        return this.model;
    }
}
