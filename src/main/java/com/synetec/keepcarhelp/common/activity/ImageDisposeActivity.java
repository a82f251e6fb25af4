/*
 * Shows the stored images of one part in a swipeable pager and lets the user add more by taking a
 * photo. onCreate wires the pager and its page-change listener, then getPeiImageViews posts the
 * product-images request. Its success callback flattens the non-empty image URLs of every group
 * into mUrls, which the adapter reads directly. Every callback path ends in showCount, so the
 * counter always matches the list. When PhotographActivity returns RESULT_OK for request 18, the
 * activity marks its own result OK and reloads the list.
 */
package com.synetec.keepcarhelp.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.common.PhotographActivity;
import com.synetec.keepcarhelp.common.modle.PhotoYuLan;
import com.synetec.keepcarhelp.common.modle.PhotoYuLan1;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 配件图片：传入配件 id（peiId），翻看该配件已有的图片（ProductAction.GetProductImagesByProdKey），
 * 可再拍一张上传。拍过图片时返回 RESULT_OK，让列表刷新配件图片。
 */
public class ImageDisposeActivity extends BaseActivity implements View.OnClickListener {

    ViewPager viewPager;
    TextView tv_count;
    String peiId;
    List<String> mUrls = new ArrayList<>();
    ImagePageAdapt imagePageAdapt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_dispose);
        super.onCreate(savedInstanceState);
        setActivityTitle("配件图片");
        peiId = getIntent().getStringExtra("peiId");
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        tv_count = (TextView) findViewById(R.id.tv_count);
        findViewById(R.id.tv_photo).setOnClickListener(this);
        imagePageAdapt = new ImagePageAdapt();
        viewPager.setAdapter(imagePageAdapt);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        getPeiImageViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_photo) {
            Intent intent = new Intent(this, PhotographActivity.class);
            intent.putExtra("peiId", peiId);
            startActivityForResult(intent, 18);
        }
    }

    private void showCount() {
        // The counter shows the 1-based page over the total, so the third page of 5 reads "3/5".
        // An empty list shows the no-images text instead.
        tv_count.setText(mUrls.size() == 0 ? "暂无图片" : (viewPager.getCurrentItem() + 1) + "/" + mUrls.size());
    }

    /**
     * 查配件已有的图片
     */
    public void getPeiImageViews() {
        showLoadDialog("正在加载,请稍后...");
        Param param = new Param("ProductAction.GetProductImagesByProdKey");
        new BaseUrlManage().addUserInformation(param, this);
        param.setParameter("productId", peiId);
        okHttpManage.execLoginRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Clearing before parsing makes a reload replace the old list rather than append
                // to it. If the reply does not parse, the pager ends up empty.
                mUrls.clear();
                PhotoYuLan photoYuLan = GsonUtil.getPerson(result.Message, PhotoYuLan.class);
                if (photoYuLan != null && photoYuLan.getItems() != null) {
                    for (PhotoYuLan1 item : photoYuLan.getItems()) {
                        // Groups whose value list is null are skipped and entries with an empty
                        // URL are dropped, so every URL in mUrls can be handed to the loader.
                        if (item.getValue() == null) {
                            continue;
                        }
                        for (PhotoYuLan1.ValueBean value : item.getValue()) {
                            if (!StringUtil.isEmpty(value.getImgurl())) {
                                mUrls.add(value.getImgurl());
                            }
                        }
                    }
                }
                // The adapter must be notified after mUrls changes so that getCount and the pages
                // agree with the new list.
                imagePageAdapt.notifyDataSetChanged();
                showCount();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ImageDisposeActivity.this, result.Message);
                // On failure mUrls keeps its previous contents and only the counter is refreshed.
                showCount();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // A network error closes the dialog silently and leaves the current images in
                // place.
                showCount();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is set before the reload starts, so the caller learns that images changed
        // even if the user leaves before the reload finishes.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getPeiImageViews();
        }
    }

    /**
     * Builds one ImageView per entry of mUrls on demand and keeps no views of its own beyond those
     * the pager holds.
     */
    class ImagePageAdapt extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The ImageView returned by instantiateItem is itself the page key, so comparing
            // identity is enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
            // Without it, pages already created would keep showing old images after a reload.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageDisposeActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderUtil.loadDefaultPartsImage(mUrls.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
