/*
 * Builds the app's dialogs: a loading spinner, confirm boxes with one or two buttons, menu and
 * list pickers, a date picker, a price prompt and a three-action custom dialog. Most builders are
 * static. They cast the Context to BaseActivity and pass each caller string through its
 * languagePresenter to get the text to show. Then they inflate a layout into a Dialog, wire its
 * buttons to a callback, and either show it or return it unshown for the caller to show. The price
 * prompt is the one part that uses instance state: createMessageDialog builds one Dialog per
 * instance and keeps it, and showDialog, dismissDialog and setPrice act on that dialog.
 */
package com.synetec.keepcarhelp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.adapter.MenuAdapter;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.basis_modle.activity.UpdateExcludeDateActivity;
import com.synetec.keepcarhelp.interface_result.DialogClickResult;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.DialogUtilsClickInterface;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

@SuppressLint("InflateParams")
public class DialogUtil {
    /**
     * The price prompt dialog. It stays null until createMessageDialog runs, and later calls reuse
     * it.
     */
    private Dialog dialog;
    DialogDismissResult dialogDismissResult;
    /**
     * The price label inside the price prompt. createMessageDialog sets it and setPrice updates
     * it.
     */
    private TextView tv_label;
    /**
     * Static, so it always points at the message view of the most recent createLoadingDialog call.
     * setLoadingMsg can only reach that latest dialog.
     */
    private static TextView tv_loading_msg;

    public static final Dialog createLoadingDialog(Context context, String msg) {
        // Translation happens before the try block, so a Context that is not a BaseActivity throws
        // ClassCastException here instead of returning null.
        String msg_true= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(msg);
        try{
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog, null);
            // Only the dialog_view layout becomes the content, stretched to MATCH_PARENT in both
            // directions.
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
            ImageView spaceshipImage = (ImageView) v.findViewById(R.id.load);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
            // The rotation starts now, before the dialog is shown, so the spinner is already
            // turning when it appears.
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);
            tv_loading_msg = (TextView) v.findViewById(R.id.tv_request);

            tv_loading_msg.setText(msg_true);
            Dialog loadingDialog = new Dialog(context, R.style.confirm_dialog);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // Returned unshown; the caller decides when to show it.
            return loadingDialog;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The text is set exactly as given, without languagePresenter translation. Before any loading
     * dialog has been created, this does nothing.
     */
    public static void setLoadingMsg(String msg) {
        if (tv_loading_msg != null) {
            tv_loading_msg.setText(msg);
        }
    }

