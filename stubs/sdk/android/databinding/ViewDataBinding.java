/*
 * Stand-in for android.databinding.ViewDataBinding of the Android data-binding runtime, which is
 * not served as a jar. It is the base of the generated XxxBinding classes: it maps the views of
 * an inflated layout into slots (the root tagged "layout/NAME_0" in slot 0, views tagged
 * "binding_N" in slot N, views found by id through the binding's sViewsWithIds), runs the
 * binding's executeBindings() whenever it asks for a rebind (at once on the main thread, posted
 * to it from other threads), tells property callbacks of notifyPropertyChanged, and stays
 * reachable from its root view under the id "dataBinding" (res/values/ids.xml).
 */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding implements Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Resource id of the root view's tag holding its binding; looked up once. */
    private static int sBindingTagKey;

    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;
    /** A rebind was asked for and has not run yet. */
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * @param localFieldCount the observable fields the binding watches; every binding of this
     *                        app passes 0 (it binds the presenter's texts only).
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when a watched observable field changes and tells whether that needs a rebind. No
     * binding of this app watches any (they pass 0 fields), so nothing calls it; some bindings
     * leave it out.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    /**
     * Brings the views up to date with the binding's variables: at once when called on the main
     * thread, else on the main thread soon after. A request made while executeBindings() runs
     * makes it run once more when it is done.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    private void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            while (true) {
                synchronized (this) {
                    if (!mPendingRebind) {
                        break;
                    }
                    mPendingRebind = false;
                }
                if (hasPendingBindings()) {
                    executeBindings();
                }
            }
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<OnPropertyChangedCallback, Observable, Void>(NOTIFIER);
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the property callbacks that the variable {@code fieldId} (a BR id) changed. */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    /** Makes this binding reachable from its root view (DataBindingUtil.getBinding). */
    protected void setRootTag(View view) {
        view.setTag(bindingTagKey(view), this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(bindingTagKey(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static synchronized int bindingTagKey(View view) {
        if (sBindingTagKey == 0) {
            sBindingTagKey = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
            if (sBindingTagKey == 0) {
                throw new IllegalStateException("the app declares no id/dataBinding");
            }
        }
        return sBindingTagKey;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the views of the layout under {@code root} into {@code numBindings} slots: the
     * root (tag "layout/NAME_0") in slot 0, each view tagged "binding_N" in slot N, and each view
     * whose id {@code viewsWithIds} names in the slot it gives. The first view found for a slot
     * keeps it. No layout of this app includes another, so {@code includes} is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = 0;
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The layouts a binding's layout includes; none in this app, so only the type is needed. */
    protected static class IncludedLayouts {
    }
}
