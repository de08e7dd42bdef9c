/*
 * Shows one service entry as an icon above a label and opens a destination when the entry's
 * background is tapped. bind stores an AddFuwuViewVM and draws its tuId and name; onClick then
 * matches model.name against fixed labels, so bind has to run before any tap. Most labels push an
 * activity through UI.push. Some first compare AppStore.user_suozaiXiangmuKey with one fixed key
 * and otherwise only show a message. Others write AppStore fields (wenjuan, tianjin, webview,
 * tianjin_type) just before the push, so those values are in place when the next screen starts.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CanyinActivity;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.FangyuanchaxunActivity;
import com.fenvevo.activity.HuiyishiyuyueActivity;
import com.fenvevo.activity.JianshenActivity;
import com.fenvevo.activity.KuaidiActivity;
import com.fenvevo.activity.LifuActivity;
import com.fenvevo.activity.LipinActivity;
import com.fenvevo.activity.RuzhuqiyeActivity;
import com.fenvevo.activity.ShineibaojieActivity;
import com.fenvevo.activity.SongshuiActivity;
import com.fenvevo.activity.Tianjinwutu_tongyongActivity;
import com.fenvevo.activity.TongzhigonggaoActivity;
import com.fenvevo.activity.WenjuanActivity;
import com.fenvevo.activity.XianguoActivity;
import com.fenvevo.activity.XianhuaActivity;
import com.fenvevo.activity.XiyiActivity;
import com.fenvevo.activity.YouhuiquanActivity;
import com.fenvevo.activity.YuancanActivity;
import com.fenvevo.activity.YuyueXicheActivity;
import com.fenvevo.activity.ZhengcanActivity;
import com.fenvevo.activity.ZhuangxiuweixiuActivity;
import com.fenvevo.cellviewmodel.AddFuwuViewVM;
import com.fenvevo.state.AppStore;

public class AddFuwuView extends FrameLayout implements IView ,OnClickListener{

	/**
	 * Set only by bind and read by onClick to choose where a tap leads.
	 */
	private AddFuwuViewVM model;
	
	private TextView textView;
	private LinearLayout addfuwubg;
	
	public AddFuwuView(Context context) 
	{
		super(context);
		// Inflates view_add_fuwu into this frame first, because init looks its children up with
		// findViewById.
		ViewExtensions.loadLayout(this, R.layout.view_add_fuwu);
		
		init();
	}
	
	private void init()
	{
		addfuwubg = (LinearLayout) findViewById(R.id.addfuwubg);
		textView = (TextView) findViewById(R.id.nameTextView);
		
		// Only addfuwubg is given this listener here, so it is the view the id check in onClick
		// expects.
		addfuwubg.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) 
	{
		model = (AddFuwuViewVM) data;
		
		// The second argument is the top drawable, so tuId appears above the text; each 0 means no
		// drawable on the left, right or bottom.
		textView.setCompoundDrawablesWithIntrinsicBounds(0, model.tuId, 0, 0);
		textView.setText(model.name);
	}

	@Override
	public void onClick(View v) 
	{
		int id = v.getId();
		
		if(addfuwubg.getId() == id)
		{
			// Labels are matched exactly with equals, so a name that matches no branch falls
			// through the whole chain and the tap does nothing.
			if(model.name.equals("鲜花服务"))
			{
				UI.push(XianhuaActivity.class);
			}
			else if(model.name.equals("鲜果服务"))
			{
				// This same key test gates several entries. Only when the user's key equals this
				// value is the activity pushed; otherwise the tap just shows a message.
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(XianguoActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("礼品服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(LipinActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("特约服务"))
			{
				UI.push(LifuActivity.class);
			}
			else if(model.name.equals("健身服务"))
			{
				UI.push(JianshenActivity.class);
			}
			else if(model.name.equals("洗衣服务"))
			{
				UI.push(XiyiActivity.class);
			}
			else if(model.name.equals("员餐服务"))
			{
				UI.push(YuancanActivity.class);
			}
			else if(model.name.equals("送水服务"))
			{
				UI.push(SongshuiActivity.class);
			}
			else if(model.name.equals("正餐订座"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(ZhengcanActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("洗车服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(YuyueXicheActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");

				}
			}
			else if(model.name.equals("餐饮服务"))
			{
				UI.push(CanyinActivity.class);
			}
			else if(model.name.equals("优惠券"))
			{
				UI.push(YouhuiquanActivity.class);
			}
			else if(model.name.equals("通知服务"))
			{
				// wenjuan is set to 1 before the login check, so it is stored even when the user
				// is sent to DengluActivity. TextUtils.isEmpty treats a null user_key the same as
				// an empty one. The 问卷服务 branch sets 2 instead.
				AppStore.wenjuan=1;
                if(TextUtils.isEmpty(AppStore.user_key)) {
                    UI.push(DengluActivity.class);
                }else {
                    UI.push(TongzhigonggaoActivity.class);
                }
			}
			else if(model.name.equals("企业发布"))
			{
				UI.showMessage("敬请期待");
			}
			else if(model.name.equals("快递服务"))
			{
				UI.push(KuaidiActivity.class);
			}
			else if(model.name.equals("保洁服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(ShineibaojieActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
				
			}
			else if(model.name.equals("问卷服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					AppStore.wenjuan=2;
					UI.push(WenjuanActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("入驻企业"))
			{
				UI.push(RuzhuqiyeActivity.class);
			}
			else if(model.name.equals("房源信息"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					UI.push(FangyuanchaxunActivity.class);
				}
				else
				{
					// Unlike the other gated entries, this one shows a fixed contact message
					// instead of the "敬请期待" text.
					UI.showMessage("星河苑营销中心电话： 400-0000000");
				}
			}
			else if(model.name.equals("装修维修"))
			{
				UI.push(ZhuangxiuweixiuActivity.class);
				
			}
			else if(model.name.equals("室内保洁"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					// 保洁服务 pushes the same ShineibaojieActivity, but only this branch sets tianjin
					// to 1 first.
					AppStore.tianjin=1;
					UI.push(ShineibaojieActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("会议服务"))
			{
				// webview is given the label itself before the push; 会计服务 below does the same.
				AppStore.webview="会议服务";
				UI.push(HuiyishiyuyueActivity.class);
				
			}
			else if(model.name.equals("行政服务"))
			{
				// From here on, each label stores its own tianjin_type value and pushes the same
				// Tianjinwutu_tongyongActivity. The value is the only difference between these
				// branches, and no two labels share one.
				AppStore.tianjin_type=18;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("法律服务"))
			{
				AppStore.tianjin_type=19;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("会计服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					// This branch also sets webview, which the other tianjin_type branches leave
					// unchanged.
					AppStore.tianjin_type=20;
					AppStore.webview="会计服务";
					UI.push(Tianjinwutu_tongyongActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("文秘服务"))
			{
				if(AppStore.user_suozaiXiangmuKey.equals("99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"))
				{
					
					AppStore.tianjin_type=21;
					UI.push(Tianjinwutu_tongyongActivity.class);
				}
				else
				{
					UI.showMessage("敬请期待");
				}
			}
			else if(model.name.equals("广告服务"))
			{
				
				AppStore.tianjin_type=22;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("拓展培训"))
			{
				
				AppStore.tianjin_type=23;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("网络IT"))
			{
				
				AppStore.tianjin_type=25;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("装修设计"))
			{
				
				AppStore.tianjin_type=26;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("定制服务"))
			{
				
				
				AppStore.tianjin_type=27;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("汽车租赁"))
			{
				
				AppStore.tianjin_type=28;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("儿童娱乐"))
			{
				
				AppStore.tianjin_type=29;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("票务代订"))
			{
				AppStore.tianjin_type=31;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			else if(model.name.equals("代订报刊"))
			{
				
				AppStore.tianjin_type=32;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("代订酒店"))
			{
				
				AppStore.tianjin_type=33;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("代办网络"))
			{
				
				AppStore.tianjin_type=34;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("宣传推广"))
			{
				
				AppStore.tianjin_type=36;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("代理租售"))
			{
				
				AppStore.tianjin_type=35;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
			
			else if(model.name.equals("生活手册"))
			{
				
				AppStore.tianjin_type=30;
				UI.push(Tianjinwutu_tongyongActivity.class);
			}
		}
	}
}
