/*
 * Password change screen with three fields: current, new and confirmation. Each field has a clear
 * icon that is visible while the field holds text. A tap on updateTextView runs the checks in
 * onClick in order and returns at the first failure with a message. Only when every check passes
 * are the current and new values passed through Md5Tools.Md5 and sent with AppStore.user_key to
 * ServiceShell.gerenZhongxinXiugaiMimaInYonghuRest. A reply whose message equals the success text
 * clears the stored "user_key" in SharedPreferences and in AppStore, then calls UI.pop.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

public class XiugaimimaActivity extends JichuActivity implements View.OnClickListener,TitlebarListener{

    private TitlebarUI titlebar;

    private EditText yuanmimaEditText;
    private ImageView yuanmimaImageView;

    private EditText xinmimaEditText;
    private ImageView xinmimaImageView;

    private EditText querenmimaEditText;
    private ImageView querenmimaImageView;

    private TextView updatemimaTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugaimima);
        init();
        initTitleBar();
    }
    private   void initTitleBar(){
        titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
        // No right text is set and youbian is empty; the change is started from updateTextView
        // instead.
        titlebar.setTitle("修改密码");
        titlebar.setLeftImage(R.drawable.fanhui);
        titlebar.setListener(this);
    }
    private void init(){
         yuanmimaEditText=(EditText)findViewById(R.id.yuanmimaEditText);
         yuanmimaImageView=(ImageView)findViewById(R.id.yuanmimaImageView);
         yuanmimaImageView.setOnClickListener(this);

        // Here visibility is updated in onTextChanged, and afterTextChanged is left empty; when
        // the length drops to 0 the icon is set to GONE.
        yuanmimaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               if(s.length()>0){
                   yuanmimaImageView.setVisibility(View.VISIBLE);
               }else {
                   yuanmimaImageView.setVisibility(View.GONE);
               }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

         xinmimaEditText=(EditText)findViewById(R.id.xinmimaEditText);
         xinmimaImageView=(ImageView)findViewById(R.id.xinmimaImageView);
        xinmimaImageView.setOnClickListener(this);

        xinmimaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()>0){
                    xinmimaImageView.setVisibility(View.VISIBLE);
                }else {
                    xinmimaImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

         querenmimaEditText=(EditText)findViewById(R.id.querenmimaEditText);
         querenmimaImageView=(ImageView)findViewById(R.id.querenmimaImageView);
        querenmimaImageView.setOnClickListener(this);
        querenmimaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()>0){
                    querenmimaImageView.setVisibility(View.VISIBLE);
                }else {
                    querenmimaImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The field name differs from the id it looks up, R.id.updateTextView, which is the id
        // matched in onClick.
        updatemimaTextView=(TextView)findViewById(R.id.updateTextView);
        updatemimaTextView.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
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
    public void onClick(View view) {
         switch (view.getId()){
             case R.id.yuanmimaImageView:
                 yuanmimaEditText.setText("");
                 break;
             case R.id.xinmimaImageView:
                 xinmimaEditText.setText("");
                 break;
             case R.id.querenmimaImageView:
                 querenmimaEditText.setText("");
                 break;
             case R.id.updateTextView:
        //修改密码
                 String yuanmima=yuanmimaEditText.getText().toString().trim();
                 String xinmima=xinmimaEditText.getText().toString().trim();
                 String querenmima=querenmimaEditText.getText().toString().trim();

                 // Order of checks: each of the three is tested for emptiness, then each goes
                 // through CommonTool.isfeifa, then the new value goes through CommonTool.isMima,
                 // and finally the new value must equal the confirmation.
                 if(TextUtils.isEmpty(yuanmima)){
                     UI.showMessage("原密码不能为空");
                     return;
                 }
                 if(TextUtils.isEmpty(xinmima)){
                     UI.showMessage("新密码不能为空");
                     return;
                 }
                 if(TextUtils.isEmpty(querenmima)){
                     UI.showMessage("确认密码不能为空");
                     return;
                 }
                 if(!CommonTool.isfeifa(yuanmima)){
                     UI.showMessage("原密码含非法字符,请重新输入");
                     return;
                 }
                 if(!CommonTool.isfeifa(xinmima)){
                     UI.showMessage("新密码含非法字符,请重新输入");
                     return;
                 }
                 if(!CommonTool.isfeifa(querenmima)){
                     UI.showMessage("确认密码含非法字符,请重新输入");
                     return;
                 }
                 if(!CommonTool.isMima(xinmima)){
                     UI.showMessage("密码长度必须是6~15位之间");
                     return;
                 }
                 // Exact, case-sensitive comparison with String.equals on the trimmed strings.
                 if(!xinmima.equals(querenmima)){
                     UI.showMessage("两次密码不一致");
                     return;
                 }
                 //加密
                 yuanmima= Md5Tools.Md5(yuanmima);
                 xinmima=Md5Tools.Md5(xinmima);
                 ServiceShell.gerenZhongxinXiugaiMimaInYonghuRest(AppStore.user_key, yuanmima, xinmima, new DataCallback<ResultSM>() {
                     @Override
                     public void run(ServiceContext context, ResultSM resultSM) {
                         // When context.isSucceeded() is false, nothing is shown and the screen
                         // stays open.
                         if(context.isSucceeded()){
                             // Success is decided by comparing resultSM.message with a fixed text
                             // rather than by a state code; any other message is shown as it
                             // arrived.
                             if(resultSM.message.equals("操作成功")){
                //清空登录信息
                                 SharedPreferencesTool.putString(getApplicationContext(),"user_key","");
                                 AppStore.user_key=null;
                //回退
                                 UI.pop();

                             }else {
                                 UI.showMessage(resultSM.message);
                             }
                         }
                     }
                 });
        }
    }
    /**
     * 左边
     */
    @Override
    public void zuobian(View v) {
       // Back action: calls UI.pop without sending anything.
       UI.pop();
    }
    /**
     * 中间
     */
    @Override
    public void zhongjian(View v) {

    }
    /**
     * 右边
     */
    @Override
    public void youbian(View v) {
    }
}
