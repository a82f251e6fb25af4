/*
 * Lets a customer hand-sign a repair record on one of three signature pads, uploads the drawing as
 * a JPEG and then records it against the repair. onCreate reads the repair id and a mode from the
 * intent. Mode 5 shows a tab bar that switches between the pads through setOnClick, and any other
 * mode shows a single pad. On startup serRepair_GetSerRepairInfoById fetches existing signatures,
 * downloads each one on its own thread and passes it to the handler, which draws it on the
 * matching pad on the main thread. Saving runs addJpgSignatureToGallery, saveBitmapToJPG,
 * pushProjectImage and serZXBRepairActionRepairSignature in turn, and the shared signatureTag
 * decides which pad is cleared or saved and which kind is submitted.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.interface_result.ImageselectorUtilsSucess;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.common.util.BitmapUtil;
import com.synetec.keepcarhelp.util.ImageselectorUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.SignatureBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.PicUtils;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.signature.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 手写签名
 */
public class SignatureActivity extends BaseActivity implements SignaturePad.OnSignedListener, View.OnClickListener {
    /**
     * Row holding the consent checkbox; setOnClick shows it only together with the first pad.
     */
    LinearLayout lr_ck;
    RelativeLayout rl_ck;
    CheckBox ck;
    /**
     * Pads for signature kinds 1, 2 and 3 in that order, matching the values of signatureTag.
     */
    SignaturePad signaturePad, signaturePadCompletion, signaturePadSettlement;
    TextView tv_save, tv_maintenance, tv_completion, tv_settlement, tv_clear, tv_title;
    /**
     * Per-pad copies of the drawing. The tab clicks in onClick capture them and setOnClick puts
     * them back; the handler also fills them from downloaded signatures.
     */
    private Bitmap signatureBitmap;
    private Bitmap signatureBitmapCompletion;
    private Bitmap signatureBitmapSettlement;
    // 类型1-保存维修详单 2-保存完工确认单  3-保存结算单 5.维修保养,完工确认,结算单
    public int type;
    /**
     * Repair id read from the intent and sent with both the fetch and the submit request.
     */
    public String repairid;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Selects the pad that clear and save act on, and is sent as the signature kind on submit. In
     * mode 5 setOnClick changes it; in the other modes it stays equal to type.
     */
    int signatureTag = 1;//签名类型 1 2 3

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        repairid = getIntent().getStringExtra("repairid");
        // A missing "type" extra gives 5, the tabbed mode. signatureTag starts equal to type, so
        // type 2 makes clear and save act on the completion pad; in mode 5 the later setOnClick(1)
        // sets it to 1.
        signatureTag = type = getIntent().getIntExtra("type", 5);
        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_maintenance = (TextView) findViewById(R.id.tv_maintenance);
        tv_completion = (TextView) findViewById(R.id.tv_completion);
        tv_settlement = (TextView) findViewById(R.id.tv_settlement);
        signaturePad = (SignaturePad) findViewById(R.id.signaturePad);
        signaturePadCompletion = (SignaturePad) findViewById(R.id.signaturePad_completion);
        signaturePadSettlement = (SignaturePad) findViewById(R.id.signaturePad_settlement);
        lr_ck = (LinearLayout) findViewById(R.id.lr_ck);
        rl_ck = (RelativeLayout) findViewById(R.id.rl_ck);
        ck = (CheckBox) findViewById(R.id.ck);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_clear = (TextView) findViewById(R.id.tv_clear);

        // All three pads report to this activity, so onSigned and onClear toggle the same two
        // shared buttons whichever pad fired.
        signaturePad.setOnSignedListener(this);
        signaturePadCompletion.setOnSignedListener(this);
        signaturePadSettlement.setOnSignedListener(this);
        rl_ck.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_maintenance.setOnClickListener(this);
        tv_completion.setOnClickListener(this);
        tv_settlement.setOnClickListener(this);

