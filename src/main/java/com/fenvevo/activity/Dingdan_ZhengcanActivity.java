/*
 * Collects a dining booking for the merchant named in AppStore: seat type, party count, time,
 * contact, phone and a note. The plus and minus images edit the count text, the time row opens
 * DateTool's picker, and the two type labels set leixing and swap their backgrounds. The right
 * title action youbian validates the fields, builds a DateTime from DateTool's date and the picked
 * hour and minute, and sends the order through ServiceShell. AppStore.dingdan_fanhui is cleared on
 * create and checked on resume, so another screen can make this one close.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.DateTime;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.DateTool;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

/**
 * 高级定制正餐预定订单
 * 
 *
 */
@SuppressLint("ResourceAsColor") public class Dingdan_ZhengcanActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
    private TitlebarUI titlebarUI;
    private TextView sanzuoTextView;//散座
    private TextView baojianTextView;//包间
    private int type=0;
    private EditText beizhuEditText;//备注
    private ImageView jianImageView;
    private EditText countEditText;
    private ImageView jiaImageView;
    private TextView shijianTextView;//送餐时间
    private LinearLayout songcanshijianRelativeLayout;
    private EditText lianxirenEditText;//联系人
    private EditText dianhuaEditText;//电话
    /**
     * Stays 0 until a type label is tapped, then is 1 for open seating or 2 for a private room.
     * youbian refuses to submit while it is 0.
     */
    private int leixing = 0;//类型
    private int count;
    private String beizhu;
    private String shijian;
    private String lianxiren;
    private String dianhua;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan_zhengcan);
        // Cleared here so that a 1 left by an earlier booking does not make onResume pop this new
        // screen as soon as it opens.
        AppStore.dingdan_fanhui=0;
        initTitleBar();
        findView();
    }
    
    private void findView(){
        sanzuoTextView=(TextView)findViewById(R.id.sanzuoTextView);
        sanzuoTextView.setOnClickListener(this);
        baojianTextView=(TextView)findViewById(R.id.baojianTextView);
        baojianTextView.setOnClickListener(this);
        jianImageView=(ImageView)findViewById(R.id.jianImageView);
        jianImageView.setOnClickListener(this);
        countEditText=(EditText)findViewById(R.id.countEditText);
        jiaImageView=(ImageView)findViewById(R.id.jiaImageView);
        jiaImageView.setOnClickListener(this);
        shijianTextView=(TextView)findViewById(R.id.shijianTextView);
        songcanshijianRelativeLayout=(LinearLayout)findViewById(R.id.songcanshijianRelativeLayout);
        songcanshijianRelativeLayout.setOnClickListener(this);
        lianxirenEditText=(EditText)findViewById(R.id.lianxirenEditText);
        dianhuaEditText=(EditText)findViewById(R.id.dianhuaEditText);
        beizhuEditText=(EditText)findViewById(R.id.beizhuEditText);
        // Contact and phone are prefilled from saved preferences only when a user key is present.
        // Otherwise both fields start empty.
        if(!TextUtils.isEmpty(AppStore.user_key)){
        lianxirenEditText.setText(SharedPreferencesTool.getString(this, "lianxiren", ""));
        dianhuaEditText.setText(SharedPreferencesTool.getString(this, "lianxidianhua", ""));
        }
        
    }
    
    
    
    /**
     * 标题栏
     */
    private void initTitleBar() {
        titlebarUI = (TitlebarUI)this.findViewById(R.id.titlebarUI);
        titlebarUI.setTitle(AppStore.shangjianame.toString());
        titlebarUI.setRightText("完成");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }
    @Override
    public void zuobian(View v) {
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {
       
    }

    @Override
    public void youbian(View v) {
        beizhu=beizhuEditText.getText().toString().trim().replace("", "");
        // Integer.parseInt throws NumberFormatException when the count text is empty or not a
        // whole number. That case shows a message and nothing is submitted.
        try{
            count=Integer.parseInt(countEditText.getText().toString().trim().replace("", ""));
        }catch(NumberFormatException e){
            UI.showMessage("请输入正确的数量");
            return;
        }
        shijian=shijianTextView.getText().toString().trim().replace("", "");
        lianxiren=lianxirenEditText.getText().toString().trim().replace("", "");
        dianhua=dianhuaEditText.getText().toString().trim().replace("", "");
        if(TextUtils.isEmpty(shijian)){
         UI.showMessage("请输入订餐时间");   
        }else if(leixing==0){
            UI.showMessage("请输入订餐类型");   
        }else if(TextUtils.isEmpty(lianxiren)){
            UI.showMessage("请输入联系人");   
        }else if(TextUtils.isEmpty(dianhua)){
            UI.showMessage("请输入联系电话");   
        }else if(!CommonTool.isPhone(dianhua)){
            UI.showMessage("联系电话格式不正确");
          }else{
            //时间
            String riqi=DateTool.huoquhangqingdangqianshijian();
            //拆分日期 年月日
            String[] riqis=riqi.split("-");
            String youjian=shijian;
            //时分
            String[] shijiafen=youjian.split(":");
           
            DateTime dt=new DateTime(Integer.parseInt(riqis[0]),Integer.parseInt(riqis[1]),Integer.parseInt(riqis[2]),Integer.parseInt(shijiafen[0]),Integer.parseInt(shijiafen[1]), 0, 0);
            ServiceShell.tijiaoGaojiZhengcanDingzuoDingdan(AppStore.user_key,AppStore.shangjiakey,leixing,count,dt,lianxiren,dianhua,beizhu, 0, new DataCallback<ResultSM>() {
                @Override
                    public void run(ServiceContext context, ResultSM result) {
                        // Only a successful context is handled. On failure this callback shows
                        // nothing and the form stays filled in.
                        if(context.isSucceeded()){
                            // The follow-up steps run in the Runnable handed to showMessage, not
                            // straight away. That Runnable pushes the success screen, raises
                            // AppStore.yuyue_fanhui and pops this form.
                            UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!", new Runnable() {
                                @Override
                                public void run() {
                                    UI.push(YuyuechenggongActivity.class);
                                    AppStore.yuyue_fanhui=1;
                                    UI.pop();
                                }
                            });
                        }
                    }
            });
        }
    }
    /**
     * Reads the count field for the plus and minus images. It returns 0 when the text is empty or
     * not a whole number, so a tap still lands on a valid value.
     */
    private int duquCount(){
        try{
            return Integer.parseInt(countEditText.getText().toString().trim().replace("", ""));
        }catch(NumberFormatException e){
            return 0;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.jianImageView:
            // The minus button keeps the count at 1 or more. At 1 or below it shows a message and
            // writes 1 back.
            count=duquCount();
            // Worked cases: text 3 becomes 2. Text 1, or empty text read as 0, shows the message
            // and becomes 1.
            if(count<=1){
                UI.showMessage("不能小于1");
                count=1;
            }else{
            count--;
            }
            countEditText.setText(""+count);
            break;

        case R.id.jiaImageView:
            count=duquCount();
            // No upper limit is applied. Empty text reads as 0, so the first tap writes 1.
            count++;
            countEditText.setText(""+count);
            break;
        case R.id.songcanshijianRelativeLayout:
            DateTool.textView=shijianTextView;
            DateTool.xuanzetimer(this,0);
            break;
        case R.id.sanzuoTextView:
            // The two labels work as a pair: the tapped one gets the selected background and the
            // other is reset, so only one looks chosen.
            leixing=1;
            sanzuoTextView.setBackgroundResource(R.drawable.chengse_selsected);
            baojianTextView.setBackgroundResource(R.drawable.chengse_selsect);
            break;
        case R.id.baojianTextView:
            leixing=2;
            baojianTextView.setBackgroundResource(R.drawable.chengse_selsected);
            sanzuoTextView.setBackgroundResource(R.drawable.chengse_selsect);
            break;
        default:
            break;
        }
        
    }
    @Override
    protected void onPause() {
        
        super.onPause();
    }
    @Override
    protected void onStop() {
        
        super.onStop();
    }
    @Override
    protected void onResume() {
      
        super.onResume();
        // Clearing the flag before popping means each request to close this form is acted on once.
        if(AppStore.dingdan_fanhui==1){
            AppStore.dingdan_fanhui=0;
            UI.pop();
        }
    }
    
    
    
    
    
}
