/*
 * Renders one notice row from a TongzhigonggaoListBoxVM. The constructor inflates the layout and
 * finds the three text views once, and bind fills them for each row. Which secondary view shows
 * depends on the shared AppStore.wenjuan value read at bind time, so the same cell type shows
 * either a date or an unread marker.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.TongzhigonggaoListBoxVM;
import com.fenvevo.state.AppStore;

public class TongzhigonggaoListBoxCell extends FrameLayout implements IView{
	private TongzhigonggaoListBoxVM model;
	private TextView tongzhimingchengTextView;//通知名称
	private TextView newbiaoshiTextView;//未读标识
	private TextView createTextView;//发布时间
	
	public TongzhigonggaoListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_tongzhigonggao);
		this.init();
	}
	
	private void init(){
		tongzhimingchengTextView = (TextView) findViewById(R.id.tongzhimingchengTextView);
		newbiaoshiTextView = (TextView) findViewById(R.id.newbiaoshiTextView);
		createTextView = (TextView) findViewById(R.id.createTextView);
	}

	@Override
	public void bind(Object data) {
		model=(TongzhigonggaoListBoxVM) data;
		tongzhimingchengTextView.setText(model.tongzhimingcheng);
		// When wenjuan is 2, the first ten characters of createTime are shown, so createTime must
		// be non-null and at least ten characters long or substring throws.
		if(AppStore.wenjuan==2){
			createTextView.setVisibility(View.VISIBLE);
			newbiaoshiTextView.setVisibility(View.GONE);
			createTextView.setText(model.createTime.substring(0, 10));
		}else if(AppStore.wenjuan==1){
			createTextView.setVisibility(View.GONE);
			// When wenjuan is 1, the marker shows only for zhuangtai 0. Any other wenjuan value
			// leaves both visibilities as they already were.
			if(model.zhuangtai==0){
				newbiaoshiTextView.setVisibility(View.VISIBLE);
			}else{
				newbiaoshiTextView.setVisibility(View.GONE);
			}
		}
	}
}
