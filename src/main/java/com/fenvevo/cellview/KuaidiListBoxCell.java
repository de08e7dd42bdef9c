/*
 * List row for a courier contact. bind() shows the company, courier name and phone number from a
 * KuaidiListBoxVM. Tapping the phone icon opens a DianhuaView dialog through L.dialog, and when
 * the dialog calls dadianhua() back, the dialer opens with the model's number. Both the click and
 * the callback read the model from the latest bind().
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.KuaidiListBoxVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.view.DianhuaView;

public class KuaidiListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{
	
	private LinearLayout leftLinearLayout;//最左侧的视图
	
	private TextView kuaidigongsiTextView;
	
	private TextView kuaidiyuanTextView;
	
	private TextView dianhuaTextView;
	private ImageView dianhuaImageView;//打电话按钮
	
	private KuaidiListBoxVM model;
	
	public KuaidiListBoxCell(Context context) {
		
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_kuaidi);
		init();
	}
	
	
	private void init() {
		
		// The company and courier text views are filled in bind(), which runs on every bind, while
		// these lookups happen only once per cell.
		kuaidigongsiTextView=(TextView)findViewById(R.id.kuaidigongsiTextView);//快递公司TV
		kuaidiyuanTextView=(TextView)findViewById(R.id.kuaidiyuanTextView);
		
		dianhuaTextView=(TextView)findViewById(R.id.dianhuaTextView);
		
		dianhuaImageView=(ImageView)findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		
		leftLinearLayout=(LinearLayout)findViewById(R.id.leftLinearLayout);
		leftLinearLayout.setOnClickListener(this);
		
	}
	
	@Override
	public void bind(Object data) {
		
		model=(KuaidiListBoxVM)data;
		
		// Each field is set only when it is non-null and non-empty. Otherwise the TextView is
		// cleared so no text from an earlier bind remains.
		if (model.gongsimingcheng!=null && !model.gongsimingcheng.isEmpty()) {
			
			// The value is already known to be non-null here, so adding "" only copies it into a
			// new String.
			kuaidigongsiTextView.setText(""+model.gongsimingcheng);
		} else {
			kuaidigongsiTextView.setText("");
		}
		
		if (model.kuaidiyuan!=null && !model.kuaidiyuan.isEmpty()) {
			
			kuaidiyuanTextView.setText(""+model.kuaidiyuan);
		} else {
			kuaidiyuanTextView.setText("");
		}
		
		if (model.dianhua!=null && !model.dianhua.isEmpty()) {
			
			dianhuaTextView.setText(""+model.dianhua);
		} else {
			dianhuaTextView.setText("");
		}
		
	}

	@Override
	public void onClick(View v) {
		
		// Compares against the id of the view found in init(), which gives the same result as
		// testing R.id.dianhuaImageView directly.
		if (dianhuaImageView.getId() == v.getId()) {//电话
			// Passes "" as the key argument, where the merchant cells pass model.key. The type
			// argument is 2, as in those cells.
			DianhuaView dianhuaView = new DianhuaView(getContext(), model.dianhua,"",2);
			dianhuaView.setDianhualistener(this);
			// The dialog is shown as an overlay through L.dialog with the arguments -1, -1, 0 and
			// null, the same as in the other cells.
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		
	}


	@Override
	public void dadianhua() {

		Intent intent = new Intent();  
        // ACTION_DIAL only fills the dial pad. The user still confirms the call.
        intent.setAction(Intent.ACTION_DIAL);  
        // If dianhua was null or empty at bind time, the number shown is blank, but this URI still
        // uses the model value directly, for example tel:null.
        intent.setData(Uri.parse("tel:"+model.dianhua));  
        getContext().startActivity(intent); 
		
	}

	
}
