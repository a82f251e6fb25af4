/*
 * Shows one row per detection project, with the project's name, a nested vertical list of its
 * parts and an add-part button. Each row comes from the shared Object list cast to
 * PhotoDetectionWithoutCheckParmtModle, and its mListProds feeds a new inner MyAdapter on every
 * bind. Tapping add starts AddProjectActivity for a result from the host activity, then leaves
 * only the tapped row with isProdSelect true. Two separate flags control editing: this adapter's
 * pag hides the add button, and the shared model's pag hides each part's delete button. Both are
 * read at bind time, so set them before binding or refresh afterwards.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.MyItemOnClickListener;
import com.synetec.keepcarhelp.modle.MyEPCParmtModel;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoDetectionWithoutCheckPhenomenonActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckParmtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionCallback;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDWCheckPhenomenonProjectAdapter extends RecyclerView.Adapter<PhotoDWCheckPhenomenonProjectAdapter.ViewHolder> {


    /**
     * Passed into each ViewHolder when it is created, so it must be set before rows are created;
     * holders made earlier keep whatever value was here then.
     */
    MyItemOnClickListener mMyItemOnClickListener;
    /**
     * Every element must be a PhotoDetectionWithoutCheckParmtModle, or the cast in
     * onBindViewHolder and in the add click throws ClassCastException. The list is held by
     * reference, and isProdSelect is written straight onto its elements.
     */
    List<Object> mList;
    Context context;
    /**
     * Supplies repairid, myCarCode and customerid for the add-part intent, and the pag flag that
     * inner part rows read.
     */
    PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle;
    /**
     * A value of 1 hides the add button; any other value, including the default 0, shows it.
     */
    public int pag;
    /**
     * Told about a part deletion before the part leaves its list; may be null.
     */
    PhotoDetectionCallback.IDelProdCallback iDelProdCallback;
    PhotoDetectionPresenter photoDetectionPresenter;

    public PhotoDWCheckPhenomenonProjectAdapter(Context context, PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle, List<Object> mList, PhotoDetectionCallback.IDelProdCallback iDelProdCallback) {
        this.context = context;
        this.photoDetectionWithoutCheckModle = photoDetectionWithoutCheckModle;
        this.mList = mList;
        this.iDelProdCallback = iDelProdCallback;
        this.photoDetectionPresenter = new PhotoDetectionPresenter();
    }

    /**
     * Only stores the flag; rows already on screen keep their old button visibility until they are
     * bound again.
     */
    public void getTopParamt(int pag){
        this.pag = pag;
    }
    @Override
    public PhotoDWCheckPhenomenonProjectAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout_ attributes are not applied and
        // RecyclerView gives the row default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ring_project_right_warning_project_gv, null, false);
        PhotoDWCheckPhenomenonProjectAdapter.ViewHolder vh = new PhotoDWCheckPhenomenonProjectAdapter.ViewHolder(view, mMyItemOnClickListener);
        vh.getAdapterPosition();
        return vh;
    }









    @Override
    public void onBindViewHolder(final PhotoDWCheckPhenomenonProjectAdapter.ViewHolder holder, final int position) {
        // The cast fixes the element type for this row; the project name comes from projectname.
        PhotoDetectionWithoutCheckParmtModle photoDetectionWithoutCheckParmtModle = (PhotoDetectionWithoutCheckParmtModle) mList.get(position);

        /**
         * 项目名
         */
        holder.tv_name.setText(photoDetectionWithoutCheckParmtModle.projectname);

        /**
         * 配件
         */
        holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Each bind sets a new layout manager and adapter. Nested scrolling is off, so the inner
        // list does not scroll apart from the outer one.
        holder.rv.setHasFixedSize(true);
        holder.rv.setNestedScrollingEnabled(false);
        // MyAdapter swaps a null mListProds for its own empty list, so a project without parts
        // shows an empty inner list while the model field stays null.
        MyAdapter adapter = new MyAdapter(photoDetectionWithoutCheckParmtModle.mListProds);
        holder.rv.setAdapter(adapter);

        if (pag == 1) {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between modes.
            holder.tv_prodAdd.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_prodAdd.setVisibility(View.VISIBLE);
        }

        /**
         * 添加配件
         */
        holder.tv_prodAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single placeholder project flagged isSelectProject is sent as mListAll. The
                // ArrayList is cast to Serializable to pick that putExtra overload.
                Worbench_ProjectModle worbench_projectModle = new Worbench_ProjectModle();
                worbench_projectModle.isSelectProject = true;
                List<Worbench_ProjectModle> mListProject = new ArrayList<>();
                mListProject.add(worbench_projectModle);

                Intent mIntent = new Intent(context, AddProjectActivity.class);
                mIntent.putExtra("repairid", photoDetectionWithoutCheckModle.repairid);
                mIntent.putExtra("mListAll", (Serializable) mListProject);
                mIntent.putExtra("services_type", "");
                mIntent.putExtra("uuid", "");
                mIntent.putExtra("bullet", "");
                mIntent.putExtra("myCarCode", photoDetectionWithoutCheckModle.myCarCode);
                mIntent.putExtra("myEPCParmtModel", new MyEPCParmtModel());
                mIntent.putExtra("isCompleteState", true);
                mIntent.putExtra("isPhotoDWCheckPhenomenonProject", true);
                mIntent.putExtra("customerId", photoDetectionWithoutCheckModle.customerid);
                ((PhotoDetectionWithoutCheckPhenomenonActivity) context).startActivityForResult(mIntent, 102);
                // Marks only the tapped row. For example, with three rows and position 1 tapped,
                // isProdSelect becomes false, true, false. position is the value captured when
                // this row was bound.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        ((PhotoDetectionWithoutCheckParmtModle) mList.get(i)).isProdSelect = true;
                    } else {
                        ((PhotoDetectionWithoutCheckParmtModle) mList.get(i)).isProdSelect = false;
                    }
                }
            }
        });
    }

    /**
     * Holder for one part row in the inner list: name, quantity and delete button.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_qty, tv_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_qty = (TextView) itemView.findViewById(R.id.tv_qty);
            tv_del = (TextView) itemView.findViewById(R.id.tv_del);
        }
    }

    /**
     * One inner adapter per project row. Deletes change the list it was given, which is the
     * project's own mListProds when that was non-null.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<PhotoDetectionWithoutCheckParmtModle> data;

        MyAdapter(List<PhotoDetectionWithoutCheckParmtModle> data) {
            this.data = data;
            if (data == null) {
                this.data = new ArrayList<>();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_ring_project_right_warning_project_gv_bottom, parent, false);
            return new MyViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final PhotoDetectionWithoutCheckParmtModle model = data.get(position);
            MyViewHolder vh = (MyViewHolder) holder;
            vh.tv_name.setText(model.name);
            vh.tv_qty.setText(model.qty);
            // Reads the shared model's pag, not the outer adapter's pag, so the two flags can
            // differ.
            if (photoDetectionWithoutCheckModle.pag == 1) {
                vh.tv_del.setVisibility(View.GONE);
            } else {
                vh.tv_del.setVisibility(View.VISIBLE);
            }
            vh.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires before the part is removed, so the callback still sees the list
                    // unchanged.
                    if(null!=iDelProdCallback){
                        iDelProdCallback.delProdSucess();
                    }
                    // Removes the part at the position captured at bind, then rebinds every inner
                    // row so each listener gets its new position.
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Outer row holder. A tap on the whole row goes to the item listener; the add button has its
     * own listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View ringProjectRightWarningRgvView;
        TextView tv_name, tv_prodAdd;
        RecyclerView rv;
        public MyItemOnClickListener myItemOnClickListener;

        public ViewHolder(View itemView, MyItemOnClickListener myItemOnClickListener) {
            super(itemView);
            ringProjectRightWarningRgvView = itemView;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_prodAdd = (TextView) itemView.findViewById(R.id.tv_prodAdd);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
            this.myItemOnClickListener = myItemOnClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemOnClickListener != null) {
                // Reports the holder's position; nothing happens if no listener was passed in at
                // creation.
                myItemOnClickListener.onItemOnClick(v, getPosition());
            }
        }
    }

    /**
     * 添加监听事件
     *
     * @param myItemOnClickListener
     */
    public void setItemOnClickListener(MyItemOnClickListener myItemOnClickListener) {
        this.mMyItemOnClickListener = myItemOnClickListener;
    }
}
