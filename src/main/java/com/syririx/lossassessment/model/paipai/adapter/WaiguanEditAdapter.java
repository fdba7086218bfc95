/*
 * Shows a list of photo slots for one of three shooting groups chosen by editType; each slot has a
 * fixed caption, a placeholder or loaded image, and a delete button. onCreateViewHolder inflates a
 * row and routes taps on the whole row to this adapter's onClick, while onBindViewHolder sets the
 * caption and image and wires the delete button for each position. The row position is stored in
 * the item view's tag during binding and read back on click. Both kinds of tap go to one
 * PhotoActionListener, which stays null until setOnItemClickListener is called, so taps before
 * then are ignored.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.util.ImageLoaderUtil;

import java.util.List;

public class WaiguanEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Each item's url marks whether its slot has an image; an empty or null url means the slot
     * still shows its placeholder.
     */
    private List<ImageUploadResposeBean.Item> items;
    private Context  context;
    /**
     * Selects the caption and placeholder set: 1, 2 and 3 each define four slots, and any other
     * value gives only an empty caption.
     */
    int editType;
    private PhotoActionListener itemClickListener;

    public WaiguanEditAdapter(Context context, List<ImageUploadResposeBean.Item> items, int editType) {
        this.items = items;
        this.context = context;
        this.editType=editType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paipaieditpic_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // The adapter itself handles row taps and reads the position from the tag that
        // onBindViewHolder sets, so that tag must be set on every bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is boxed as an Integer and onClick casts it back, so nothing else may be
        // stored in this tag.
        holder.itemView.setTag(position);
        TopViewHolder holder1 = (TopViewHolder) holder;
        String url=items.get(position).getUrl();
        // Positions 0 to 3 get fixed captions and drawables; a position above 3 sets neither, so
        // the name and pic from whatever the holder last showed stay as they are.
        if(editType==1){
            if(position==0){
                holder1.name.setText("左前45度");
                // With no url the bundled drawable is shown directly; otherwise
                // ImageLoaderUtil.loadpaipai loads the url into pic and is passed the same
                // drawable id.
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_zuoqian45));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_zuoqian45);
                }
            }else if(position==1){
                holder1.name.setText("左后45度");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_zuohou45));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_zuohou45);
                }
            }else if(position==2){
                holder1.name.setText("右后45度");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_youhou45));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_youhou45);
                }
            }else if(position==3){
                holder1.name.setText("右前45度");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipaiyouqian45));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipaiyouqian45);
                }
            }
            
        }else if(editType==2){
            if(position==0){
                holder1.name.setText("前排座椅");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_qianpaizuoyi));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_qianpaizuoyi);
                }
            }else if(position==1){
                holder1.name.setText("后排座椅");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_houpaizuoyi));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_houpaizuoyi);
                }
            }else if(position==2){
                holder1.name.setText("中控台");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_zhongkong));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_zhongkong);
                }
            }else if(position==3){
                holder1.name.setText("档位照片");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_dangwei));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_dangwei);
                }
            }
        }else if(editType==3){
            if(position==0){
                holder1.name.setText("发动机舱");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_fadongji));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_fadongji);
                }
                
            }else if(position==1){
                holder1.name.setText("钢印车架号");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_chejiahao));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_chejiahao);
                }
            }else if(position==2){
                holder1.name.setText("登记证（1）");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_dengjizheng1));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_dengjizheng1);
                }
            }else if(position==3){
                holder1.name.setText("登记证（2）");
                if(TextUtils.isEmpty(url)){
                    holder1.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_dengjizheng2));
                }else{
                    ImageLoaderUtil.loadpaipai(context,url,holder1.pic,R.drawable.paipai_dengjizheng2);
                }
            }
        }else{
            // Unknown edit types clear the caption but leave the image untouched.
            holder1.name.setText("");
        }
        // Delete is shown only for slots that have a url, so onDeleteClick can only be reached
        // from a filled slot.
        if(TextUtils.isEmpty(url)){
            holder1.delete.setVisibility(View.GONE);
        }else{
            holder1.delete.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind captures this bind's position, so a recycled holder reports
        // its current slot. Because the delete button has its own click listener, its taps do not
        // reach onClick on the row.
        holder1.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no slots; the captions cover only positions 0 to 3, whatever the list
        // length.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Reads the position stored by onBindViewHolder, which is the position as of the last
            // bind.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(PhotoActionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Holds the caption, photo and delete views of one slot; ButterKnife.bind fills them from the
     * row in the constructor.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.delete)
        ImageView delete;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps as onItemClick and delete-button taps as onDeleteClick, both with the
     * bound position.
     */
    public interface PhotoActionListener {
        void onItemClick(View view, int position);
        void onDeleteClick(View view, int position);
    }
}
