/*
 * Shows a dish without a picture as a name and ¥ price row, with a toggle that puts it on or takes
 * it off the shared AppStore.canyin_dingdanList. bind copies the name and price, restores the
 * selection from the list when AppStore.delete is 1, then makes sure a chosen dish has an entry in
 * the list. onClick flips model.xuanze and either appends a new CanyinDingdanViewVM or removes the
 * one kept in vm. The drawable on yudingImageView follows xuanze.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.Xuancan_WutuListBoxCellVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;

import java.text.DecimalFormat;

/*
 * 无图选餐cell
 */
public class Xuancan_WutuListBoxCell extends FrameLayout implements IView, OnClickListener{
	private RelativeLayout yudingRelativeLayout;
	private ImageView yudingImageView;
	private TextView nameTextView;
	private TextView jiageTextView;
	
	private Xuancan_WutuListBoxCellVM model;
	/**
	 * The list entry standing for this dish; the deselect branch of onClick removes exactly this
	 * object.
	 */
	private CanyinDingdanViewVM vm;
    DecimalFormat df=new DecimalFormat("0.00");  
	public Xuancan_WutuListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_xuancan_wutu);
		
		findView();
	}
	
	//初始化视图
	private void findView(){
		yudingRelativeLayout = (RelativeLayout)findViewById(R.id.yudingRelativeLayout);
		nameTextView = (TextView)findViewById(R.id.nameTextView);
		jiageTextView = (TextView)findViewById(R.id.jiageTextView);
		yudingRelativeLayout.setOnClickListener(this);
		yudingImageView = (ImageView)findViewById(R.id.yudingImageView);
	}
	
	//绑定数据模型
	@Override
	public void bind(Object arg0) {
		model = (Xuancan_WutuListBoxCellVM)arg0;
		//设置餐名
		nameTextView.setText(""+model.canming);
		//设置价格
		jiageTextView.setText("¥ "+df.format(model.jiage));
		
		
		//恢复数据
		if(AppStore.delete == 1){
			// Every entry with this key is removed, and i-- keeps the index on the element that
			// moved into the freed slot. For [a, k, k], the first k is removed at i = 1, the
			// second k moves to 1 and is checked next. The block below then finds no entry with
			// this key and appends one new entry, so restoring replaces all matches with a single
			// one at the end.
			for (int i = 0; i < AppStore.canyin_dingdanList.size(); i++) {
				if(AppStore.canyin_dingdanList.get(i).key.equals(model.key)){
						model.xuanze = true;
						vm = AppStore.canyin_dingdanList.get(i);
						AppStore.canyin_dingdanList.remove(vm);
						i--;
				}
			}
		}
		
		//判断是否被选中
		if(model.xuanze == true){
			// A bind of a chosen row reuses the entry with this key, or appends a new entry built
			// from this model. xuancan_select marks a chosen row and xuancan_selected an unchosen one.
			vm = null;
			for (int i = 0; i < AppStore.canyin_dingdanList.size(); i++) {
				if(AppStore.canyin_dingdanList.get(i).key.equals(model.key)){
					vm = AppStore.canyin_dingdanList.get(i);
					break;
				}
			}
			if(vm == null){
				vm = new CanyinDingdanViewVM(model);
				AppStore.canyin_dingdanList.add(vm);
			}
			yudingImageView.setImageResource(R.drawable.xuancan_select);
		}else{
			yudingImageView.setImageResource(R.drawable.xuancan_selected);
		}
	}

	//点击事件
	@Override
	public void onClick(View arg0) {
		if(yudingRelativeLayout.getId() == arg0.getId()){
			if(model.xuanze == false){
				yudingImageView.setImageResource(R.drawable.xuancan_select);
				model.xuanze = true;
				// A new entry is built on every select. Whether an older entry is dropped before
				// the append depends on how CanyinDingdanViewVM defines equality for contains and
				// remove.
				vm = new CanyinDingdanViewVM(model);
				if(AppStore.canyin_dingdanList.contains(vm)){
					AppStore.canyin_dingdanList.remove(vm);
				}
				AppStore.canyin_dingdanList.add(vm);
			}else{
				yudingImageView.setImageResource(R.drawable.xuancan_selected);
				model.xuanze = false;
				// Deselecting removes the entry kept in vm, the one added by the last select or
				// bind.
				AppStore.canyin_dingdanList.remove(vm);
			}
		}
	}
}
