/*
 * Fills twelve views of the dialog_offer_new_send layout with strings run through a
 * LanguagePresenter. Eight views receive text and four receive hints. setPresenter, or setVariable
 * with id 1, stores the presenter, sets dirty bit 0x1, notifies listeners and schedules a pass;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under a lock. When
 * either bit is set, it looks up every string resource, passes each through the presenter, and
 * writes all twelve views. tvAllMoney is exposed to callers but receives nothing here.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class DialogOfferNewSendBindingImpl extends DialogOfferNewSendBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tv_allMoney is found by id, at slot 13. Slots 1 to 12 are filled from views the
        // layout tags for binding, which is why the constructor later clears those tags.
        sViewsWithIds.put(R.id.tv_allMoney, 13);
    }
    /**
     * The root and the five label TextViews are private because only executeBindings writes them;
     * the views callers need are the public fields of the parent.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView moneyLabel;
    private final android.widget.TextView discountLabel;
    private final android.widget.TextView paymentLabel;
    private final android.widget.TextView paymentMoneyLabel;
    private final android.widget.TextView preDeliveryTimeLabel;

    public DialogOfferNewSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: 0 for the root, 1 to 12 for the tagged views, and 13 for
        // tv_allMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogOfferNewSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 4 is etDiscount, slot 8
        // is etReceivableMoney, slot 13 is tvAllMoney and slot 1 is tvTitle.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[4]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view has its binding tag cleared once it is mapped. tvAllMoney is left alone
        // because it was located by id, not by tag.
        this.etDiscount.setTag(null);
        this.etReceivableMoney.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyLabel = (android.widget.TextView) bindings[2];
        this.moneyLabel.setTag(null);
        this.discountLabel = (android.widget.TextView) bindings[3];
        this.discountLabel.setTag(null);
        this.paymentLabel = (android.widget.TextView) bindings[5];
        this.paymentLabel.setTag(null);
        this.paymentMoneyLabel = (android.widget.TextView) bindings[7];
        this.paymentMoneyLabel.setTag(null);
        this.preDeliveryTimeLabel = (android.widget.TextView) bindings[9];
        this.preDeliveryTimeLabel.setTag(null);
        this.tvCancle.setTag(null);
        this.tvOkOffer.setTag(null);
        this.tvReceivableState.setTag(null);
        this.tvSelectCarTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on root, then queues the first pass. If no presenter has been set
        // by then, that pass writes null to all twelve views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 1 is the presenter, the same id passed to notifyPropertyChanged. Any other id
     * returns false, which tells the caller this layout has no such variable. A
     * non-LanguagePresenter value under id 1 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in this order: store the presenter, set bit 0x1 under the lock, notify
     * listeners of property 1, then schedule a pass. The views change only when that pass runs,
     * not during this call. A null presenter is accepted, and the next pass then writes null to
     * the twelve views.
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
        // The flags are copied and zeroed in one locked step. A setPresenter on another thread
        // therefore either lands in this pass or leaves its bit for the next one, and is never
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null. If presenter is null they stay null, and that null is what
        // the second block writes to the views.
        java.lang.String presenterTvCancleResourcesPresenterGetTextLanguageMessageTvCancleResourcesGetStringRAndroidStringActivityCancle = null;
        java.lang.String presenterPaymentLabelResourcesGetStringRStringDialogOfferNewSendPayment = null;
        java.lang.String presenterTvReceivableStateResourcesGetStringRStringDialogOfferNewSendPaymentSelect = null;
        java.lang.String presenterDiscountLabelResourcesGetStringRStringDialogOfferNewSendDiscount = null;
        java.lang.String presenterPreDeliveryTimeLabelResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTime = null;
        java.lang.String presenterMoneyLabelResourcesGetStringRStringDialogOfferNewSendMoney = null;
        java.lang.String presenterTvSelectCarTimeResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTimeSelect = null;
        java.lang.String presenterTvTitleResourcesPresenterGetTextLanguageMessageTvTitleResourcesGetStringRStringDialogOfferNewSendConfirmQuotation = null;
        java.lang.String presenterTvOkOfferResourcesPresenterGetTextLanguageMessageTvOkOfferResourcesGetStringRStringDialogOfferNewSendConfirmQuotation = null;
        java.lang.String presenterPaymentMoneyLabelResourcesGetStringRStringDialogOfferNewSendPaymentMoney = null;
        java.lang.String presenterEtDiscountResourcesGetStringRStringDialogOfferNewSendDiscountInput = null;
        java.lang.String presenterEtReceivableMoneyResourcesGetStringRStringDialogOfferNewSendPaymentMoneyInput = null;
        // The field is read once, so both blocks use the same presenter even if setPresenter runs
        // meanwhile.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Either bit passes the mask 0x3, for example flags 0x2 & 0x3 = 0x2, so every pass
        // recomputes all twelve strings. No bit selects a subset of views.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each resource string is read from the target view's own Resources and passed
                // through getTextLanguageMessage. tvTitle and tvOkOffer use the same resource, so
                // both get the same result.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvCancle.getResources().getString(R.string.activity_cancle))
                    presenterTvCancleResourcesPresenterGetTextLanguageMessageTvCancleResourcesGetStringRAndroidStringActivityCancle = presenter.getTextLanguageMessage(tvCancle.getResources().getString(R.string.activity_cancle));
                    // read presenter.getTextLanguageMessage(paymentLabel.getResources().getString(R.string.dialog_offer_new_send_payment))
                    presenterPaymentLabelResourcesGetStringRStringDialogOfferNewSendPayment = presenter.getTextLanguageMessage(paymentLabel.getResources().getString(R.string.dialog_offer_new_send_payment));
                    // read presenter.getTextLanguageMessage(tvReceivableState.getResources().getString(R.string.dialog_offer_new_send_payment_select))
                    presenterTvReceivableStateResourcesGetStringRStringDialogOfferNewSendPaymentSelect = presenter.getTextLanguageMessage(tvReceivableState.getResources().getString(R.string.dialog_offer_new_send_payment_select));
                    // read presenter.getTextLanguageMessage(discountLabel.getResources().getString(R.string.dialog_offer_new_send_discount))
                    presenterDiscountLabelResourcesGetStringRStringDialogOfferNewSendDiscount = presenter.getTextLanguageMessage(discountLabel.getResources().getString(R.string.dialog_offer_new_send_discount));
                    // read presenter.getTextLanguageMessage(preDeliveryTimeLabel.getResources().getString(R.string.dialog_offer_new_send_payment_pre_delivery_time))
                    presenterPreDeliveryTimeLabelResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTime = presenter.getTextLanguageMessage(preDeliveryTimeLabel.getResources().getString(R.string.dialog_offer_new_send_payment_pre_delivery_time));
                    // read presenter.getTextLanguageMessage(moneyLabel.getResources().getString(R.string.dialog_offer_new_send_money))
                    presenterMoneyLabelResourcesGetStringRStringDialogOfferNewSendMoney = presenter.getTextLanguageMessage(moneyLabel.getResources().getString(R.string.dialog_offer_new_send_money));
                    // read presenter.getTextLanguageMessage(tvSelectCarTime.getResources().getString(R.string.dialog_offer_new_send_payment_pre_delivery_time_select))
                    presenterTvSelectCarTimeResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTimeSelect = presenter.getTextLanguageMessage(tvSelectCarTime.getResources().getString(R.string.dialog_offer_new_send_payment_pre_delivery_time_select));
                    // read presenter.getTextLanguageMessage(tvTitle.getResources().getString(R.string.dialog_offer_new_send_confirm_quotation))
                    presenterTvTitleResourcesPresenterGetTextLanguageMessageTvTitleResourcesGetStringRStringDialogOfferNewSendConfirmQuotation = presenter.getTextLanguageMessage(tvTitle.getResources().getString(R.string.dialog_offer_new_send_confirm_quotation));
                    // read presenter.getTextLanguageMessage(tvOkOffer.getResources().getString(R.string.dialog_offer_new_send_confirm_quotation))
                    presenterTvOkOfferResourcesPresenterGetTextLanguageMessageTvOkOfferResourcesGetStringRStringDialogOfferNewSendConfirmQuotation = presenter.getTextLanguageMessage(tvOkOffer.getResources().getString(R.string.dialog_offer_new_send_confirm_quotation));
                    // read presenter.getTextLanguageMessage(paymentMoneyLabel.getResources().getString(R.string.dialog_offer_new_send_payment_money))
                    presenterPaymentMoneyLabelResourcesGetStringRStringDialogOfferNewSendPaymentMoney = presenter.getTextLanguageMessage(paymentMoneyLabel.getResources().getString(R.string.dialog_offer_new_send_payment_money));
                    // read presenter.getTextLanguageMessage(etDiscount.getResources().getString(R.string.dialog_offer_new_send_discount_input))
                    presenterEtDiscountResourcesGetStringRStringDialogOfferNewSendDiscountInput = presenter.getTextLanguageMessage(etDiscount.getResources().getString(R.string.dialog_offer_new_send_discount_input));
                    // read presenter.getTextLanguageMessage(etReceivableMoney.getResources().getString(R.string.dialog_offer_new_send_payment_money_input))
                    presenterEtReceivableMoneyResourcesGetStringRStringDialogOfferNewSendPaymentMoneyInput = presenter.getTextLanguageMessage(etReceivableMoney.getResources().getString(R.string.dialog_offer_new_send_payment_money_input));
                }

        }
        // Uses the same mask as the first block, so the views are written exactly when the strings
        // were computed, or left null because no presenter was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two LineEditTexts and the two selector TextViews get hints, which show only
            // while they are empty, so text the user has entered is kept. The other eight views
            // get their text replaced.
            this.etDiscount.setHint(presenterEtDiscountResourcesGetStringRStringDialogOfferNewSendDiscountInput);
            this.etReceivableMoney.setHint(presenterEtReceivableMoneyResourcesGetStringRStringDialogOfferNewSendPaymentMoneyInput);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyLabel, presenterMoneyLabelResourcesGetStringRStringDialogOfferNewSendMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountLabel, presenterDiscountLabelResourcesGetStringRStringDialogOfferNewSendDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentLabel, presenterPaymentLabelResourcesGetStringRStringDialogOfferNewSendPayment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMoneyLabel, presenterPaymentMoneyLabelResourcesGetStringRStringDialogOfferNewSendPaymentMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.preDeliveryTimeLabel, presenterPreDeliveryTimeLabelResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancle, presenterTvCancleResourcesPresenterGetTextLanguageMessageTvCancleResourcesGetStringRAndroidStringActivityCancle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOkOffer, presenterTvOkOfferResourcesPresenterGetTextLanguageMessageTvOkOfferResourcesGetStringRStringDialogOfferNewSendConfirmQuotation);
            this.tvReceivableState.setHint(presenterTvReceivableStateResourcesGetStringRStringDialogOfferNewSendPaymentSelect);
            this.tvSelectCarTime.setHint(presenterTvSelectCarTimeResourcesGetStringRStringDialogOfferNewSendPaymentPreDeliveryTimeSelect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTvTitleResourcesPresenterGetTextLanguageMessageTvTitleResourcesGetStringRStringDialogOfferNewSendConfirmQuotation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