        // The fetch is asynchronous and its bitmaps reach the pads through the handler after the
        // layout below is set up, whether or not that pad is visible.
        serRepair_GetSerRepairInfoById();
        languagePresenter.setTextLanguageToTv(tv_save);
        languagePresenter.setTextLanguageToTv(tv_clear);
        // In mode 5 this selects the first tab. In the other modes the argument is ignored and
        // type alone picks the pad.
        setOnClick(1);
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_ck_title_bar));
        languagePresenter.setTextLanguageToTv(tv_maintenance);
        languagePresenter.setTextLanguageToTv(tv_completion);
        languagePresenter.setTextLanguageToTv(tv_settlement);
        languagePresenter.setTextLanguageToTv(tv_save);
        languagePresenter.setTextLanguageToTv(tv_clear);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back: //点击返回按钮
                finish();
                break;
            case R.id.rl_ck: //点击勾选提交按钮

                // Tapping anywhere on the row flips the checkbox, so the whole row is the touch
                // target.
                ck.setChecked(!ck.isChecked());
                break;
            case R.id.tv_clear://点击清除按钮
                // Only the pad selected by signatureTag is cleared; the cached bitmaps are left as
                // they are.
                switch (signatureTag) {
                    case 1:
                        signaturePad.clear();
                        break;
                    case 2:
                        signaturePadCompletion.clear();
                        break;
                    case 3:
                        signaturePadSettlement.clear();
                        break;
                }
                break;
            case R.id.tv_save://点击保存按钮
                switch (signatureTag) {
                    case 1:
                        // Only kind 1 requires the consent checkbox. Without it nothing is saved
                        // and a toast asks for consent; kinds 2 and 3 upload with no check.
                        if (ck.isChecked()) {
                            signatureBitmap = signaturePad.getSignatureBitmap();
                            addJpgSignatureToGallery(signatureBitmap);
                        } else {
                            ToastUtil.showToast(SignatureActivity.this, "请确认勾选我已知晓并同意维修信息！");
                        }
                        break;
                    case 2:
                        signatureBitmapCompletion = signaturePadCompletion.getSignatureBitmap();
                        addJpgSignatureToGallery(signatureBitmapCompletion);
                        break;
                    case 3:
                        signatureBitmapSettlement = signaturePadSettlement.getSignatureBitmap();
                        addJpgSignatureToGallery(signatureBitmapSettlement);
                        break;
                }
                break;
            case R.id.tv_maintenance://标题导航栏 维修保养按钮
                // Before switching tabs, the visible pad's drawing is captured so setOnClick can
                // restore it. Only the visible pad can have received new strokes, because GONE
                // views get no touches.
                if (signaturePad.getVisibility() == View.VISIBLE) {
                    signatureBitmap = signaturePad.getSignatureBitmap();
                }
                if (signaturePadCompletion.getVisibility() == View.VISIBLE) {
                    signatureBitmapCompletion = signaturePadCompletion.getSignatureBitmap();
                }
                if (signaturePadSettlement.getVisibility() == View.VISIBLE) {
                    signatureBitmapSettlement = signaturePadSettlement.getSignatureBitmap();
                }
                setOnClick(1);
                break;
            case R.id.tv_completion://标题导航栏 完工确认按钮
                if (signaturePad.getVisibility() == View.VISIBLE) {
                    signatureBitmap = signaturePad.getSignatureBitmap();
                }
                if (signaturePadCompletion.getVisibility() == View.VISIBLE) {
                    signatureBitmapCompletion = signaturePadCompletion.getSignatureBitmap();
                }
                if (signaturePadSettlement.getVisibility() == View.VISIBLE) {
                    signatureBitmapSettlement = signaturePadSettlement.getSignatureBitmap();
                }
                setOnClick(2);
                break;
            case R.id.tv_settlement://标题导航栏 结算按钮
                if (signaturePad.getVisibility() == View.VISIBLE) {
                    signatureBitmap = signaturePad.getSignatureBitmap();
                }
                if (signaturePadCompletion.getVisibility() == View.VISIBLE) {
                    signatureBitmapCompletion = signaturePadCompletion.getSignatureBitmap();
                }
                if (signaturePadSettlement.getVisibility() == View.VISIBLE) {
                    signatureBitmapSettlement = signaturePadSettlement.getSignatureBitmap();
                }
                setOnClick(3);
                break;
        }
    }

    /**
     * 点击维修保养、结算 完工确认按钮
     *
     * @param tag
     */
    public void setOnClick(int tag) {
        // Tabbed mode resets all three tabs to black and hides every pad and the checkbox row,
        // then highlights and shows only the chosen one. For example tag 2 colors the completion
        // tab, restores signatureBitmapCompletion if it is set and keeps the checkbox row hidden.
        if (type == 5) {
            tv_title.setText(languagePresenter.getTextLanguageMessage("客户签名"));
            signatureTag = tag;

            tv_maintenance.setTextColor(getResources().getColor(R.color.color_black));
            tv_completion.setTextColor(getResources().getColor(R.color.color_black));
            tv_settlement.setTextColor(getResources().getColor(R.color.color_black));
            signaturePad.setVisibility(View.GONE);
            signaturePadCompletion.setVisibility(View.GONE);
            signaturePadSettlement.setVisibility(View.GONE);
            lr_ck.setVisibility(View.GONE);
            switch (tag) {
                case 1:
                    tv_maintenance.setTextColor(getResources().getColor(R.color.color_head));
                    if (signatureBitmap != null) {
                        signaturePad.setSignatureBitmap(signatureBitmap);
                    }
                    signaturePad.setVisibility(View.VISIBLE);
                    lr_ck.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_completion.setTextColor(getResources().getColor(R.color.color_head));
                    if (signatureBitmapCompletion != null) {
                        signaturePadCompletion.setSignatureBitmap(signatureBitmapCompletion);
                    }
                    signaturePadCompletion.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tv_settlement.setTextColor(getResources().getColor(R.color.color_head));
                    if (signatureBitmapSettlement != null) {
                        signaturePadSettlement.setSignatureBitmap(signatureBitmapSettlement);
                    }
                    signaturePadSettlement.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Single mode hides the tab bar and shows only the pad that matches type, with its own
            // title. signatureTag is not touched here, and a type outside 1 to 3 leaves every pad
            // hidden.
            tv_maintenance.setVisibility(View.GONE);
            tv_completion.setVisibility(View.GONE);
            tv_settlement.setVisibility(View.GONE);
            signaturePad.setVisibility(View.GONE);
            signaturePadCompletion.setVisibility(View.GONE);
            signaturePadSettlement.setVisibility(View.GONE);
            lr_ck.setVisibility(View.GONE);
            switch (type) {
                case 1:
                    tv_title.setText(languagePresenter.getTextLanguageMessage("委托维修签名"));
                    signaturePad.setVisibility(View.VISIBLE);
                    lr_ck.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_title.setText(languagePresenter.getTextLanguageMessage("完工确认签名"));
                    signaturePadCompletion.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tv_title.setText(languagePresenter.getTextLanguageMessage("结算签名"));
                    signaturePadSettlement.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Recycles the bitmap held in bitmapAll, which is the last signature the fetch threads
        // downloaded.
        super.onDestroy();
        if (bitmapAll != null) {
            bitmapAll.recycle();
            bitmapAll = null;
        }
    }

    //----------------------------------------------手写签名---------------------------------------------------
    private File photo;

    @Override
    public void onStartSigning() {
    }

    @Override
    public void onSigned() {
        // Any stroke on any pad enables saving and clearing.
        tv_clear.setEnabled(true);
        tv_save.setEnabled(true);
    }

    @Override
    public void onClear() {
        // Clearing disables both buttons again until new strokes arrive.
        tv_clear.setEnabled(false);
        tv_save.setEnabled(false);
    }

    /**
     * Writes the bitmap to a new JPEG, then starts the upload chain. The file is kept in the photo
     * field because the upload callback later deletes it through that field. Returns true once the
     * file is written and the upload has started, and false after an IOException, which also shows
     * a toast.
     */
    private boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            // The millisecond timestamp in the name keeps repeated saves from overwriting each
            // other.
            photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            pushProjectImage(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(SignatureActivity.this, "保存签名失败，请稍候再试！");
        }
        return result;
    }

    private File getAlbumStorageDir(String albumName) {
        // The album folder sits under the shared public Pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so this log line appears on
        // every save after the first. The file is returned either way, and a real failure surfaces
        // as an IOException when the stream is opened.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    private void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn over an opaque white canvas.
        // Transparent areas of the pad bitmap then come out white.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 of 100 trades some fidelity for a smaller upload.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        // Asks the media scanner to index the file so gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * 上传项目图片
     *
     * @param picFile
     */
    private void pushProjectImage(File picFile) {
        // The dialog stays open through compression and upload. It is dismissed here on error or
        // failure; on success the submit step takes over the dialog.
        showLoadDialog("上传图片中...");
        try {
            ImageselectorUtils.getInstence();
            // Compresses the JPEG asynchronously; the callback receives the compressed file, or
            // null if none was produced.
            ImageselectorUtils.lunBanPressTo(SignatureActivity.this, picFile.getAbsolutePath(), new ImageselectorUtilsSucess() {
                @Override
                public void sucess(File image) {
                    // A null result ends the chain here, with the dialog dismissed and a toast
                    // shown.
                    if (image == null) {
                        dismissLoadDialog();
                        ToastUtil.showToast(SignatureActivity.this, "压缩文件不存在!");
                        return;
                    }
                    Parametere parametere = new Parametere("fileName", image.getAbsolutePath());
                    // An empty Param that addUserInformation fills with the current user's details
                    // before the image request is built.
                    Param param = new Param("");
                    BaseUrlManage baseUrlManage = new BaseUrlManage();
                    baseUrlManage.addUserInformation(param, SignatureActivity.this);
                    okHttpManage.execLoginRequest(SignatureActivity.this, requestManage.pushImageRequest(SignatureActivity.this, parametere, param), new ResponseCallback() {
                        @Override
                        public void onError(Call call, ReturnValue result) {
                            dismissLoadDialog();
                        }

                        @Override
                        public void onSuccess(ReturnValue result) {
                            // The server returns comma-separated ids under "table", and only the
                            // first is submitted. For example "a,b" submits "a".
                            String guids = JsonUtil.getJsonValueByKey(result.Message, "table");
                            String[] split = guids.split(",");

                            if (split != null && split.length != 0) {
                                serZXBRepairActionRepairSignature(split[0]);//提交签名
                            }
                            // Deletes the uncompressed JPEG that addJpgSignatureToGallery stored
                            // in photo.
                            PicUtils.deleteImage(SignatureActivity.this, photo.getAbsolutePath());
                        }

                        @Override
                        public void onFailure(ReturnValue result) {
                            dismissLoadDialog();
                            ToastUtil.showToast(SignatureActivity.this, "上传图片失败，请稍候再试！");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //---------------------------------------------------------------------------------------------------------------

    /**
     * 提交签名
     */
    protected void serZXBRepairActionRepairSignature(String imgurl) {
        showLoadDialog();
        // Posts the repair id, the uploaded image id and signatureTag as text, for example "2" for
        // the completion pad.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serZXBRepairActionRepairSignature(this, repairid, imgurl, signatureTag + "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SignatureActivity.this, result.Message);
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SignatureActivity.this, result.Message);
                }
                // Mode 5 stays open so the other tabs can still be signed; a single-signature
                // screen closes once its one signature is recorded.
                if (type != 5) {
                    finish();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SignatureActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * 获取签名详情
     */
    public void serRepair_GetSerRepairInfoById() {
        showLoadDialog("正在加载,请稍后...");
        // Requests the signatures already stored for this repair; nothing is drawn when the list
        // is null or empty.
        okHttpManage.execRequest(this, requestManage.postRequest(SignatureActivity.this, workbenchUrlManage.serZXBRepairActionGetRepairSignature(this, repairid)), new ResponseCallback() {

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<SignatureBean> list = (ArrayList<SignatureBean>) result.getPersons("table", SignatureBean.class);
                if (list == null || list.size() == 0) return;
                for (int i = 0; i < list.size(); i++) {
                    // Entries with an empty imgurl are skipped, so pads with no stored signature
                    // stay blank.
                    if (!StringUtil.isEmpty(list.get(i).imgurl)) {
                        String imgurl = list.get(i).imgurl;
                        // This local type holds the entry's typeid string and shadows the type
                        // field inside the loop and thread.
                        String type = list.get(i).typeid;
                        try {
                            // Each signature downloads on its own thread to keep network work off
                            // the main thread. Views can only be changed on the main thread, so
                            // the result goes through the handler.
                            Thread thread = new Thread() {
                                public void run() {
                                    super.run();
                                    Bitmap myBitmap = BitmapUtil.netToLoacalBitmap(imgurl);
                                    if (myBitmap != null) {
                                        // Only the last finished download stays in bitmapAll,
                                        // which is what onDestroy recycles.
                                        bitmapAll = myBitmap;
                                        // 图片随消息传递，避免多个线程同时下载时互相覆盖
                                        if (StringUtil.isSame(type, "1")) {
                                            handler.obtainMessage(0, myBitmap).sendToTarget();
                                        } else if (StringUtil.isSame(type, "2")) {
                                            handler.obtainMessage(1, myBitmap).sendToTarget();
                                        } else if (StringUtil.isSame(type, "3")) {
                                            handler.obtainMessage(2, myBitmap).sendToTarget();
                                        }
                                    }
                                }

                            };
                            thread.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    Bitmap bitmapAll;

    /**
     * Built with no Looper argument on the main thread, so handleMessage runs there. Each code
     * stores the bitmap in that pad's cache and draws it; code 1, for example, fills the
     * completion pad, and setOnClick(2) later restores it from signatureBitmapCompletion.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bitmap bitmap = (Bitmap) msg.obj;
            switch (msg.what) {
                case 0:
                    signatureBitmap = bitmap;
                    signaturePad.setSignatureBitmap(signatureBitmap);
                    break;
                case 1:
                    signatureBitmapCompletion = bitmap;
                    signaturePadCompletion.setSignatureBitmap(signatureBitmapCompletion);
                    break;
                case 2:
                    signatureBitmapSettlement = bitmap;
                    signaturePadSettlement.setSignatureBitmap(signatureBitmapSettlement);
                    break;
                default:
                    break;
            }
        }
    };
}
