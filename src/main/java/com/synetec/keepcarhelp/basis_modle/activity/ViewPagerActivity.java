/*
 * Shows a swipeable gallery of the images listed in the intent's "mUrls" extra, opening at the
 * page given by "position". The adapter is attached only when that list is present, since getCount
 * reads mUrls.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.HackyViewPager;
import com.synetec.keepcarhelp.view.PhotoView;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class ViewPagerActivity extends Activity {

	private ViewPager mViewPager;

	List<String> mUrls=null;
	int position=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewPager = new HackyViewPager(this);
		setContentView(mViewPager);
		Intent intent = getIntent();
		if (intent != null) {
			mUrls = (List<String>) intent.getSerializableExtra("mUrls");
			position=intent.getIntExtra("position", 0);
		}
		if(mUrls!=null){
			mViewPager.setAdapter(new SamplePagerAdapter());
			mViewPager.setCurrentItem(position);
		}

	}

	class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mUrls.size();
		}

		/**
		 * Each entry picks its page. An empty string shows the default image, and a string
		 * containing "http" in any case is loaded into a PhotoView. Anything else is parsed as an
		 * int drawable resource id. Any exception while building the page falls back to the
		 * default image.
		 */
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			try {
				String mUrl=mUrls.get(position);
				if(StringUtil.isEmpty(mUrl)){
					ImageView view = new ImageView(container.getContext());
					view.setImageResource(R.mipmap.default_image);
					container.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					return view;
				}else{
					PhotoView view = new PhotoView(container.getContext());
					if(mUrl.toLowerCase().contains("http")){
						ImageLoaderUtil.loadDefaultImage(mUrls.get(position), view);
					}else{
						view.setImageResource(StringUtil.parseInt(mUrl));
					}
					container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					return view;
				}
			} catch (Exception e) {
				ImageView view = new ImageView(container.getContext());
				view.setImageResource(R.mipmap.default_image);
				container.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				return view;
			}
		}

		/**
		 * Removal errors are ignored. The page object is the View added in instantiateItem in
		 * every branch, which the identity check in isViewFromObject relies on.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			try {
				container.removeView((View) object);
			} catch (Exception e) {
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
}
