/*
 * Callbacks used by PhotoDetectionPresenter to hand back results to the pre-inspection screens.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.mvp;

/**
 * 外部检查(预检)的回调
 */
public interface PhotoDetectionCallback {

    /**
     * 取到某个检测类型保存的操作人、施检人
     */
    interface IGetPickernameCallback {
        /**
         * Receives operator and inspector ids and names, already filled in with the logged-in user
         * where unset.
         */
        void getPickername(String pickerid, String pickername, String inspectorid, String inspectorname);
    }

    /**
     * 检测现象里删除了一个配件
     */
    interface IDelProdCallback {
        /**
         * Notifies that removing a part from a detected phenomenon succeeded.
         */
        void delProdSucess();
    }
}
