/*
 * Writes three presenter-translated strings into the dialog_sys_up layout: two private TextViews
 * at slots 1 and 2, and the public tvOk. tvMessage is located by id and never written here.
 * setPresenter sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both bits
 * under a lock; when either was set, it looks up the three string resources through the presenter
 * and sets the text, writing null if there is no presenter.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class DialogSysUpBindingImpl extends DialogSysUpBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_message is found by id at slot 4. Slots 1 to 3 are views the layout tags for binding,
        // so the constructor clears their tags.
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView systemUpgradePromptView;
    private final android.widget.TextView dearUserHelloView;

    public DialogSysUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 for the root, 1 to 3 for the tagged views, and 4 for
        // tv_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSysUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMessage comes from slot 4 and tvOk from slot 3, in the order the parent's parameters
        // expect.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.systemUpgradePromptView = (android.widget.TextView) bindings[1];
        this.systemUpgradePromptView.setTag(null);
        this.dearUserHelloView = (android.widget.TextView) bindings[2];
        this.dearUserHelloView.setTag(null);
        // tvMessage's tag is not cleared, since it was located by id.
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. This bit matches the mask 0x3 in executeBindings,
                // so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 under the lock, notifies property 1 and schedules a pass.
     * The three views update only when that pass runs.
     */
    public void setPresenter(LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a bit set concurrently by
        // setPresenter is either handled now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterSystemUpgradePromptViewResourcesPresenterGetTextLanguageMessageSystemUpgradePromptViewResourcesGetStringRStringDialogSysUpSystemUpgradePrompt = null;
        java.lang.String presenterTvOkResourcesPresenterGetTextLanguageMessageTvOkResourcesGetStringRAndroidStringActivityOk = null;
        java.lang.String presenterDearUserHelloViewResourcesPresenterGetTextLanguageMessageDearUserHelloViewResourcesGetStringRStringDialogSysUpDearUserHello = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Bit 0x1 or bit 0x2 alone passes the mask 0x3, so every pass recomputes all three
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all three strings stay null, and the three views are then
                // set to null text.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(systemUpgradePromptView.getResources().getString(R.string.dialog_sys_up_system_upgrade_prompt))
                    presenterSystemUpgradePromptViewResourcesPresenterGetTextLanguageMessageSystemUpgradePromptViewResourcesGetStringRStringDialogSysUpSystemUpgradePrompt = presenter.getTextLanguageMessage(systemUpgradePromptView.getResources().getString(R.string.dialog_sys_up_system_upgrade_prompt));
                    // read presenter.getTextLanguageMessage(tvOk.getResources().getString(R.string.activity_ok))
                    presenterTvOkResourcesPresenterGetTextLanguageMessageTvOkResourcesGetStringRAndroidStringActivityOk = presenter.getTextLanguageMessage(tvOk.getResources().getString(R.string.activity_ok));
                    // read presenter.getTextLanguageMessage(dearUserHelloView.getResources().getString(R.string.dialog_sys_up_dear_user_hello))
                    presenterDearUserHelloViewResourcesPresenterGetTextLanguageMessageDearUserHelloViewResourcesGetStringRStringDialogSysUpDearUserHello = presenter.getTextLanguageMessage(dearUserHelloView.getResources().getString(R.string.dialog_sys_up_dear_user_hello));
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.systemUpgradePromptView, presenterSystemUpgradePromptViewResourcesPresenterGetTextLanguageMessageSystemUpgradePromptViewResourcesGetStringRStringDialogSysUpSystemUpgradePrompt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dearUserHelloView, presenterDearUserHelloViewResourcesPresenterGetTextLanguageMessageDearUserHelloViewResourcesGetStringRStringDialogSysUpDearUserHello);
            // tvOk's text comes from the activity_ok resource, translated through the same
            // presenter as the two labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, presenterTvOkResourcesPresenterGetTextLanguageMessageTvOkResourcesGetStringRAndroidStringActivityOk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