    /**
     * 获取确认对话框
     *
     * @param context
     * @param onClickListener
     * @param isAlias         true 按返回能取消dialog; false 按返回不能取消dialog
     * @return
     */
    public static Dialog getConfirmDialog(Context context,String srt, final OnClickListener onClickListener, boolean isAlias) {
        // The context must be a BaseActivity, because the message is translated through its
        // languagePresenter.
        String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(srt);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        // A confirm click goes only to the caller's listener and does not dismiss. The caller must
        // dismiss the returned dialog, while cancel dismisses it here.
        view.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.tv_confirm)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_confirm)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        // The lines above replace the button labels with translations of their layout text, each
        // time through a new LanguagePresenter rather than the activity's.
        dialog.setContentView(view);
        dialog.show();
        // Applied after show. With isAlias true, the back key cancels the dialog.
        dialog.setCancelable(isAlias);
        return dialog;
    }

    /**
     * 单确认框
     *
     * @param context         上下文
     * @param onClickListener 点击事件
     * @param isAlias         是否可以取消
     * @return
     */
    public static Dialog getConfirmDialog(Context context,String str, final OnClickListener onClickListener, boolean isAlias,boolean isHaveCancle) {
           // A one-button variant that builds the same dialog_confirm message box as the other
           // overload.
           String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(str);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        view.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        // Hides the cancel button and its divider v_line, leaving only confirm. GONE also removes
        // their space from the layout.
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.v_line).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_confirm)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_confirm)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        dialog.setContentView(view);
        // The context must be an Activity. The dialog is shown only while it is not already
        // showing and the activity is not finishing; otherwise it is returned unshown.
        if (!dialog.isShowing() && !((Activity)context).isFinishing()) {
            dialog.show();
        }
        dialog.setCancelable(isAlias);
        return dialog;
    }


    /**
     * 通用处理dismiss类型弹框
     * @param context
     * @param str_context
     * @param isAlias
     * @return
     */
    public static Dialog getConfirmDialog_finish(Context context, String str_context, boolean isAlias,final DialogDismissResult dialogDismissResult) {
        // Confirm and cancel both end the dialog here and report the choice through
        // dialogDismissResult.
        String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(str_context);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        ((TextView)view.findViewById(R.id.tv_confirm)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_confirm)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        // The dialog is dismissed before the callback runs, so the callback sees it closed.
        // Confirm calls sucess and cancel calls onFailure.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.sucess();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.onFailure();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        // If isAlias is true, the back key dismisses the dialog without calling sucess or
        // onFailure.
        dialog.setCancelable(isAlias);
        return dialog;
    }
    /**
     * 通用处理dismiss类型弹框
     * @param context
     * @param str_context
     * @param isAlias
     * @return
     */
    public static Dialog getConfirmDialog_finish(Context context, String str_context,String left_msg,String right_msg, boolean isAlias,final DialogDismissResult dialogDismissResult) {
        String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(str_context);
        // left_msg labels the confirm button, which leads to sucess. right_msg labels the cancel
        // button, which leads to onFailure.
        String left= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(left_msg);
        String right= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(right_msg);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(left);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(right);
        ((TextView)view.findViewById(R.id.tv_confirm)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_confirm)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        // Dismisses first, then reports, in the same order as the simpler overload.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.sucess();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.onFailure();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(isAlias);
        return dialog;
    }    /**
     * 通用处理dismiss类型弹框
     * @param context
     * @param str_context
     * @param isAlias
     * @return
     */
    public static Dialog getConfirmDialog_finish(Context context, String str_context,String message,String left_msg,String right_msg, boolean isAlias,final DialogDismissResult dialogDismissResult) {
        // str_context fills tv_content. message fills tv_message, which only this overload makes
        // visible.
        String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(str_context);
        String mes= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(message);
        String left= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(left_msg);
        String right= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(right_msg);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(left);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(right);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mes);
        ((TextView) view.findViewById(R.id.tv_message)).setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(R.id.tv_confirm)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_confirm)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        // Confirm dismisses and then calls sucess; cancel dismisses and then calls onFailure.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.sucess();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogDismissResult.onFailure();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(isAlias);
        return dialog;
    }


    /**
     * 通用处理dismiss类型弹框
     * @param context
     * @param str_context
     * @param isAlias
     * @return
     */
    public static Dialog getConfirmDialogCancleOnClick(Context context,
                                                       String str_context,
                                                       String left_msg,
                                                       String right_msg,
                                                          final DialogUtilsClickInterface dialogUtilsClickInterface,
                                                         boolean isAlias) {
        // Unlike the other two-button builders, this one translates each label once and sets it
        // with no second pass over the layout text.
        String msg= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(str_context);
        String left= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(left_msg);
        String right= ((BaseActivity)context).languagePresenter.getTextLanguageMessage(right_msg);
        final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        // setPadding takes raw pixels, so this adds 16 px on the left and right, not 16 dp.
        view.findViewById(R.id.tv_content).setPadding(16, 0, 16, 0);

        ((TextView) view.findViewById(R.id.tv_confirm)).setText(left);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(right);

        // Confirm does not dismiss the dialog. It only calls sucess and leaves the dialog open, so
        // the caller must close it through the returned Dialog.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtilsClickInterface.sucess();
            }
        });
        // Cancel dismisses the dialog and then calls cancle.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogUtilsClickInterface.cancle();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(isAlias);
        return dialog;
    }




    /**
     * 选择方式弹窗
     *
     * @param context
     * @param mAdapter
     * @param itemClickListener
     * @return
     */
    public static Dialog getMenuDialog(Context context, MenuAdapter mAdapter, AdapterView.OnItemClickListener itemClickListener) {
        // Uses R.style.custom_dialog rather than the confirm style.
        final Dialog mDialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_menu, null);
        ListView lv_menu = (ListView) view.findViewById(R.id.lv_menu);
        // A click on the root view, but not on a list row, dismisses the menu.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        lv_menu.setAdapter(mAdapter);
        // Item clicks go only to the caller's listener, which must dismiss the menu itself if it
        // should close.
        lv_menu.setOnItemClickListener(itemClickListener);
        mDialog.setContentView(view);
        // Returned unshown, with no translation of any text.
        return mDialog;
    }

    /**
     * listview弹框
     *
     * @param context
     * @param mAdapter
     * @param itemClickListener
     * @return
     */
    public static Dialog getListDialog(Context context, BaseListAdapter mAdapter, AdapterView.OnItemClickListener itemClickListener) {
        final Dialog mDialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        // One listener is shared by the root view and the cancel button, so either click dismisses
        // the dialog.
        OnClickListener o = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        };
        view.setOnClickListener(o);
        view.findViewById(R.id.tv_cancel).setOnClickListener(o);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(itemClickListener);
        mDialog.setContentView(view);
        ((TextView)view.findViewById(R.id.tv_title)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_title)).getText().toString()));
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(new LanguagePresenter(context).getTextLanguageMessage(((TextView)view.findViewById(R.id.tv_cancel)).getText().toString()));

        // Returned unshown; item clicks do not dismiss it unless the caller's listener does.
        return mDialog;
    }

    /***
     * 生成自定义费用计算对话框
     *
     * @param context
     * @return
     */
    public Dialog createMessageDialog(final Context context, String price, OnClickListener layoutClickListener) {
        // Built only once per instance. Later calls ignore context, price and layoutClickListener
        // and return the existing dialog, so use setPrice to change the label.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.confirm_dialog);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.dialog_pay_prompt, null);
            tv_label = (TextView) view.findViewById(R.id.tv_label);
            // The price passes through StringUtil.parseEmpty before it is shown.
            tv_label.setText(StringUtil.parseEmpty(price));
            dialog.setContentView(view);
            // A touch outside the dialog cancels it.
            dialog.setCanceledOnTouchOutside(true);
            // Both buttons are looked up with ids from com.kernal.smartvision.R, not the app's R.
            dialog.findViewById(com.kernal.smartvision.R.id.tv_ok).setOnClickListener(layoutClickListener);
            dialog.findViewById(com.kernal.smartvision.R.id.tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Closes through dismissDialog with the context captured at creation, which
                    // must be an Activity.
                    dismissDialog(context);
                }
            });
        }
        return dialog;
    }

    public void showDialog(Context context) {
        // Does nothing before createMessageDialog, while the dialog is already showing, or while
        // the activity is finishing. The context must be an Activity.
        if (dialog != null && !dialog.isShowing() && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog(Context context) {
        // Dismisses only a dialog that exists and is showing, and only while the activity is not
        // finishing.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }
    }

    public void setPrice(String price) {
        // Does nothing until createMessageDialog has created the label.
        if (tv_label != null) {
            tv_label.setText(StringUtil.parseEmpty(price));
        }
    }

    // 弹出选择时间日期的dialog
    public static Dialog getDateTime(Context context, final
    UpdateExcludeDateActivity.DateTimeSelect dateTimeSelect) {
        final Dialog mDialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_time, null);
        OnClickListener o = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        };
        // The picker is read when confirm is clicked, so the callback gets the date shown at that
        // moment.
        final DatePicker date = (DatePicker) view.findViewById(R.id.date);

        // A click on the root view or on cancel dismisses without calling dateTimeSelect.
        view.setOnClickListener(o);
        view.findViewById(R.id.tv_cancel).setOnClickListener(o);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // DatePicker months start at 0, hence the +1. The format pads the year to four
                // digits and the month and day to two, so month index 0 and day 5 become "-01-05".
                dateTimeSelect.select(String.format("%04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth
                        ()));
            }
        });
        mDialog.setContentView(view);
        // Returned unshown; the caller must show it.
        return mDialog;
    }


    public static Dialog getCustomDialog(Context mContext,
                                               String str_title,
                                               String message,
                                               String message_other,
                                               String str_left,
                                               String str_right,
                                               final DialogClickResult dialogClickResult
                                               ) {
        // The context must be a BaseActivity; all five strings are translated through its
        // languagePresenter.
        String title = ((BaseActivity) mContext).languagePresenter.getTextLanguageMessage(str_title);
        String msg   = ((BaseActivity) mContext).languagePresenter.getTextLanguageMessage(message);
        String other_str = ((BaseActivity) mContext).languagePresenter.getTextLanguageMessage(message_other);
        String left = ((BaseActivity) mContext).languagePresenter.getTextLanguageMessage(str_left);
        String right = ((BaseActivity) mContext).languagePresenter.getTextLanguageMessage(str_right);

        // Uses Theme_Transparent from com.kernal.smartvision.R, not the app's styles.
        Dialog dialog = new Dialog(mContext, com.kernal.smartvision.R.style.Theme_Transparent);
        View picDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_join_car_clinet, null);
        // Android requires window features to be requested before setContentView, or it throws, so
        // this order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(picDialogView);
        // Shown before the texts are filled in; the setText calls below still update the visible
        // views. Back or outside cancel is allowed.
        if (!dialog.isShowing() && !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        TextView tv_title = (TextView) picDialogView.findViewById(R.id.tv_title);
        TextView tv_joinCarNums = (TextView) picDialogView.findViewById(R.id.tv_joinCarNums);
        TextView tv_message_other = (TextView) picDialogView.findViewById(R.id.tv_message_other);
        TextView tv_photo = (TextView) picDialogView.findViewById(R.id.tv_photo);
        TextView tv_inOffer = (TextView) picDialogView.findViewById(R.id.tv_inOffer);
        tv_title.setText(title);
        tv_joinCarNums.setText(msg);
        tv_message_other.setText(other_str);
        tv_photo.setText(left);
        tv_inOffer.setText(right);

        // 左边按钮
        tv_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of the three handlers dismiss the dialog. The DialogClickResult callbacks
                // or the caller must close it through the returned Dialog.
                dialogClickResult.leftClick();
            }
        });
        // 右边按钮
        tv_inOffer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickResult.rightClick();
            }
        });
        // 上面的view
        tv_message_other.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickResult.messageClick();
            }
        });

        //设置当前dialog 的宽
        Display d = ((BaseActivity) mContext).getWindowManager().getDefaultDisplay();
        // The width is changed after show and written back to the window. For example, a 1080 px
        // wide display gives a width of (int)(1080 × 0.9) = 972 px.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        return  dialog ;
    }
}
