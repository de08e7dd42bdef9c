/*
 * Shows one project-introduction row: an image from tupianUrl, a title and a description. The
 * image size limit is set once in init, and bind replaces the image and both texts for each row.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.XiangmujieshaoListBoxCellVM;
import com.fenvevo.tools.CommonTool;

public class XiangmujieshaoListBoxCell extends FrameLayout implements IView{
	private XiangmujieshaoListBoxCellVM model;
	private ImageBox xiangmuImageBox;//图片
	private TextView xiangmuTitleTextView;//项目名
	private TextView xingqingTextView;//详情
	
	public XiangmujieshaoListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_xiangmuxiangqing);
		this.init();
	}

	
	private void init(){
		xiangmuImageBox = (ImageBox) findViewById(R.id.xiangmuImageBox);
		xiangmuImageBox.getSource().setLimitSize(3145728);
		xiangmuTitleTextView = (TextView) findViewById(R.id.xiangmuTitleTextView);
		xingqingTextView = (TextView) findViewById(R.id.xingqingTextView);
	}
	@Override
	public void bind(Object data) {
		model=(XiangmujieshaoListBoxCellVM) data;
		// There is no empty-path fallback here: tupianUrl always goes through
		// CommonTool.getImageURL, even when it is null or empty.
		xiangmuImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), null);
		// Concatenating with "" turns a null title or jieshao into the text "null" instead of
		// failing.
		xiangmuTitleTextView.setText(""+model.title);
		xingqingTextView.setText(""+model.jieshao);
	}

}
