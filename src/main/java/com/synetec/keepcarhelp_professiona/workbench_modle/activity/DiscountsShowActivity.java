/*
 * Shows one discount voucher, loads a share QR code image for it, and lets the user share it to
 * WeChat or to WeChat Moments. The voucher arrives as an intent extra and feeds both the info text
 * and the QR request key. Picking a vehicle returns customerid and serverid, which reload the QR
 * code and go into later mini program paths. A chat share fetches a ghid first, then sends a mini
 * program card or, when the ghid is empty, the QR image. A Moments share shows a poster dialog
 * that can be captured as a bitmap to share or save.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.common.util.BitmapUtil;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityDiscountsShowBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.DiscountsModle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;

import okhttp3.Call;

/**
 * The fields below are shared across the load, share and result callbacks, so their values at
 * click time decide what gets shared.
 */
public class DiscountsShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate before initView runs; initView dereferences it at once, so the extra
     * must be present.
     */
    DiscountsModle discountsModle;
    TextView tv_title_bottom, tv_info;
    WorkbenchUrlManage workbenchUrlManage;
    ImageView img_small;
    /**
     * Set only by the QR request: the server's qrCodeUrl field on success, null on error or
     * failure. Read by the share gate, the poster dialog and the image fallback.
     */
    String qrCodeUrl;
    TextView tv_selectCar;
    /**
     * Both ids stay "0" until a vehicle is picked; customerid ends each mini program path and
     * serverid ends the QR request key.
     */
    String customerid = "0";
    String serverid = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used only to hand over the language presenter; views are still found by
        // id in initView.
        ActivityDiscountsShowBinding activityDiscountsShowBinding = DataBindingUtil.setContentView(this, R.layout.activity_discounts_show);
        activityDiscountsShowBinding.setPresenter(languagePresenter);
        // Must come before initView, which reads title, limitamt and voucherid from this object.
        discountsModle = (DiscountsModle) getIntent().getSerializableExtra("discountsModle");
        StatusBarUtils.setImmersiveStatusBar(this, Color.parseColor("#ffffff"), true);
        initView();
    }

    public void initView() {

        workbenchUrlManage = new WorkbenchUrlManage();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(languagePresenter.getTextLanguageMessage("优惠活动展示"));
        tv_title_bottom = (TextView) findViewById(R.id.tv_title_bottom);
        tv_info = (TextView) findViewById(R.id.tv_info);
        img_small = (ImageView) findViewById(R.id.img_small);
        tv_selectCar = (TextView) findViewById(R.id.tv_selectCar);
        tv_selectCar.setOnClickListener(this);
        findViewById(R.id.lr_share).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        tv_title_bottom.setText(discountsModle.title);
        // The limit amount is wrapped between two translated phrases, so translation happens per
        // phrase rather than on the whole sentence.
        tv_info.setText(languagePresenter.getTextLanguageMessage("满") + StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(discountsModle.limitamt))
                + languagePresenter.getTextLanguageMessage("元可用"));
        // First QR load uses the default serverid "0"; a vehicle selection later repeats the call
        // with the chosen id.
        getZxbRepairActionGetServiceInfo();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
                DiscountsShowActivity.this.finish();
                break;
            case R.id.tv_selectCar:
                intent = new Intent(DiscountsShowActivity.this, SelectVehicleUpdateActivity.class);
                intent.putExtra("tag", 2);
                intent.putExtra("isDiscountsShow", true);
                // Request code 199 must match the check in onActivityResult, or the selected
                // vehicle is ignored.
                startActivityForResult(intent, 199);
                break;
            case R.id.lr_share:
                // Sharing is blocked until a QR load has produced a non-empty URL, since every
                // share branch below depends on it.
                if (StringUtil.isEmpty(qrCodeUrl)) {
                    ToastUtil.showToast(DiscountsShowActivity.this, "暂无小程序图片，无法分享");
                    return;
                }
                SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                };

                new ShareAction(this).setDisplayList(displaylist)
                        .setListenerList(umShareListener).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
                        // The branch is chosen by the platform's display label, not by
                        // share_media, so only these two exact labels lead to any action.
                        if (snsPlatform.mShowWord.equals("微信")) {
                            // The ghid is fetched again on each chat share; if that request
                            // errors, no callback runs and nothing is shared.
                            getVoucherActionGetOriginalForZXB(new GetDisGhidSucess() {
                                @Override
                                public void getGhid(String ghid) {
                                    // With no ghid there is no mini program to target, so the QR
                                    // image is downloaded on a worker thread and shared as a
                                    // picture instead.
                                    if (StringUtil.isEmpty(ghid)) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UMWeb web = new UMWeb("");
                                                Bitmap bitmap = BitmapUtil.netToLoacalBitmap(qrCodeUrl);
                                                new ShareAction(DiscountsShowActivity.this).withMedia(web).withText("网页分享").withText("示例应用").withMedia(new UMImage(DiscountsShowActivity.this, bitmap)).setPlatform(share_media).setCallback(umShareListener).share();
                                            }
                                        }).start();
                                    } else {
                                        IWXAPI api = WXAPIFactory.createWXAPI(DiscountsShowActivity.this, "YOUR_WECHAT_APP_ID");
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                        miniProgramObj.webpageUrl = "https://www.baidu.com/"; // 兼容低版本的网页链接
                                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = ghid;     // 小程序原始id
                                        // Example: company 12, user 34, voucher 56 and customerid
                                        // "0" give the path
                                        // /pages/index/index/scene?empshar_12_34_56_0.
                                        miniProgramObj.path = "/pages/index/index/scene?empshar_" + KeepCarHelpApplication.getInstance().userBean.xpartscompanyid + "_" + KeepCarHelpApplication.getInstance().userBean.userid + "_" + discountsModle.voucherid + "_" + customerid;            //小程序页面路径；
                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        msg.title = discountsModle.content;                    // 小程序消息title
                                        msg.description = "小程序消息描述";               // 小程序消息desc
                                        Bitmap thumb = BitmapFactory.decodeResource(DiscountsShowActivity.this.getResources(),
                                                R.mipmap.fenxiangtubiao);

                                        if (null != thumb) {
                                            msg.setThumbImage(thumb);
                                        } else {
                                            Bitmap referres = BitmapFactory.decodeResource(DiscountsShowActivity.this.getResources(), R.mipmap.fenxiangtubiao);
                                            msg.setThumbImage(referres);
                                        }
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.transaction = buildTransaction("miniProgram");
                                        req.message = msg;
                                        // The scene is always a chat session, so this branch never
                                        // posts to Moments.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                        api.sendReq(req);

                                    }
                                }
                            });

                        } else if (snsPlatform.mShowWord.equals("微信朋友圈")) {
                            // Moments gets a poster built in a dialog instead of a mini program
                            // card.
                            barcodeShareInitDialog(share_media);

                        }
                    }
                }).open();
                break;
        }
        if (intent != null && v.getId()!=R.id.tv_selectCar) {
            startActivity(intent);
        }
    }

    public void getZxbRepairActionGetServiceInfo() {

        showLoadDialog("正在加载,请稍后...");
        // Example: company 12, user 34, voucher 56 and serverid "0" give the key e_12_34_56_0, so
        // a new vehicle selection yields a different QR code.
        String vouachermd5 ="e_"+KeepCarHelpApplication.getInstance().userBean.xpartscompanyid+"_"+KeepCarHelpApplication.getInstance().userBean.userid+"_"+discountsModle.voucherid+"_"+serverid;
        // The callback fires after the request completes, so qrCodeUrl stays at its earlier value
        // until then.
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, workbenchUrlManage.getCompanyActionGetShareQrCodeZXB(this, vouachermd5)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue retValue) {
                dismissLoadDialog();
                qrCodeUrl = null;
                img_small.setImageResource(0);
            }

            @Override
            public void onSuccess(ReturnValue retValue) {
                dismissLoadDialog();
                if (null == retValue) return;
                // If the field is absent this may be empty, which keeps the share gate closed.
                qrCodeUrl = retValue.getDataFieldValue("qrCodeUrl");
                ImageLoaderUtil.loadListImage(qrCodeUrl, img_small);
            }

            @Override
            public void onFailure(ReturnValue retValue) {
                dismissLoadDialog();
                if (null != retValue) {
                    ToastUtil.showToast(DiscountsShowActivity.this, retValue.Message);
                }
                // The image and qrCodeUrl are cleared, so sharing waits for a successful load.
                qrCodeUrl = null;
                img_small.setImageResource(0);
            }
        });
    }


    /**
     * Builds a poster with the chain's name and phone, the voucher banner and the QR image, with
     * buttons to share it to chat or Moments or to save it.
     */
    private void barcodeShareInitDialog(final SHARE_MEDIA share_media) {
        final Dialog dialog = new Dialog(this, R.style.alertView);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_bar_code_share_update, null);
        LinearLayout ly_content = (LinearLayout) dialogView.findViewById(R.id.ly_content);
        TextView tvCompanyName = (TextView) dialogView.findViewById(R.id.tv_compane_name);
        TextView tvTel = (TextView) dialogView.findViewById(R.id.tv_tel);
        tvCompanyName.setText(KeepCarHelpApplication.getInstance().userBean.chainname);
        tvTel.setText(KeepCarHelpApplication.getInstance().userBean.chaintel);

        ImageView ivProduce = (ImageView) dialogView.findViewById(R.id.iv_produce);
        ImageLoaderUtil.loadDefaultImage(discountsModle.bannermain, ivProduce);

        ImageView ivQrCode = (ImageView) dialogView.findViewById(R.id.iv_qprcode);
        final LinearLayout lyWxShare = (LinearLayout) dialogView.findViewById(R.id.ly_wx_share);
        LinearLayout lyWxCircleShare = (LinearLayout) dialogView.findViewById(R.id.ly_wxcircle_share);
        LinearLayout lyDownload = (LinearLayout) dialogView.findViewById(R.id.ly_download);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.mystyle);

        // Width is the screen minus 105 dp, and height is width/3*5 in integer math. Example: 1080
        // px minus 315 px gives 765, then 765/3 = 255 and 255*5 = 1275.
        ly_content.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 105f),
                (CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 105f)) / 3 * 5));

        window.setLayout(CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 105f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        // The QR image is loaded from the same qrCodeUrl that passed the share gate.
        ImageLoaderUtil.loadDefaultLocalImage(qrCodeUrl, ivQrCode);

        lyWxCircleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moments receives a bitmap captured from the dialog view, not the raw QR image.
                sharePlater(SHARE_MEDIA.WEIXIN_CIRCLE, dialogView);
            }
        });

        lyDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the poster at the same size set on ly_content; an empty returned path
                // means nothing was saved and no toast appears.
                String mCurrentPhotoPath = CommonUtil.saveCurrentImage(dialogView, CommonUtil.getScreenWidth(DiscountsShowActivity.this) - CommonUtil.dip2px(DiscountsShowActivity.this, 105f),
                        (CommonUtil.getScreenWidth(DiscountsShowActivity.this) - CommonUtil.dip2px(DiscountsShowActivity.this, 105f)) / 3 * 5, "qpyun_img");
                if (!StringUtil.isEmpty(mCurrentPhotoPath)) {
                    ToastUtil.showToast(DiscountsShowActivity.this, "保存成功");
                    File file = new File(mCurrentPhotoPath);
                    CommonUtil.updateFileImageview(DiscountsShowActivity.this, file);
                }
            }
        });
        lyWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVoucherActionGetOriginalForZXB(new GetDisGhidSucess() {
                    @Override
                    public void getGhid(String ghid) {
                        // Same fallback as the share board path, sent to a WeChat chat.
                        if (StringUtil.isEmpty(ghid)) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    UMWeb web = new UMWeb("");
                                    Bitmap bitmap = BitmapUtil.netToLoacalBitmap(qrCodeUrl);
                                    new ShareAction(DiscountsShowActivity.this).withMedia(web).withText("网页分享").withText("示例应用").withMedia(new UMImage(DiscountsShowActivity.this, bitmap)).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                                }
                            }).start();
                        } else {
                            IWXAPI api = WXAPIFactory.createWXAPI(DiscountsShowActivity.this, "YOUR_WECHAT_APP_ID");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "https://www.baidu.com/"; // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = ghid;     // 小程序原始id
                                    miniProgramObj.path = "/pages/index/index/scene?empshar_" + KeepCarHelpApplication.getInstance().userBean.xpartscompanyid + "_" + KeepCarHelpApplication.getInstance().userBean.userid + "_" + discountsModle.voucherid + "_" + customerid;            //小程序页面路径；
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = discountsModle.content;                    // 小程序消息title
                            msg.description = "小程序消息描述";               // 小程序消息desc
                            Bitmap thumb = BitmapFactory.decodeResource(DiscountsShowActivity.this.getResources(),
                                    R.mipmap.fenxiangtubiao);

                            if (null != thumb) {
                                msg.setThumbImage(thumb);
                            } else {
                                Bitmap referres = BitmapFactory.decodeResource(DiscountsShowActivity.this.getResources(), R.mipmap.fenxiangtubiao);
                                msg.setThumbImage(referres);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("miniProgram");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);

                        }
                    }
                });

            }
        });
        dialog.show();
        // Translation of the two title bars is applied after the dialog is shown.
        languagePresenter.setTextLanguageToTv(dialogView.findViewById(R.id.tv_code_titlebar));
        languagePresenter.setTextLanguageToTv(dialogView.findViewById(R.id.tv_info_titlebar));
    }


    private void sharePlater(SHARE_MEDIA share_media, View dialogView) {
        // The capture size repeats the layout formula so the bitmap covers the whole poster.
        Bitmap bitmap = CommonUtil.saveCurrentImage(dialogView, CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 105f),
                (CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 105f)) / 3 * 5);
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this).setPlatform(share_media)
                .withMedia(image).setCallback(umShareListener).share();
    }

    /**
     * Fetches the mini program ghid and passes it to the callback. Success delivers the ghid
     * field, failure delivers the response's field or null, and a network error delivers nothing.
     */
    public void getVoucherActionGetOriginalForZXB(final GetDisGhidSucess getDisGhidSucess) {

        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postEPCRequest(workbenchUrlManage.getVoucherActionGetOriginalForZXB(this)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue retValue) {
                // No callback here, so a share that started this request simply ends.
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue retValue) {
                dismissLoadDialog();
                // A null response also skips the callback, so the caller gets nothing in this case
                // either.
                if (null == retValue) return;
                if (getDisGhidSucess != null) {
                    getDisGhidSucess.getGhid(retValue.getDataFieldValue("ghid"));
                }
            }

            @Override
            public void onFailure(ReturnValue retValue) {
                dismissLoadDialog();
                if (getDisGhidSucess != null) {
                    // This value can be null, which sends the caller into its empty-ghid image
                    // fallback.
                    getDisGhidSucess.getGhid(retValue != null ? retValue.getDataFieldValue("") : null);
                }
            }
        });
    }

    /**
     * Used by every share call in this class; each stage only shows a toast naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            Toast.makeText(DiscountsShowActivity.this, share_media + " 开始分享啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(DiscountsShowActivity.this, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(DiscountsShowActivity.this, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(DiscountsShowActivity.this, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Callback for getVoucherActionGetOriginalForZXB; the ghid may be null or empty, and callers
     * must handle both.
     */
    public interface GetDisGhidSucess {
        void getGhid(String ghid);
    }

    /**
     * Builds the request transaction tag from the type and the current millisecond count, e.g.
     * "miniProgram" followed by that count, so each request gets a fresh tag.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the vehicle selection started with code 199 and finished with RESULT_OK updates
        // state here.
        if (requestCode == 199 && resultCode == RESULT_OK) {
            if (data != null) {
                // getStringExtra returns null for a missing extra, and that null would appear in
                // later paths and keys as the text null.
                customerid = data.getStringExtra("customerid");
                String myCarCode = data.getStringExtra("myCarCode");
                serverid = data.getStringExtra("serverid");
                tv_selectCar.setText(myCarCode);
                // Reloads the QR code so it matches the newly chosen serverid.
                getZxbRepairActionGetServiceInfo();
            }
        }

    }

}
