/*
 * Displays a list of image paths and URLs as a swipeable, zoomable pager with a horizontal
 * thumbnail strip, and lets the user delete, crop or annotate the current image. initView picks a
 * mode from the intent: a view-only mode built from a serialized remote list, or an editing mode
 * that merges the caller's listUrls with image URLs fetched for peiId by getPeiImageViews. listEnd
 * holds the paths and mImageViews holds one PhotoView per path; both adapters share these two
 * lists, and each edit keeps them the same length before the adapters are refreshed or rebuilt.
 * The field pag is the selected index that both the pager and the thumbnail highlight follow. The
 * edited list goes back to the caller as extra listEnd with result code 11.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.common.activity.ImageOverLaysActivity;
import com.synetec.keepcarhelp.common.modle.PhotoYuLan;
import com.synetec.keepcarhelp.common.modle.PhotoYuLan1;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.HorizontalListView;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ImageDispose02Activity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    ArrayList<String> listUrls;
    List<PicUrlHttpOrFileModle> mListHttps;
    HorizontalListView hLv_end;
    ImagePageAdapt imagePageAdapt;
    MyAdapterEnd myAdapterEnd;
    private List<PhotoView> mImageViews;
    /**
     * URLs fetched from the server for peiId; getPeiImageViews fills it, and a deletion drops the
     * matching URL.
     */
    private List<String> mUrls = new ArrayList<String>();
    /**
     * Ordered paths and URLs shown by both adapters, index-aligned with mImageViews; this is the
     * list returned to the caller.
     */
    ArrayList<String> listEnd = new ArrayList<>();
    int positionHttps;
    /**
     * Selected index; set from the intent, page swipes and thumbnail taps, and read when the
     * thumbnail row is highlighted and when the pager is rebuilt.
     */
    int pag;
    /**
     * Set on a page swipe so that the next thumbnail getView scrolls the strip once, then clears
     * it.
     */
    boolean booPag;
    TextView textCongPai;
    TextView textJianQie;
    TextView textShanChu;
    private Dialog sDialog;
    String peiId;
    PhotoYuLan photoYuLanModle;
    int currentItemPosition;//当前viewpager当前页面position;
    /**
     * Static, so the crop screen started from the crop button can read the current path without an
     * intent extra.
     */
    public static String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_dispose02);
        initView();
    }

    /**
     * Runs once from onCreate. The positionHttps extra selects the mode, and each mode fills
     * listEnd and mImageViews before adapters are attached.
     */
    public void initView() {
        // View-only remote mode: images come from the serialized mListHttps, the pager opens at
        // positionHttps, and delete, crop and annotate are hidden.
        if (getIntent().hasExtra("positionHttps")) {
            mListHttps = (List<PicUrlHttpOrFileModle>) getIntent().getSerializableExtra("mListHttps");
            positionHttps = getIntent().getIntExtra("positionHttps", 0);
            pag = positionHttps;
            findViewById(R.id.shanchu).setVisibility(View.GONE);
            findViewById(R.id.chaijian).setVisibility(View.GONE);
            findViewById(R.id.custom_biaozu).setVisibility(View.GONE);
        } else {
            // Editing mode: local paths come from listUrls, and peiId keys the server request that
            // adds remote images.
            listUrls = getIntent().getStringArrayListExtra("listUrls");
            peiId = getIntent().getStringExtra("peiId");
            findViewById(R.id.shanchu).setVisibility(View.VISIBLE);
            findViewById(R.id.chaijian).setVisibility(View.VISIBLE);
            findViewById(R.id.custom_biaozu).setVisibility(View.VISIBLE);
        }
        hLv_end = (HorizontalListView) findViewById(R.id.horizontallistview2);
        // Back returns the current listEnd with result code 11, including any deletions or edits.
        findViewById(R.id.ly_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("listEnd", listEnd);
                setResult(11, intent);
                finish();
            }
        });
        findViewById(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is built once on first tap and reused on later taps.
                if (sDialog == null) {
                    sDialog = DialogUtil.getConfirmDialog(ImageDispose02Activity.this, "确定删除照片?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sDialog != null) {
                                if (sDialog.isShowing() && !isFinishing()) {
                                    sDialog.dismiss();
                                }
                            }
                            currentItemPosition = viewPager.getCurrentItem();
                            // Guards against deleting before any list or adapter exists, as when
                            // the server request has not finished yet.
                            if (listEnd.isEmpty() || imagePageAdapt == null) {
                                return;
                            }
                            // Removes by value, so a server URL is also dropped from mUrls; a
                            // local path that is not in mUrls leaves it unchanged. listEnd and
                            // mImageViews are then cut at the same index so they stay aligned.
                            mUrls.remove(listEnd.get(currentItemPosition));
                            listEnd.remove(currentItemPosition);
                            mImageViews.remove(currentItemPosition);
                            myAdapterEnd.notifyDataSetChanged();
                            // Page removal shows up because getItemPosition returns POSITION_NONE,
                            // which makes the pager rebuild every page.
                            imagePageAdapt.notifyDataSetChanged();
                            // Deleting the last image closes the screen and returns the now-empty
                            // listEnd with code 11.
                            if (mImageViews.size() == 0) {
                                Intent intent = new Intent();
                                setResult(11, intent);
                                intent.putExtra("listEnd", listEnd);
                                finish();
                            }
                        }
                    }, true);
                }
                if (sDialog != null) {
                    if (!sDialog.isShowing() && !isFinishing()) {
                        sDialog.show();
                    }
                }
            }
        });
        findViewById(R.id.chaijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItemPosition = viewPager.getCurrentItem();
                Intent intent = new Intent(ImageDispose02Activity.this, CaiJian02Activity.class);
                imageUrl = listEnd.get(currentItemPosition);
                // Request code 1; a result code of 5 is handled in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
         TextView custom_biaozu= (TextView) findViewById(R.id.custom_biaozu);
        custom_biaozu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItemPosition = viewPager.getCurrentItem();
                Intent intent = new Intent(ImageDispose02Activity.this, ImageOverLaysActivity.class);
                intent.putExtra("peiId", peiId);
                intent.putExtra("url", listEnd.get(currentItemPosition));
                intent.putExtra("pag", "3");
                // Request code 59; a result code of 4 inserts the annotated image in
                // onActivityResult.
                startActivityForResult(intent, 59);
            }
        });
        // Both the thumbnail adapter and initViewPager must be ready before the mode branches
        // below build pages and attach adapters, because they use myAdapterEnd and mImageViews.
        myAdapterEnd = new MyAdapterEnd();
        initViewPager();
        if (getIntent().hasExtra("positionHttps")) {
            listEnd.clear();
            // Remote mode takes picHttp from each mListHttps entry, in order.
            for (int i = 0; i < mListHttps.size(); i++) {
                listEnd.add(mListHttps.get(i).picHttp);
            }
            for (int i = 0; i < listEnd.size(); i++) {
                // One screen-sized PhotoView per entry; both SDK branches pick FIT_CENTER, and
                // enable() turns on its touch zoom.
                PhotoView imageView = new PhotoView(ImageDispose02Activity.this);
                int w = CommonUtil.getScreenWidth(ImageDispose02Activity.this.getApplicationContext());
                int h = CommonUtil.getScreenHeight(ImageDispose02Activity.this.getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                imageView.enable();
                mImageViews.add(imageView);
            }
            imagePageAdapt = null;
            // The adapter holds the same list objects, not copies, so later edits to listEnd or
            // mImageViews reach it.
            imagePageAdapt = new ImagePageAdapt(ImageDispose02Activity.this, mImageViews, listEnd);
            viewPager.setAdapter(imagePageAdapt);
            viewPager.setCurrentItem(positionHttps);
            hLv_end.setAdapter(myAdapterEnd);
        } else {
           // With an empty peiId no request is sent, and the pager stays empty unless the
           // isLookPic branch fills it.
           if (!StringUtil.isEmpty(peiId)){
               getPeiImageViews(peiId);
           }
        }
        hLv_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A thumbnail tap moves the pager and redraws the strip so the highlight follows
                // pag.
                viewPager.setCurrentItem(position);
                pag = position;
                myAdapterEnd.notifyDataSetChanged();
            }
        });
        // Replaces the listener that initViewPager set, so only this one gets page events from now
        // on.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pag = position;
                booPag = true;
                myAdapterEnd.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // View-only variant of the editing mode. It relies on listUrls read in the
        // non-positionHttps branch and appends whatever mUrls holds at this moment. If a request
        // started above succeeds, its handler later clears and rebuilds these lists.
        if (getIntent().hasExtra("isLookPic")){
            findViewById(R.id.shanchu).setVisibility(View.GONE);
            findViewById(R.id.chaijian).setVisibility(View.GONE);
            custom_biaozu.setVisibility(View.GONE);
            listEnd.clear();
            for (int i=0;i<listUrls.size();i++){
                listEnd.add(listUrls.get(i));
            }
            listEnd.addAll(mUrls);
            for (int i = 0; i < listEnd.size(); i++) {
                PhotoView imageView = new PhotoView(ImageDispose02Activity.this);
                int w = CommonUtil.getScreenWidth(ImageDispose02Activity.this.getApplicationContext());
                int h = CommonUtil.getScreenHeight(ImageDispose02Activity.this.getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                imageView.enable();
                mImageViews.add(imageView);
            }
            imagePageAdapt = null;
            imagePageAdapt = new ImagePageAdapt(ImageDispose02Activity.this, mImageViews, listEnd);
            viewPager.setAdapter(imagePageAdapt);
            viewPager.setCurrentItem(pag);
            hLv_end.setAdapter(myAdapterEnd);
        }
    }


    /**
     * Never called once initView has replaced the pager's listener; the same holds for the two
     * callbacks below.
     */
    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Thumbnail strip over listEnd. getItem returns null and each item's id is its position.
     */
    class MyAdapterEnd extends BaseAdapter {

        @Override
        public int getCount() {
            return listEnd.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder2 viewHolder = null;
            View view = convertView;
            // Builds and tags the holder only for new rows; recycled rows reuse the tagged holder.
            if (view == null) {
                viewHolder = new ViewHolder2();
                view = LayoutInflater.from(ImageDispose02Activity.this).inflate(R.layout.item_hlvlistview, null);
                viewHolder.image = (ImageView) view.findViewById(com.synetec.common.R.id.image);
                viewHolder.textView = (TextView) view.findViewById(com.synetec.common.R.id.text);
                viewHolder.textView01 = (TextView) view.findViewById(R.id.text01);
                viewHolder.textView02 = (TextView) view.findViewById(R.id.text02);
                viewHolder.textView03 = (TextView) view.findViewById(R.id.text03);
                viewHolder.textView04 = (TextView) view.findViewById(R.id.text04);
                viewHolder.text011 = (TextView) view.findViewById(R.id.text011);
                viewHolder.text022 = (TextView) view.findViewById(R.id.text022);
                viewHolder.text033 = (TextView) view.findViewById(R.id.text033);
                viewHolder.text044 = (TextView) view.findViewById(R.id.text044);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) view.getTag();
            }
            // The eight marker text views show only on the thumbnail at pag, which marks the
            // selected image.
            if (pag == position) {
                viewHolder.textView01.setVisibility(View.VISIBLE);
                viewHolder.textView02.setVisibility(View.VISIBLE);
                viewHolder.textView03.setVisibility(View.VISIBLE);
                viewHolder.textView04.setVisibility(View.VISIBLE);
                viewHolder.text011.setVisibility(View.VISIBLE);
                viewHolder.text022.setVisibility(View.VISIBLE);
                viewHolder.text033.setVisibility(View.VISIBLE);
                viewHolder.text044.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textView01.setVisibility(View.GONE);
                viewHolder.textView02.setVisibility(View.GONE);
                viewHolder.textView03.setVisibility(View.GONE);
                viewHolder.textView04.setVisibility(View.GONE);
                viewHolder.text011.setVisibility(View.GONE);
                viewHolder.text022.setVisibility(View.GONE);
                viewHolder.text033.setVisibility(View.GONE);
                viewHolder.text044.setVisibility(View.GONE);
            }
            if (!listEnd.get(position).contains("http")) {
                ImageLoaderUtil.loadDefaultImage("file://" + listEnd.get(position),viewHolder.image);
                viewHolder.textView.setText("");
            } else {
                // The label is cleared first because recycled rows may still show the text of
                // another item.
                viewHolder.textView.setText("");
                try {
                    ImageLoaderUtil.loadDefaultImage(listEnd.get(position),viewHolder.image);
                    // The label comes from the entry with the same URL in the first item's value
                    // list. Without a match, such as in the remote-list mode, the label stays empty.
                    if (photoYuLanModle != null) {
                        // Only the first element of getItems is searched, the same one
                        // getPeiImageViews reads.
                        for (int i = 0; i < photoYuLanModle.getItems().get(0).getValue().size(); i++) {
                            if (listEnd.get(position).equals(photoYuLanModle.getItems().get(0).getValue().get(i).getImgurl())) {
                                viewHolder.textView.setText(photoYuLanModle.getItems().get(0).getValue().get(i).getImgtagname());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
            if (booPag) {
                // Scrolls by 80 dp per index, assuming fixed-width thumbnails; for example, pag 3
                // scrolls by the pixel value of 240 dp.
                hLv_end.scrollTo(LayoutParamentUtils.dip2px(ImageDispose02Activity.this, 80) * pag);
                booPag = false;
            }
            return view;
        }
    }

    /**
     * Caches each thumbnail row's child views so recycled rows skip findViewById.
     */
    class ViewHolder2 {
        ImageView image;
        TextView textView;
        TextView textView01;
        TextView textView02;
        TextView textView03;
        TextView textView04;
        TextView text011;
        TextView text022;
        TextView text033;
        TextView text044;
    }

    /**
     * Pager adapter whose pages are the prebuilt PhotoViews, paired by index with mUrls. Both
     * lists must have the same length and order.
     */
    public class ImagePageAdapt extends PagerAdapter {
        public List<PhotoView> mImageViews;
        public List<String> mUrls;
        Context context;

        public ImagePageAdapt(Context context, List<PhotoView> mImageViews, List<String> mUrls) {
            this.mImageViews = mImageViews;
            this.mUrls = mUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Page count follows the view list, so mUrls must have at least as many entries.
            return mImageViews.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // The page object itself is removed, since its position may have shifted after a
            // deletion. Any exception is ignored.
            try {
                ((ViewPager) container).removeView((View) object);
            } catch (Exception e) {

            }
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity identifies the page.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged drop and re-create every page, which is how deletions and
            // insertions show up.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            // The local-or-remote test reads the activity's listEnd, while loading reads mUrls;
            // each construction in this class passes listEnd as mUrls, so both refer to the same
            // list.
            if (!listEnd.get(position).contains("http")) {
                ImageLoaderUtil.loadDefaultImage("file://" + mUrls.get(position),mImageViews.get(position));
            } else {
                ImageLoaderUtil.loadDefaultImage(mUrls.get(position),mImageViews.get(position));
            }
            ((ViewPager) container).addView(mImageViews.get(position), 0);
            return mImageViews.get(position);
        }
    }

    /**
     * Allocates the empty mImageViews list that the later page-building code appends to, so it
     * must run before them.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        mImageViews = new ArrayList<>();
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    /**
     * Fetches the product's image list and rebuilds listEnd and the pager when the reply arrives.
     * listUrls must be non-null because it is merged with the result.
     */
    public void getPeiImageViews(String proid) {
        // loadDialog is inherited; each callback below dismisses it.
        loadDialog = DialogUtil.createLoadingDialog(this, getString(R.string.wait));
        loadDialog.show();
        Param param = new Param("ProductAction.GetProductImagesByProdKey");
        (new BaseUrlManage()).addUserInformation(param, this);
        // Sends the encrypt16 value of proid when that value is non-empty, otherwise proid itself.
        if (!StringUtil.isEmpty(StringUtil.encrypt16(proid))) {
            param.setParameter("productId", StringUtil.encrypt16(proid));
        } else {
            param.setParameter("productId", proid);
        }
        okHttpManage.execLoginRequest(this, this.requestManage.postEPCRequest(param), new ResponseCallback() {

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // result.Message carries the JSON body that is parsed into PhotoYuLan.
                photoYuLanModle = GsonUtil.getPerson(result.Message, PhotoYuLan.class);
                hLv_end.setAdapter(myAdapterEnd);
                // All three lists are cleared before the checks, so a reply with no items leaves
                // an empty pager.
                mUrls.clear();
                mImageViews.clear();
                listEnd.clear();
                if (photoYuLanModle != null) {
                    if (photoYuLanModle.getItems() != null && photoYuLanModle.getItems().size() > 0) {
                        List<PhotoYuLan1> photoYuLanList = photoYuLanModle.getItems();
                        if (photoYuLanList.get(0).getValue() != null && photoYuLanModle.getItems().get(0).getValue().size() > 0) {
                            for (int i = 0; i < photoYuLanModle.getItems().get(0).getValue().size(); i++) {
                                // Entries with an empty imgurl are skipped.
                                if (!StringUtil.isEmpty(photoYuLanModle.getItems().get(0).getValue().get(i).getImgurl()))
                                    mUrls.add(photoYuLanModle.getItems().get(0).getValue().get(i).getImgurl());
                            }
                            // Drops local entries equal to a server URL to avoid duplicates; local
                            // paths come first, then server URLs. For example, listUrls [a,b,c]
                            // and server [b,d] give listEnd [a,c,b,d].
                            listUrls.removeAll(mUrls);
                            for (int i = 0; i < listUrls.size(); i++) {
                                listEnd.add(listUrls.get(i));
                            }
                            listEnd.addAll(mUrls);
                            for (int i = 0; i < listEnd.size(); i++) {
                                PhotoView imageView = new PhotoView(ImageDispose02Activity.this);
                                int w = CommonUtil.getScreenWidth(ImageDispose02Activity.this.getApplicationContext());
                                int h = CommonUtil.getScreenHeight(ImageDispose02Activity.this.getApplicationContext());
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                } else {
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                imageView.enable();
                                mImageViews.add(imageView);
                            }
                            imagePageAdapt = null;
                            imagePageAdapt = new ImagePageAdapt(ImageDispose02Activity.this, mImageViews, listEnd);
                            viewPager.setAdapter(imagePageAdapt);
                            // pag here is 0 unless a thumbnail was tapped earlier.
                            viewPager.setCurrentItem(pag);
                            hLv_end.setAdapter(myAdapterEnd);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(getApplicationContext(), result.Message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop result: the current entry is removed and the cropped file goes to the front, so the
        // size is unchanged and mImageViews is reused by index. For example, [a,b,c] at index 1
        // with p gives [p,a,c]. A new adapter forces every page to reload its image.
        if (requestCode == 1 && resultCode == 5) {
            String picPath = data.getStringExtra("picPath");
            listEnd.remove(currentItemPosition);
            listEnd.add(0, picPath);
            myAdapterEnd.notifyDataSetChanged();
            imagePageAdapt = null;
            imagePageAdapt = new ImagePageAdapt(ImageDispose02Activity.this, mImageViews, listEnd);
            viewPager.setAdapter(imagePageAdapt);
            viewPager.setCurrentItem(pag);
        }else if(requestCode==59&&resultCode==4){
            String imagePathStr = data.getStringExtra("imagePathStr");
            listEnd.add(currentItemPosition, imagePathStr);
            PhotoView imageView = new PhotoView(ImageDispose02Activity.this);
            int w = CommonUtil.getScreenWidth(ImageDispose02Activity.this.getApplicationContext());
            int h = CommonUtil.getScreenHeight(ImageDispose02Activity.this.getApplicationContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.enable();
            mImageViews.add(currentItemPosition, imageView);
            myAdapterEnd.notifyDataSetChanged();
            imagePageAdapt = null;
            imagePageAdapt = new ImagePageAdapt(ImageDispose02Activity.this, mImageViews, listEnd);
            viewPager.setAdapter(imagePageAdapt);
            viewPager.setCurrentItem(pag);
        }
    }
}
