/*
 * Encodes an image file as Base64 and uploads it through the service shell. When the server
 * reports result 0, the returned URL is kept in the shared AppStore field tupianmingcheng. The
 * callback runs only after the upload finishes, so callers that read that field must wait for it.
 * A failed request only shows a toast and leaves the field as it was.
 */
package com.fenvevo.tools;

import android.util.Log;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.state.AppStore;
import com.alravia.servicemodel.ShangchuanResulet;
import com.alravia.serviceshell.ServiceShell;

/**
 * 上传图片工具
 */
public class UploadFile {
    /**
     * 上传头像
     *
     * @param filePath
     */
    public static void uploadPhotos(String filePath) {
        // The whole file is Base64-encoded in memory before the request is made, and the extension
        // is sent separately as ".jpg".
        String imgStr = UploadFile.imgToBase64(filePath);
        //////////////////////////后缀名
        ServiceShell.shangchuanwenjian(".jpg", imgStr, new DataCallback<ShangchuanResulet>() {
            @Override
            public void run(ServiceContext serviceContext, ShangchuanResulet response) {
                if (serviceContext.isSucceeded()) {
                    if (response != null) {
                        Log.e("----", response.msg + ">>>>>>>>>");
                        // A result of 0 marks success; any other value is only logged, so the URL
                        // stored earlier stays in place.
                        if (response.result == 0) {
                            AppStore.tupianmingcheng = response.data.url;
                            Log.e("-----", "成功----" + response.data.url);
                        } else {
                            Log.e("-----", "失败----" + response.data.url);
                        }
                    }
                } else {
                    UI.showToast("网络错误！");
                }
            }
        });

    }

    /**
     * 将图片转换成Base64编码的字符串
     *
     * @param imgPath
     * @return
     */
    public static String imgToBase64(String imgPath) {
        return CommonTool.imgToBase64(imgPath, null);
    }
}
