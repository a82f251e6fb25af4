/*
 * Shows one repair order's pre-inspection faults with their photos, and lets the user add, edit or
 * delete faults and add or delete photos. Each change is posted to the server and then reloads the
 * whole list. getZXBRepairActionCheckCustomerName fetches faults and images, attaches images to
 * faults by checkdetailid, and fills mList for PhotoCheckAdapter, which calls back through sucess,
 * delPic, edit and delError. Adding photos runs in order: sucess picks the fault and opens camera
 * or album, onActivityResult fills listPicTemps, pushProjectImage uploads the files one by one,
 * and getDataCoreActionAddSerPreviewImg records them. The fields photoCheckModle, fileTemp and
 * listPicTemps carry state across these asynchronous steps.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.basis_modle.activity.ImageDispose02Activity;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.util.DialogShowUtils;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FileHelper;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoCheckAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTePicAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoCheckModle;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//预检拍照
public class PhotoCheckActivity extends BaseActivity implements View.OnClickListener, PhotoCheckAdapter.PhotoCheckSucess {
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Holds PhotoCheckModle items only; sucess casts every entry to that type, so anything else
     * put here would throw there.
     */
    List<Object> mList = new ArrayList<>();
    ListView lv;
    PhotoCheckAdapter photoCheckAdapter;
    ClientRecordParamtModle clientRecordParamtModle;
    Dialog dialogError;
    SelectPicPopupWindow04 menuWindowPic;
    /**
     * Path of the last camera photo, set in the popup callback and read back by onActivityResult's
     * request-code-0 branch.
     */
    String fileTemp = "";
    /**
     * Photos picked in one round; an entry whose picHttp is still empty has not been uploaded yet,
     * and pushProjectImage relies on that to find the next one.
     */
    List<PicUrlHttpOrFileModle> listPicTemps = new ArrayList<>();
    /**
     * The fault last tapped in sucess; the album photo-count check and the add-image request both
     * use it, so it must not change while an upload chain runs.
     */
    PhotoCheckModle photoCheckModle;
    WorkbenchTePicAdapter workbenchTePicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_check);
        super.onCreate(savedInstanceState);
        // Every request reads repairid from this model, so callers must supply the
        // "clientRecordParamtModle" extra.
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        initView();

    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        setActivityTitle(languagePresenter.getTextLanguageMessage("预检拍照"));
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("检测完成"));
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_addError));
        findViewById(R.id.tv_addError).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        lv = (ListView) findViewById(R.id.lv);
        photoCheckAdapter = new PhotoCheckAdapter(this, mList);
        photoCheckAdapter.setPhotoCheckSucess(this);
        lv.setAdapter(photoCheckAdapter);

        //listview中得的scrollview滑动冲突

        lv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        lv.setFocusable(true);
        lv.setFocusableInTouchMode(true);

        lv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // rows still get clicks.
                return false;
            }
        });

        //网络请求
        getZXBRepairActionCheckCustomerName();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addError:      //添加故障
                Intent intent = new Intent(PhotoCheckActivity.this, PhotoCheckAddActivity.class);
                intent.putExtra("repairid", clientRecordParamtModle.repairid);
                // Request code 199 is matched in onActivityResult, which reloads the list once a
                // fault has been added.
                startActivityForResult(intent, 199);
                break;
            case R.id.tv_sure:       //检测完成

                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_join_car_clinet, null);
                Dialog dialog = DialogShowUtils.getInstence().showDialog(this, dialogView);
                lisnerItemCheck(dialogView, dialog);
                break;
            default:
                break;
        }
    }

    /**
     * Fills and wires the "inspection finished" confirm dialog shown by the tv_sure click.
     */
    public void lisnerItemCheck(View v, final Dialog dialog) {
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_joinCarNums = (TextView) v.findViewById(R.id.tv_joinCarNums);
        TextView tv_photo = (TextView) v.findViewById(R.id.tv_photo);
        TextView tv_inOffer = (TextView) v.findViewById(R.id.tv_inOffer);
        tv_title.setText(languagePresenter.getTextLanguageMessage("提示"));
        // The count is mList.size(), the number of faults, not photos: two faults with three
        // photos each shows 2.
        tv_joinCarNums.setText(languagePresenter.getTextLanguageMessage("共检测") + mList.size() + languagePresenter.getTextLanguageMessage("项异常，是否继续？"));
        tv_photo.setText(languagePresenter.getTextLanguageMessage("否，再看看"));
        tv_inOffer.setText(languagePresenter.getTextLanguageMessage("是，进入报价"));

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消对话窗口
                if (dialog != null && dialog.isShowing()) {
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }
        });

        tv_inOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消对话窗口
                if (dialog != null && dialog.isShowing()) {
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }                }

                // Only repairid, carNums and serverid are copied into a fresh model for the quote
                // screen; this activity is not finished and stays under it.
                Intent intent = new Intent(PhotoCheckActivity.this, AddJoinProjectQuoteUpdateActivity.class);
                ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
                clientRecordParamtModle.repairid = PhotoCheckActivity.this.clientRecordParamtModle.repairid;
                clientRecordParamtModle.carNums = PhotoCheckActivity.this.clientRecordParamtModle.carNums;
                clientRecordParamtModle.serverid = PhotoCheckActivity.this.clientRecordParamtModle.serverid;
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                startActivity(intent);
            }
        });
    }

    /**
     * 接口定义
     *
     * @param photoCheckModle        每个故障点数据
     * @param position               点击位置
     * @param view                   弹出菜单的锚点视图
     * @param workbenchTePicAdapter  图片适配器
     */
    @Override
    public void sucess(PhotoCheckModle photoCheckModle, int position, View view, WorkbenchTePicAdapter workbenchTePicAdapter) {
        // Both arguments are kept in fields because the photo result arrives later in
        // onActivityResult and must know which fault it belongs to.
        this.photoCheckModle = photoCheckModle;
        this.workbenchTePicAdapter = workbenchTePicAdapter;
        // Position 0 is the add-photo cell; any position n ≥ 1 is the fault's photo pics.get(n -
        // 1).
        if (position == 0) {        //拍照
            // A fault holds at most three photos; the camera path relies on this check, since
            // onActivityResult does not recount for it.
            if (photoCheckModle.pics.size() >= 3) {
                ToastUtil.showToast(PhotoCheckActivity.this, "只允许三张图片上传");
                return;
            }
            // The popup is built once and reused; its callback reads fields rather than captured
            // values, so it still serves whichever fault was tapped last.
            if (menuWindowPic == null) {    //popwindow

                menuWindowPic = new SelectPicPopupWindow04(this, 2, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        if (position == 0) {
                            // A millisecond timestamp keeps each camera file name distinct between
                            // shots.
                            String timeStr = "img_" + System.currentTimeMillis() + ".jpg";
                            fileTemp = ImageUtil.takePhoto(PhotoCheckActivity.this, timeStr);
                        } else if (position == 1) {
                            //点击了相册
                            Intent intent = new Intent(PhotoCheckActivity.this, AddSelectImageViewActivity.class);
                            intent.putExtra("isshowphoto", true);
                            // Request code 2 routes the picked paths to the album branch of
                            // onActivityResult.
                            startActivityForResult(intent, 2);
                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
            }
            menuWindowPic.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else {
            // Flattens every fault's photos into one list so the viewer can swipe across all
            // faults, starting at the tapped photo.
            int index = 0;
            List<Object> mListHttps = new ArrayList<>();

            for (int i = 0; i < mList.size(); i++) {
                PhotoCheckModle photoCheckModle1 = (PhotoCheckModle) mList.get(i);
                for (int j = 0; j < photoCheckModle1.pics.size(); j++) {
                    mListHttps.add(photoCheckModle1.pics.get(j));
                }
            }


            // Matches by reference (==) against the same objects added above. With faults of 2 and
            // 3 photos, tapping position 2 on the second fault gives pics.get(1), found at index 2
            // + 1 = 3; with no match index stays 0.
            for (int i = 0; i < mListHttps.size(); i++) {
                if (photoCheckModle.pics.get(position - 1) == mListHttps.get(i)) {
                    index = i;
                }
            }

            Intent intent = new Intent(PhotoCheckActivity.this, ImageDispose02Activity.class);
            intent.putExtra("mListHttps", (Serializable) mListHttps);
            intent.putExtra("positionHttps", index);
            startActivity(intent);


        }
    }

    /**
     * 1.删除图片
     */
    @Override
    public void delPic(PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        // Deletes on the server by the picture's id, then reloads the list.
        getDataCoreActionDeleteSerPreviewImg(picUrlHttpOrFileModle);
    }

    /**
     * 2.编辑故障
     */
    @Override
    public void edit(PhotoCheckModle data, String error) {
        // Sends the fault's id with the new text; the list reloads on success.
        getZxbRepairActionRepairPreviewDetailEdit(data, error);

    }

    /**
     * 3.删除故障
     */
    @Override
    public void delError(final PhotoCheckModle photoCheckModle) {
        // Deletion is sent only after the user confirms; the OK handler dismisses the dialog
        // first.
        dialogError = DialogUtil.getConfirmDialog(PhotoCheckActivity.this, "是否删除整个故障？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogError != null && dialogError.isShowing() && !isFinishing()) {
                    dialogError.dismiss();
                }
                getZxbRepairActionRepairPreviewDetailDelete(photoCheckModle);
            }
        }, false);
    }

    //------------------------------------网络请求-----------------------------------------------------------------------------------------------------


    /**
     * 1.获取预检故障及图片
     */
    private void getZXBRepairActionCheckCustomerName() {
        // Loads all faults and their images for repairid, rebuilding mList from scratch; every
        // add, edit and delete calls it again on success.
        showLoadDialog();
        okHttpManage.execRequest(PhotoCheckActivity.this, requestManage.postRequest(PhotoCheckActivity.this, workbenchUrlManage.getZxbRepairActionRepairPreviewDetails(PhotoCheckActivity.this, clientRecordParamtModle.repairid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // Clearing first makes each reload replace the list rather than append duplicates.
                mList.clear();
                List<PhotoCheckModle> photoCheckModles = null;

                if (returnValue != null) {
                    // The reply has two arrays: "title" holds the faults and "images" holds every
                    // picture with the checkdetailid of its fault; image rows are parsed as
                    // PhotoCheckModle, and only resurl and id are used.
                    List<PhotoCheckModle> photoCheckModlesImages = returnValue.getPersons("images", PhotoCheckModle.class);
                    photoCheckModles = returnValue.getPersons("title", PhotoCheckModle.class);

                    // Each image is attached to every fault whose id equals its checkdetailid.
                    // Fault "7" with images tagged "7", "7" and "9" gets two pics, and the "9"
                    // image is dropped if no fault has that id.
                    for (int i = 0; photoCheckModles != null && i < photoCheckModles.size(); i++) {
                        for (int j = 0; photoCheckModlesImages != null && j < photoCheckModlesImages.size(); j++) {
                            if (StringUtil.isSame((photoCheckModles.get(i)).id, (photoCheckModlesImages.get(j)).checkdetailid)) {
                                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                                picUrlHttpOrFileModle.picHttp = (photoCheckModlesImages.get(j)).resurl;
                                picUrlHttpOrFileModle.id = (photoCheckModlesImages.get(j)).id;
                                (photoCheckModles.get(i)).pics.add(picUrlHttpOrFileModle);
                            }
                        }
                    }
                }


                // A missing "title" array leaves mList empty, so the adapter shows no faults.
                if (photoCheckModles != null) {
                    mList.addAll(photoCheckModles);
                }

                photoCheckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                // On a server-reported failure the list is emptied and the message shown; onError
                // above only hides the loading dialog and keeps the old list.
                mList.clear();
                photoCheckAdapter.notifyDataSetChanged();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);
            }
        });
    }

    /**
     * 2.删除预检图片
     */
    private void getDataCoreActionDeleteSerPreviewImg(PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        showLoadDialog();
        okHttpManage.execRequest(PhotoCheckActivity.this, requestManage.postEPCRequest(workbenchUrlManage.getDataCoreActionDeleteSerPreviewImg(PhotoCheckActivity.this, picUrlHttpOrFileModle.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);
                getZXBRepairActionCheckCustomerName();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);

            }
        });
    }

    /**
     * 3.编辑
     */
    private void getZxbRepairActionRepairPreviewDetailEdit(PhotoCheckModle photoCheckModle, final String error) {
        showLoadDialog();
        okHttpManage.execRequest(PhotoCheckActivity.this, requestManage.postRequest(PhotoCheckActivity.this, workbenchUrlManage.getZxbRepairActionRepairPreviewDetailEdit(PhotoCheckActivity.this, clientRecordParamtModle.repairid, photoCheckModle.id, error)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);
                getZXBRepairActionCheckCustomerName();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);

            }
        });
    }

    /**
     * 4.删除故障
     */
    private void getZxbRepairActionRepairPreviewDetailDelete(final PhotoCheckModle photoCheckModle) {
        showLoadDialog();
        okHttpManage.execRequest(PhotoCheckActivity.this, requestManage.postRequest(PhotoCheckActivity.this, workbenchUrlManage.getZxbRepairActionRepairPreviewDetailDelete(PhotoCheckActivity.this, photoCheckModle.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);
                getZXBRepairActionCheckCustomerName();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);

            }
        });
    }

    /**
     * 5.增加故障图片
     */
    private void getDataCoreActionAddSerPreviewImg() {
        // Records the uploaded URLs of listPicTemps against the current repairid and
        // photoCheckModle.id; it is called only after pushProjectImage finds no entry left without
        // picHttp.
        showLoadDialog();
        List<Map<String, String>> map = new ArrayList<>();

        // Builds a JSON array of one object per photo, e.g. two photos give
        // [{"url":"a"},{"url":"b"}].
        for (int i = 0; i < listPicTemps.size(); i++) {
            Map<String, String> mapTemp = new HashMap<>();
            mapTemp.put("url", listPicTemps.get(i).picHttp);
            map.add(mapTemp);
        }

        okHttpManage.execRequest(PhotoCheckActivity.this, requestManage.postEPCRequest(workbenchUrlManage.getDataCoreActionAddSerPreviewImg(PhotoCheckActivity.this, clientRecordParamtModle.repairid, photoCheckModle.id, JSON.toJSONString(map).toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);
                getZXBRepairActionCheckCustomerName();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, returnValue.Message);

            }
        });
    }

    /**
     * 6.上传图片
     */
    private void pushProjectImage(final PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        // Compresses one picked file, uploads it and stores the returned URL in its picHttp, then
        // chains to the next pending photo or to the add-image request; the loading dialog stays
        // up across the chain until a step ends in error.
        showLoadDialog("上传图片中...");

        try {
            Bitmap mBitmap = ImageUtil.revitionImageSize(picUrlHttpOrFileModle.picFile);
            File fileTemp = FileHelper.saveBitmap(mBitmap);

            // A failed compression aborts the whole batch, so none of its photos are recorded.
            if (fileTemp == null) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckActivity.this, "压缩文件不存在!");
                return;
            }

            Parametere parametere = new Parametere("fileName", fileTemp.getAbsolutePath());
            Param param = new Param("");
            BaseUrlManage baseUrlManage = new BaseUrlManage();
            baseUrlManage.addUserInformation(param, PhotoCheckActivity.this);

            okHttpManage.execLoginRequest(PhotoCheckActivity.this, requestManage.pushImageRequest(PhotoCheckActivity.this, parametere, param), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue returnValue) {
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue returnValue) {
                    String imgHttpUrl = JsonUtil.getJsonValueByKey(returnValue.Message, "table");
                    // The "table" value may list several comma-separated URLs; only the first is
                    // kept for this photo.
                    String[] imgUrl = imgHttpUrl.split(",");

                    if (imgUrl != null && imgUrl.length != 0) {
                        picUrlHttpOrFileModle.picHttp = imgUrl[0];
                    }

                    // Uploads run one at a time in list order: with three album photos, #0
                    // finishes, then #1 and #2 start in turn, then a single add-image request
                    // follows. A failure mid-chain stops it, and nothing is recorded.
                    for (int i = 0; i < listPicTemps.size(); i++) {
                        if (StringUtil.isEmpty(listPicTemps.get(i).picHttp)) {
                            pushProjectImage(listPicTemps.get(i));
                            return;
                        }
                    }

                    //全部图片上传完成，提交图片记录到服务器
                    getDataCoreActionAddSerPreviewImg();
                }

                @Override
                public void onFailure(ReturnValue returnValue) {
                    dismissLoadDialog();
                    ToastUtil.showToast(PhotoCheckActivity.this, "上传图片失败，请稍候再试！");

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadDialog();
            ToastUtil.showToast(PhotoCheckActivity.this, "上传图片失败，请稍候再试！");
        }


    }


    //-------------------------------------其他方法------------------------------------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch uploads the single photo at fileTemp; the three-photo limit was
        // checked in sucess before the camera opened.
        if (resultCode == RESULT_OK && requestCode == 0) {
            //拍照
            listPicTemps.clear();

            if (!StringUtil.isEmpty(fileTemp)) {

                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                picUrlHttpOrFileModle.picFile = fileTemp;
                listPicTemps.add(picUrlHttpOrFileModle);
                pushProjectImage(picUrlHttpOrFileModle); //上传图片

                Uri uri = Uri.fromFile(new File(fileTemp));
                // Asks the media scanner to index the new file so it shows up in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //相册
            listPicTemps.clear();
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("result");

                for (int i = 0; i < paths.size(); i++) {
                    PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                    picUrlHttpOrFileModle.picFile = paths.get(i);
                    listPicTemps.add(picUrlHttpOrFileModle);
                }

                // Existing plus picked photos may not exceed three: 2 existing + 2 picked = 4 is
                // rejected and nothing is uploaded.
                if (photoCheckModle.pics.size() + listPicTemps.size() > 3) {
                    ToastUtil.showToast(PhotoCheckActivity.this, "图片总数不能大于3张");
                    return;
                }

                if (listPicTemps.size() > 0) {
                    // Only the first photo is started here; pushProjectImage reaches the rest by
                    // recursion.
                    pushProjectImage(listPicTemps.get(0));
                }
            }
        } else if (requestCode == 199 && resultCode == RESULT_OK) {
            //添加故障成功
            getZXBRepairActionCheckCustomerName();
        }
    }


}
