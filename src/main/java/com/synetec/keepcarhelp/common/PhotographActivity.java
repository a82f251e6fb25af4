/*
 * Takes one photo with the system camera and uploads it for the part id passed as "peiId".
 * onCreate starts the camera only on a fresh start. onActivityResult reads the picture through
 * MipcaActivityCapture.readPicture, writes it as a JPEG to the cache directory, keeps the path and
 * calls pushImage. pushImage sends the file with the user details and part id; on success it
 * returns the "table" value of the response message as "imgurl" with RESULT_OK. Each failure path
 * shows a toast and finishes without result data.
 */
package com.synetec.keepcarhelp.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Call;

/**
 * 配件拍照：传入配件 id（peiId）。用相机给配件拍一张照片（相机以照片地址或照片本身返回），连同配件 id 上传，
 * 上传成功后把图片地址以 "imgurl" 返回（RESULT_OK）；取消拍照或上传失败时不带数据返回。
 */
public class PhotographActivity extends BaseActivity {

    /**
     * Request code for the camera launch, checked again in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0;

    String peiId;
    /** 要上传的照片文件 */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peiId = getIntent().getStringExtra("peiId");
        // peiId is read before this check, so a recreated activity keeps it. On recreation the
        // camera was already started by the first instance, so starting it again would open a
        // second one; its result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        try {
            // No EXTRA_OUTPUT is given, so the camera app chooses how the picture comes back, and
            // readPicture deals with that.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "无法打开相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A cancelled capture or an unreadable picture gives null and ends the activity with no
        // result.
        Bitmap picture = resultCode == RESULT_OK ? MipcaActivityCapture.readPicture(this, data) : null;
        if (picture == null) {
            finish();
            return;
        }
        try {
            // The timestamped name keeps each capture in its own cache file.
            File file = new File(getCacheDir(), "part_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // Compressed as JPEG at quality 90. The stream is closed before path is set, so the
            // upload only sees a finished file.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            path = file.getAbsolutePath();
        } catch (Exception e) {
            // Any error while writing ends the activity without an upload.
            ToastUtil.showToast(this, "图片保存失败");
            finish();
            return;
        }
        pushImage();
    }

    /**
     * 上传配件图片（带用户信息和配件 id）
     */
    private void pushImage() {
        showLoadDialog("上传图片中...");
        // The Param starts empty and gets the user information and prodid before it is sent with
        // the file.
        Param param = new Param("");
        new BaseUrlManage().addUserInformation(param, this);
        param.setParameter("prodid", peiId);
        // Sent through execLoginRequest with the file under the key "fileName".
        okHttpManage.execLoginRequest(this, requestManage.pushImageRequest(this, new Parametere("fileName", path), param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotographActivity.this, "上传成功");
                Intent intent = new Intent();
                // The image address is the "table" value read out of the Message JSON.
                intent.putExtra("imgurl", JsonUtil.getJsonValueByKey(result.Message, "table"));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotographActivity.this, "上传图片失败，请稍候再试！");
                finish();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotographActivity.this, "上传图片失败，请稍候再试！");
                finish();
            }
        });
    }
}
