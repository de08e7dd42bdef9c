/*
 * Form for creating or editing one entry made of a name, an address, a menpaihao field, a phone
 * number and a two-way radio choice stored in xingbie as 1 or 2. The boolean "update" intent extra
 * selects edit mode. In edit mode, init fills the fields from intent extras, keeps the "key" extra
 * and shows the delete button. The title bar's right text triggers youbian, which validates the
 * trimmed fields and then calls ServiceShell.tijiaoYonghuShouhuoDizhi. The delete button calls
 * ServiceShell.shanchuYonghuShouhuoDizhi. Both calls, on a reply with state 1, set
 * AppStore.go_back and finish the activity.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvevo.tools.Keyboard;
import com.fenvevo.ui.TitlebarUI;

public class XinzengdizhiActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
private   TitlebarUI titlebarUI;

    private EditText addressEditText;
    private   Intent intent;
   /**
    * True only when the launching intent carries "update" as true; initTitleBar and init both
    * branch on it, so it must be assigned before either runs.
    */
   private   boolean type=false;
   /**
    * Starts at 1; the radio listener or the "xingbie" extra can overwrite it, and whatever int it
    * holds at save time is sent as is, even one other than 1 or 2.
    */
   private int  xingbie=1;
   /**
    * Stays the empty string in create mode; in edit mode it is replaced by the "key" extra and
    * passed unchanged to both the save and the delete calls.
    */
   private String key="";
    //控件
    private EditText nameEditText;
    private ImageView nameImageView;

    //单选按钮
    private  RadioGroup xingbieRadioGroup;
    private RadioButton nanRadio;
    private RadioButton nvRadio;

    private  EditText menpaiEditText;
    private  ImageView menpaiImageView;

    private  EditText shoujiEditText;
    private  ImageView shoujiImageView;

    //数据
    private  String name;
    private String address;
    private String menpaihao;
    private String  shoujihao;

    private TextView deleteTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinzengdizhi);
        intent=getIntent();
        // Defaults to false, so a launch without the extra opens the form in create mode.
        type=intent.getBooleanExtra("update",false);
        initTitleBar();
        init();
    }
    private  void  init(){
    //姓名控件
        nameEditText=(EditText)findViewById(R.id.nameEditText);
        nameImageView=(ImageView)findViewById(R.id.nameImageView);
        // The clear icon follows its field: afterTextChanged shows it for one or more characters
        // and sets it to GONE when the text is empty, including after onClick sets the text to "".
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               if(s.length()>0){
                   nameImageView.setVisibility(View.VISIBLE);
               }else {
                   nameImageView.setVisibility(View.GONE);
               }
            }
        });
        // A click on the icon reaches onClick, which empties nameEditText and, through the
        // watcher, hides the icon again.
        nameImageView.setOnClickListener(this);

        //性别单选
        xingbieRadioGroup=(RadioGroup)findViewById(R.id.xingbieRadioGroup);
        nanRadio=(RadioButton)findViewById(R.id.nanRadio);
        nvRadio=(RadioButton)findViewById(R.id.nvRadio);

        // Maps the checked id to xingbie: nanRadio gives 1 and nvRadio gives 2; any other id
        // leaves xingbie unchanged.
        xingbieRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                if(id==nanRadio.getId()){
                   xingbie=1;
                }
                if(id==nvRadio.getId()){
                    xingbie=2;
                }

            }
        });
