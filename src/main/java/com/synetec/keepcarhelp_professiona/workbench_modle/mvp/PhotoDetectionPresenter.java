/*
 * Keeps the whole pre-inspection plan as one JSON string in SharedPreferences under a single key.
 * Every setter changes the bean passed in and then rewrites the whole bean, so callers must pass
 * the bean they loaded, or earlier edits would be lost. Reads never return null: a missing plan
 * becomes a new empty bean, and unset operators or inspectors fall back to the logged-in user.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.mvp;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.PhotoDetectionWithoutCheckParamtBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;

import java.util.List;

/**
 * 外部检查(预检)方案的保存：检测类型的操作人/施检人(pickernameList)、当前检测项目(firstList)、
 * 已保存的检测现象id(sidList)，存在SharedPreferences里，供检测现象页和提交预检时读取。
 */
public class PhotoDetectionPresenter {

    /**
     * The one key shared by all reads and writes of the plan.
     */
    static final String SP_KEY = "PhotoDetectionWithoutCheckParamtBean";

    /**
     * 读取保存的预检方案，没有时返回空的方案
     */
    public PhotoDetectionWithoutCheckParamtBean getSPPhotoDetectionWithoutCheckParamtBean(SharedPreferencesHelper sp) {
        PhotoDetectionWithoutCheckParamtBean bean = null;
        String json = sp.getString(SP_KEY);
        // An empty string, which is what saving null writes, is treated the same as no saved plan.
        if (!StringUtil.isEmpty(json)) {
            bean = GsonUtil.getPerson(json, PhotoDetectionWithoutCheckParamtBean.class);
        }
        // Also covers a stored string that parses to null, so callers can use the bean without a
        // null check.
        return bean != null ? bean : new PhotoDetectionWithoutCheckParamtBean();
    }

    /**
     * 保存预检方案，传null清空
     */
    public void setSPPhotoDetectionWithoutCheckParamtBean(SharedPreferencesHelper sp, PhotoDetectionWithoutCheckParamtBean bean) {
        // Serialises the full bean each time, so the last write wins for every field.
        sp.putString(SP_KEY, bean == null ? "" : GsonUtil.converToJson(bean));
    }

    /**
     * 给当前选中的检测类型设置操作人(tag 1)或施检人(tag 2)，并保存
     */
    public void setCheckTypePickername(SharedPreferencesHelper sp, PhotoDetectionWithoutCheckParamtBean bean, int tag,
                                       String pickerid, String pickername, String inspectorid, String inspectorname) {
        // Every entry flagged isCheckHlv is updated, not just the first. Any tag other than 1 sets
        // the inspector fields.
        for (PhotoDetectionWithoutCheckModle modle : bean.pickernameList) {
            if (modle.isCheckHlv) {
                if (tag == 1) {
                    modle.pickerid = pickerid;
                    modle.pickername = pickername;
                } else {
                    modle.inspectorid = inspectorid;
                    modle.inspectorname = inspectorname;
                }
            }
        }
        setSPPhotoDetectionWithoutCheckParamtBean(sp, bean);
    }

    /**
     * 各检测类型用服务器返回的操作人、施检人，并保存
     */
    public void setCheckTypePickernameAll(SharedPreferencesHelper sp, PhotoDetectionWithoutCheckParamtBean bean, List<PhotoDetectionWithoutCheckModle> checkTypes) {
        // Each server check type overwrites the stored fields of every entry with the same id,
        // even with empty values. Entries with no matching id keep what they had.
        for (PhotoDetectionWithoutCheckModle checkType : checkTypes) {
            for (PhotoDetectionWithoutCheckModle modle : bean.pickernameList) {
                if (StringUtil.isSame(modle.id, checkType.id)) {
                    modle.pickerid = checkType.pickerid;
                    modle.pickername = checkType.pickername;
                    modle.inspectorid = checkType.inspectorid;
                    modle.inspectorname = checkType.inspectorname;
                }
            }
        }
        setSPPhotoDetectionWithoutCheckParamtBean(sp, bean);
    }

    /**
     * 取某个检测类型保存的操作人、施检人；没有设置的用当前登录人(提交时也这样处理)
     */
    public void getCheckTypePickername(PhotoDetectionWithoutCheckModle checkType, PhotoDetectionWithoutCheckParamtBean bean, PhotoDetectionCallback.IGetPickernameCallback callback) {
        String userid = KeepCarHelpApplication.getInstance().userBean.userid;
        String name = KeepCarHelpApplication.getInstance().userBean.name;
        for (PhotoDetectionWithoutCheckModle modle : bean.pickernameList) {
            if (StringUtil.isSame(modle.id, checkType.id)) {
                // Each role falls back on its own. For example, if pickerid is saved but
                // inspectorid is empty, the saved operator is returned with the logged-in user as
                // inspector.
                boolean noPicker = StringUtil.isEmpty(modle.pickerid);
                boolean noInspector = StringUtil.isEmpty(modle.inspectorid);
                callback.getPickername(noPicker ? userid : modle.pickerid, noPicker ? name : modle.pickername,
                        noInspector ? userid : modle.inspectorid, noInspector ? name : modle.inspectorname);
                // Only the first entry with a matching id is reported.
                return;
            }
        }
        // A check type with no stored entry reports the logged-in user in both roles.
        callback.getPickername(userid, name, userid, name);
    }
}
