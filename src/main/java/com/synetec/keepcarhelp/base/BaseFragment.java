/*
 * Base for the app's fragments. onAttach keeps the host activity as context and builds the HTTP,
 * URL and language helpers, so they exist before any view is created. onCreateView inflates and
 * binds the content view only the first time and reuses it afterwards. Subclasses provide the
 * inflate and bind steps, and a loading dialog is offered as well.
 */
package com.synetec.keepcarhelp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.BaseApplication;

import com.synetec.keepcarhelp.login.LoginUrlManage;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

	protected Context ctx;//上下文
	public BaseApplication app;//全局变量
	protected OkHttpManage okHttpManage;
	protected RequestManage requestManage;
	protected LoginUrlManage urlManage;
	protected LanguagePresenter languagePresenter;
	private Dialog loadDialog;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.ctx = activity;
		okHttpManage=OkHttpManage.getInstance();
		requestManage=RequestManage.getInstance();
		urlManage=new LoginUrlManage(ctx);
		languagePresenter=new LanguagePresenter(activity);
	}

	protected View contentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built once per fragment instance. On later calls, such as a return from the
		// back stack, it is first removed from its old parent, because a view that already has a
		// parent cannot be added to a new container.
		if (contentView == null) {
			contentView = onInflaterLayout(inflater, container, savedInstanceState);
			onBindView(contentView);
		} else {
			if (contentView.getParent() != null)
				((ViewGroup) contentView.getParent()).removeView(contentView);
		}

		return contentView;
	}

	/**
	 * Called only on the first onCreateView; the returned root is then passed to onBindView.
	 */
	protected abstract View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected abstract void onBindView(View contentView);

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void showLoadDialog(String message) {
		if (loadDialog == null) {
			loadDialog = DialogUtil.createLoadingDialog(getActivity(), message);
		}
		DialogUtil.setLoadingMsg(message);
		// getActivity() is dereferenced here, so this must run while the fragment is attached.
		if (loadDialog != null && !loadDialog.isShowing() && !getActivity().isFinishing()) {
			loadDialog.show();
		}

	}

	public void dismissLoadDialog() {
		// Dismissing also runs while the activity finishes, so the dialog window is released.
		if (null != loadDialog && loadDialog.isShowing()) {
			loadDialog.dismiss();
		}
	}
}
