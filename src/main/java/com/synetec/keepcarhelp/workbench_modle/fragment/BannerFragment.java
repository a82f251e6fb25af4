/*
 * Shows one banner page: an image, taken from the bean's image URL when a bean is set or else from
 * the drawable id in pic, plus an experience button that is visible only when type is
 * NEED_EXPERIENCE. Tapping the button opens a web page or the main screen if the user is logged
 * in, and a login screen if not, with separate choices for pad and phone, then finishes the host
 * activity. Tapping the image opens the bean's link. pic, type and the bean are written to the
 * saved state and read back in onCreateView, so a fragment rebuilt through the no-argument
 * constructor still renders.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.BaseApplication;

import bean.UserBean;

import com.synetec.keepcarhelp.basis_modle.activity.HjWeiShopActivity;
import com.synetec.keepcarhelp.h5version.H5LoginActivity;
import com.synetec.keepcarhelp.h5version.WebH5VersionActivity;
import com.synetec.keepcarhelp.login.LoginActivity;
import com.synetec.keepcarhelp.modle.BannerBean;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

public class BannerFragment extends Fragment implements View.OnClickListener {
	/**
	 * Type values compared in onCreateView; only NEED_EXPERIENCE shows the button, and any other
	 * value hides it.
	 */
	public static final int FIRST_BANNER_TYPE = 0;
	public static final int NEED_EXPERIENCE = 1;
	private Context context;
	int pic, position, type;
	private boolean isCanClick = true;
	private BannerBean bannerBean;
	private Button btn_experience;

	public BannerFragment() {
		super();
	}

	public BannerFragment(Context context, int pic, int position, int type) {
		super();
		this.context = context;
		this.pic = pic;
		this.position = position;
		this.type = type;
	}
	public BannerFragment(Context context, BannerBean bannerBean, int position, int type) {
		super();
		this.context = context;
		this.bannerBean = bannerBean;
		this.position = position;
		this.type = type;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Restoring here lets a recreated fragment, whose fields are at their defaults, show the
		// same image, button and link.
		if (savedInstanceState != null) {
			pic = savedInstanceState.getInt("pic", R.mipmap.a11111111);
			type = savedInstanceState.getInt("type", FIRST_BANNER_TYPE);
			bannerBean=(BannerBean) savedInstanceState.getSerializable("bean");
		}

		// Fragments built with the no-argument constructor have no context, so the host activity
		// is used instead.
		if (context == null) {
			context = getActivity();
		}
		View view = inflater.inflate(R.layout.fragment_banner, container, false);
		ImageView img = view.findViewById(R.id.img_fragment_banner);
		// The bean's image URL takes precedence, and pic is used only when no bean was given.
		if (bannerBean!=null){
			ImageLoaderUtil.loadDefaultImage(bannerBean.imageurl,img);
		}else
			img.setImageResource(pic);
		img.setOnClickListener(this);
		btn_experience = view.findViewById(R.id.btn_experience);
		btn_experience.setOnClickListener(this);
		if (type == NEED_EXPERIENCE) {
			btn_experience.setVisibility(View.VISIBLE);
		} else {
			btn_experience.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_experience:
			Intent intent=null;
			// Four targets: logged-in pad gets the web view, logged-in phone the main screen,
			// logged-out pad the web login, logged-out phone the native login.
			if(BaseApplication.getInstance().logined){
				if(BaseApplication.getInstance().isPad){
					intent = new Intent(context, WebH5VersionActivity.class);
					UserBean userBean=BaseApplication.getInstance().userBean;
					// The login token goes on the query string, and an empty value is sent when
					// there is no user bean.
					intent.putExtra("url","https://mt.test.example/Login/LoginAuth?tt="+(userBean!=null ? userBean.loginToken : ""));
				}else{
					intent = new Intent(context, MainUpdateActivity.class);
				}
			}else{
				if(BaseApplication.getInstance().isPad){
					intent = new Intent(context, H5LoginActivity.class);
				}else{
					intent = new Intent(context, LoginActivity.class);
				}
			}

			// The cast requires context to be an Activity; a plain Context passed to a constructor
			// would fail here.
			startActivity(intent);
			((Activity) context).finish();
			break;
		case R.id.img_fragment_banner:
			if (bannerBean!=null){
				// A bean with an empty link makes the tap do nothing.
				if (StringUtil.isEmpty(bannerBean.linkurl))
					return;
				Intent intent1= new Intent(context, HjWeiShopActivity.class);
				intent1.putExtra("weidianurl", bannerBean.linkurl);
				startActivity(intent1);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * context and position are not saved; only the three values restored in onCreateView are.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("pic", pic);
		outState.putInt("type", type);
		outState.putSerializable("bean",bannerBean);
	}

	public void doneCanClick() {
		isCanClick = false;
	}
	
}
