/*
 * Binds one EditText per item to that item's excursus field in both directions. Each row keeps its
 * current watcher in the EditText's tag. On bind, that watcher is removed before the new item's
 * text is set, so the setText call cannot write into the previously bound item. A new watcher tied
 * to the current item is then attached and stored. After that, each edit copies the field's text
 * into the model.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;

import java.util.List;

public class PhotoDetectionWCheckLvSourceAdapter extends RecyclerView.Adapter<PhotoDetectionWCheckLvSourceAdapter.ViewHolder> {
    Context context;
    /**
     * Every element must be a PhotoDetectionWithoutCheckModle for the casts in onBindViewHolder.
     */
    List<Object> mList;

    public PhotoDetectionWCheckLvSourceAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public PhotoDetectionWCheckLvSourceAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_lv, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.getAdapterPosition();
        return vh;
    }

    @Override
    public void onBindViewHolder(final PhotoDetectionWCheckLvSourceAdapter.ViewHolder holder, final int position) {
        PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mList.get(position);

        // Removing the old watcher first matters. Without this, setText would fire it and
        // overwrite the previous item's excursus with this item's text, and watchers would pile up
        // on reused views.
        if (holder.et_message.getTag() != null && holder.et_message.getTag() instanceof TextWatcher) {
            holder.et_message.removeTextChangedListener((TextWatcher) holder.et_message.getTag());
        }
        // Runs while no watcher is attached, so loading the text does not write back into any
        // model.
        holder.et_message.setText(photoDetectionWithoutCheckModle.excursus);

        // The watcher holds the model object itself, not a position, so edits reach the right item
        // even if positions later shift.
        holder.myTextWatcherMessage = new MyTextWatcherMessage((PhotoDetectionWithoutCheckModle) mList.get(position));
        holder.et_message.addTextChangedListener(holder.myTextWatcherMessage);
        // The tag keeps this watcher so the next bind of this view can remove it.
        holder.et_message.setTag(holder.myTextWatcherMessage);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText et_message;
        MyTextWatcherMessage myTextWatcherMessage;
        public ViewHolder(View itemView) {
            super(itemView);
            et_message = (EditText) itemView.findViewById(R.id.et_message);
        }
    }

    public class MyTextWatcherMessage implements TextWatcher {
        PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle;

        public MyTextWatcherMessage(PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle) {
            this.photoDetectionWithoutCheckModle = photoDetectionWithoutCheckModle;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the full text on every change; an emptied field stores "".
            photoDetectionWithoutCheckModle.excursus = s.toString();
        }
    }
}
