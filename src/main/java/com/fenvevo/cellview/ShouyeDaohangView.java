/*
 * Builds the home navigation grid: the constructor inflates view_huodonggrid and sets a
 * four-column GridLayout, and bind turns each ShouyeGridVM into a bound ShouyeGridCellView, added
 * in list order.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.controls.GridLayout;

import java.util.ArrayList;

public class ShouyeDaohangView  extends FrameLayout{

	private GridLayout gridLayout;
	
	
	public ShouyeDaohangView(Context context, ArrayList<ShouyeGridVM> models) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_huodonggrid);
		initView();
	}

	public void bind(ArrayList<ShouyeGridVM> models){
		// Each item is copied field by field into a fresh ShouyeGridVM, so any field not listed
		// here keeps its default in the cell; an empty list adds nothing.
		for(int i = 0;i <models.size();i ++){
			ShouyeGridVM model  =  new ShouyeGridVM();
			model.tiaozhuanDizhi = models.get(i).tiaozhuanDizhi;
			model.tupianSuoluetu = models.get(i).tupianSuoluetu;
			model.fuwuMingcheng = models.get(i).fuwuMingcheng;
			
			model.guanggaoTiaozhuanLeixing = models.get(i).guanggaoTiaozhuanLeixing;
			model.guanggaoTiaozhuanNeirong = models.get(i).guanggaoTiaozhuanNeirong;
			model.guanggaoTiaozhuanWangzhi = models.get(i).guanggaoTiaozhuanWangzhi;
			
			model.tiaozhuanLeixing = models.get(i).tiaozhuanLeixing;
			model.tiaozhuanGuanlianKey = models.get(i).tiaozhuanGuanlianKey;
			ShouyeGridCellView temp = new ShouyeGridCellView(getContext());
			temp.bind(model);
			// Cells are only ever appended and earlier ones stay, so a second bind adds to what
			// the grid already holds.
			gridLayout.addView(temp);
		}
		
	}
	
	private void initView(){
		gridLayout = (GridLayout)findViewById(R.id.huodongGridLayout);
		gridLayout.setColumnCount(4);
	}

}
