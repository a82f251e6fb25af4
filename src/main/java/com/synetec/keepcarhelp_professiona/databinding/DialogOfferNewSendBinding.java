/*
 * Declares the binding contract for the dialog_offer_new_send layout: eight views held as final
 * public fields, a protected presenter field read by getPresenter, and an abstract setPresenter
 * that the subclass implements so that setting a presenter triggers a rebind. The static inflate
 * methods create a binding by inflating R.layout.dialog_offer_new_send, and bind attaches one to a
 * view that already exists. The shorter overloads of each pass DataBindingUtil's default
 * component.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class DialogOfferNewSendBinding extends ViewDataBinding {


    @Bindable
    protected LanguagePresenter mPresenter;

    protected DialogOfferNewSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineEditText etDiscount
        , LineEditText etReceivableMoney
        , TextView tvAllMoney
        , TextView tvCancle
        , TextView tvOkOffer
        , TextView tvReceivableState
        , TextView tvSelectCarTime
        , TextView tvTitle
    ) {
        // The parent state is built first, then each view field is assigned exactly once here;
        // being final, the fields cannot be reassigned afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiscount = etDiscount;
        this.etReceivableMoney = etReceivableMoney;
        this.tvAllMoney = tvAllMoney;
        this.tvCancle = tvCancle;
        this.tvOkOffer = tvOkOffer;
        this.tvReceivableState = tvReceivableState;
        this.tvSelectCarTime = tvSelectCarTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(LanguagePresenter presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    public final LineEditText etDiscount;
    public final LineEditText etReceivableMoney;
    public final TextView tvAllMoney;
    public final TextView tvCancle;
    public final TextView tvOkOffer;
    public final TextView tvReceivableState;
    public final TextView tvSelectCarTime;
    public final TextView tvTitle;

    /**
     * When attachToRoot is true the inflated layout is added to root. A non-null root also
     * supplies the layout parameters.
     */
    public static DialogOfferNewSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogOfferNewSendBinding>inflateInternal(inflater, R.layout.dialog_offer_new_send, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached and gets no
     * layout parameters from a parent.
     */
    public static DialogOfferNewSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewSendBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogOfferNewSendBinding>inflateInternal(inflater, R.layout.dialog_offer_new_send, null, false, component);
    }
    /**
     * Reuses a view of this layout that is already inflated instead of inflating a new one.
     */
    public static DialogOfferNewSendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewSendBinding bind(View view, Object component) {
        // The cast holds only when view was inflated from dialog_offer_new_send.
        return (DialogOfferNewSendBinding)bind(component, view, R.layout.dialog_offer_new_send);
    }
}