//地址
        addressEditText=(EditText)findViewById(R.id.addressEditText);
        //门牌号
        menpaiEditText=(EditText)findViewById(R.id.menpaiEditText);
        menpaiImageView=(ImageView)findViewById(R.id.menpaiImageView);
        // Same show and hide rule as the name field's icon.
        menpaiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    menpaiImageView.setVisibility(View.VISIBLE);
                }else {
                    menpaiImageView.setVisibility(View.GONE);
                }
            }
        });
        menpaiImageView.setOnClickListener(this);
        //手机号
        shoujiEditText=(EditText)findViewById(R.id.shoujiEditText);
        shoujiImageView=(ImageView)findViewById(R.id.shoujiImageView);
        // Same show and hide rule as the name field's icon.
        shoujiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    shoujiImageView.setVisibility(View.VISIBLE);
                }else {
                    shoujiImageView.setVisibility(View.GONE);
                }
            }
        });
        shoujiImageView.setOnClickListener(this);

        // Wired for every launch but only made visible in edit mode below.
        deleteTextView=(TextView)findViewById(R.id.deleteTextView);
        deleteTextView.setOnClickListener(this);

        //赋值
        if(type) {
            //key
            key = intent.getStringExtra("key");
//姓名
            name = intent.getStringExtra("name");
            // setText fires the watcher, so a prefilled non-empty name also shows its clear icon.
            nameEditText.setText(name);
//地址
            address = intent.getStringExtra("address");
            addressEditText.setText(address);

            //手机号
            shoujihao = intent.getStringExtra("phone");
            shoujiEditText.setText(shoujihao);
            // Falls back to 1 when the extra is absent; the radio group is checked to match only
            // for the values 1 and 2.
            xingbie=intent.getIntExtra("xingbie",1);
           deleteTextView.setVisibility(View.VISIBLE);

           if(xingbie==1){
               // check() fires the OnCheckedChangeListener, which writes the same value back into
               // xingbie.
               xingbieRadioGroup.check(nanRadio.getId());
           }else if(xingbie==2){
               xingbieRadioGroup.check(nvRadio.getId());
           }
            menpaihao=intent.getStringExtra("menpaihao");
            menpaiEditText.setText(menpaihao);
            address=intent.getStringExtra("address");
            addressEditText.setText(address);

        }
    }
    private   void initTitleBar(){
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        // The title text depends on edit mode; the right-hand text is the save action handled by
        // youbian.
        if(type){
            titlebarUI.setTitle("编辑地址");
        }else {
            titlebarUI.setTitle("新增地址");
        }
        titlebarUI.setRightText("保存");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * 左边
     */
    @Override
    public void zuobian(View v) {
        // Leaves without sending anything: UI.pop is called first, then Keyboard.hintKbTwo.
        UI.pop();
       Keyboard.hintKbTwo(this);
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
        /**
         * name; 收货人姓名
         address;// 地址
         menpaihao;//门牌号
         shoujihao; //手机号
         */
        Keyboard.hintKbTwo(this);
        // All four values are trimmed before the checks, so input of only spaces counts as empty;
        // for example, a name of "  " becomes "" and the first check returns.
        name=nameEditText.getText().toString().trim();
        address=addressEditText.getText().toString().trim();
        menpaihao=menpaiEditText.getText().toString().trim();
        shoujihao=shoujiEditText.getText().toString().trim();

        // The checks run in a fixed order and stop at the first failure: name empty, phone empty,
        // name through CommonTool.isfeifa, address empty, address through isfeifa, then menpaihao
        // empty.
        if(TextUtils.isEmpty(name)){
            UI.showMessage("联系人不能为空");
            return;
        }

        if(TextUtils.isEmpty(shoujihao)){
            UI.showMessage("手机号不能为空");
            return;
        }
        if(! CommonTool.isfeifa(name)){
            UI.showMessage("联系人不能输入非法字符");
            return;
        }
        if(TextUtils.isEmpty(address)){
            UI.showMessage("收货地址不能为空");
            return;
        }
        if(! CommonTool.isfeifa(address)){
            UI.showMessage("收货地址不能输入非法字符");
            return;
        }
        if(TextUtils.isEmpty(menpaihao)){
            UI.showMessage("门牌号不能为空");
            return;
        }
         // In create mode key is still the empty string it was given at construction; in edit mode
         // it is the intent value. xingbie is sent as the int last set.
         ServiceShell.tijiaoYonghuShouhuoDizhi(AppStore.user_key, key, address, name, xingbie, menpaihao, shoujihao, new DataCallback<ResultSM>() {
             @Override
             public void run(ServiceContext context, ResultSM resultSM) {
               // Success needs both context.isSucceeded() and state 1; if either fails, the same
               // failure text appears and the form stays open for another attempt.
               if(context.isSucceeded()){
                   if(resultSM.state==1){
                       UI.showMessage("操作成功", new Runnable() {
                           @Override
                           public void run() {
                               // AppStore.go_back is shared state outside this activity and is set
                               // to true before finish() inside the Runnable given to
                               // UI.showMessage.
                               AppStore.go_back=true;
                               finish();
                           }
                       });
                   }else{
                       UI.showMessage("操作失败");
                   }
               }else{
                   UI.showMessage("操作失败");
               }
             }
         });

    }

    @Override
    public void onClick(View view) {
        // Each clear icon empties only its own field; the delete case sends AppStore.user_key and
        // key and, on state 1, takes the same go_back-and-finish path as saving.
        switch (view.getId()){
            case R.id.nameImageView:
                nameEditText.setText("");
                break;
            case R.id.menpaiImageView:
                menpaiEditText.setText("");
                break;
            case R.id.shoujiImageView:
             shoujiEditText.setText("");
                break;
            case R.id.deleteTextView:
           ServiceShell.shanchuYonghuShouhuoDizhi(AppStore.user_key, key, new DataCallback<ResultSM>() {
               @Override
               public void run(ServiceContext context, ResultSM resultSM) {
                   if(context.isSucceeded()){
                       if(resultSM.state==1){
                           UI.showMessage("操作成功", new Runnable() {
                               @Override
                               public void run() {
                                   AppStore.go_back=true;
                                   finish();
                               }
                           });
                       }else{
                           UI.showMessage("操作失败");
                       }

                   }else{
                       UI.showMessage("操作失败");
                   }
               }
           });
        }
    }
}
