/*
 * Shows a timeline of operation tracks, one row per JcOperateTrack in the list given to the
 * constructor, in list order. onCreateViewHolder inflates a row and sends its clicks to this
 * adapter. onBindViewHolder fills the date, HTML remark and attribution, sets the up and down
 * views and the status background from the row's position, tags the row with that position, and
 * turns the comma-separated returnRemark3 into tappable pieces. onClick reads that tag back and
 * passes it to the listener set with setItemClickListener, if there is one.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.util.IndexedClickableSpan;

import java.util.List;

public class HisinfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AuctionListResponse.Auction.JcOperateTrack> tracks;
    private HisinfoItemClickListener listener;
    private Context context;
    public HisinfoAdapter(Context context,List<AuctionListResponse.Auction.JcOperateTrack> tracks) {
        this.tracks = tracks;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paipaihis_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // One adapter-wide listener serves every row, because the view exists before any position
        // is known; onClick relies on the tag that onBindViewHolder writes.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is stored as an Integer and rewritten on every bind, so a recycled view always
        // reports the position it was last bound to.
        holder.itemView.setTag(position);
        TopViewHolder h = (TopViewHolder) holder;

        AuctionListResponse.Auction.JcOperateTrack track = tracks.get(position);
        String createTime = track.createTime;
        h.date.setText(TextUtils.isEmpty(createTime)? "":createTime);

        String returnRemark = track.returnRemark;
        // The remark is parsed as HTML, and the link movement method lets any links in it respond
        // to taps.
        h.content.setText(TextUtils.isEmpty(returnRemark)? "": Html.fromHtml(returnRemark));
        h.content.setMovementMethod(LinkMovementMethod.getInstance());

        String attribution = track.attribution;
        // An empty attribution collapses the name view with GONE, so rows without one take no
        // space for it.
        if (!TextUtils.isEmpty(attribution)) {
            h.name.setText(attribution);
            h.name.setVisibility(View.VISIBLE);
        } else {
            h.name.setText("");
            h.name.setVisibility(View.GONE);
        }

        // The first row hides up and the last row hides down; INVISIBLE keeps the space they
        // occupy, so the row size does not change.
        if(position == 0){
            h.up.setVisibility(View.INVISIBLE);
        }else{
            h.up.setVisibility(View.VISIBLE);
        }

        if(position == tracks.size()-1){
            h.down.setVisibility(View.INVISIBLE);
        }else{
            h.down.setVisibility(View.VISIBLE);
        }

        // With a single track both checks above would leave the views invisible, so this check,
        // which must come after them, collapses both with GONE instead.
        if(tracks.size()==1){
            h.up.setVisibility(View.GONE);
            h.down.setVisibility(View.GONE);
        }

        // Only the first row gets circlemainbg; every other row gets circlegraybg.
        if(position == 0){
            h.status.setBackgroundResource(R.drawable.circlemainbg);
        }else{
            h.status.setBackgroundResource(R.drawable.circlegraybg);
        }

        String returnRemark3  = track.returnRemark3;
        List<AuctionListResponse.Auction.JcOperateTrack.JcAuctionImgVo> greenWord = track.greenWord;

        // 1,2,3
        if (!TextUtils.isEmpty(returnRemark3)){
            // String.split drops trailing empty pieces, so "," gives an empty array and falls to
            // the else branch, while "a,,b" gives [a, empty, b]; split never returns null, so only
            // the length test can fail.
            String[] split = returnRemark3.split(",");
            if (split != null && split.length > 0){
                SpannableString ss = new SpannableString(returnRemark3);
                // from is the start offset of the next piece, advanced by the piece length plus
                // one for the comma; for "a,,b" the pieces start at 0, 2 and 3, and the spans
                // cover 0 to 1 and 3 to 4.
                int from = 0;
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                     int indexof = from;
                    from += s.length() + 1;
                    // Empty pieces still advance from, which keeps later offsets right, but they
                    // get no span.
                    if (s.isEmpty()) {
                        continue;
                    }
                    // Each span receives its own range, the full string, every piece and the
                    // greenWord list; what a tap does is decided inside IndexedClickableSpan.
                    IndexedClickableSpan span = new IndexedClickableSpan(context,indexof,indexof+s.length(),returnRemark3,split,greenWord);
                    ss.setSpan(span,indexof,indexof+s.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The colour span covers the whole string, commas included, and setTextColor gives
                // the same colour to any text without a span.
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.paipaipink));
                ss.setSpan(span,0,ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                h.pics.setTextColor(context.getResources().getColor(R.color.paipaipink));
                h.pics.setVisibility(View.VISIBLE);
                h.pics.setText(ss);
                h.pics.setMovementMethod(LinkMovementMethod.getInstance());
            }else{
                // Both hiding branches still reset the text and colour, so a recycled row does not
                // keep the previous track's pieces.
                h.pics.setVisibility(View.GONE);
                h.pics.setText("");
                h.pics.setTextColor(context.getResources().getColor(R.color.paipaipink));
            }
        }else{
            h.pics.setVisibility(View.GONE);
            h.pics.setText("");
            h.pics.setTextColor(context.getResources().getColor(R.color.paipaipink));
        }

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with a position in it.
        return tracks == null? 0: tracks.size();
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.up)
        TextView up;
        @BindView(R.id.down)
        TextView down;
        @BindView(R.id.pics)
        TextView pics;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface HisinfoItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setItemClickListener(HisinfoItemClickListener listener) {
        this.listener = listener;
    }

}
