/*
 * Shows conversations as expandable groups: each IMChatListResponse is a header row, and the
 * entries of its getList() become child rows. Each entry's expand flag records whether its group
 * is open; openGroupAt and closeGroupAt set the flag, and getChildrenCount and the header arrow
 * read it back, so the state follows the data list through rebinding. A header whose group has
 * children summarises the transaction, while a header without children shows a single
 * conversation.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.im.response.IMChatListResponse;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;

import java.util.List;

public class ImChatListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The caller's list is kept by reference, so groups follow its order; a null list counts as no
     * groups.
     */
    private List<IMChatListResponse> chatList;

    public ImChatListAdapter(Context context, List<IMChatListResponse> list) {
        super(context);
        this.chatList = list;
    }

    @Override
    public int getGroupCount() {
        return chatList == null ? 0 : chatList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A closed group reports no children, so child rows only appear after the group is opened;
        // an open group with a null list also reports none.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        List<IMListForNormalResponse> children = chatList.get(groupPosition).getList();
        return children != null ? children.size() : 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        holder.itemView.setTag(Integer.valueOf(position));
        IMChatListResponse response = chatList.get(position);
        String typeStr = "";
        String nameStr = "";
        int icon = R.drawable.chat_avatar_inquiry;
        // Example: type 2 with transaction number AB123456 gives the type 2 prefix followed by
        // 3456, plus the order avatar. A number shorter than four characters is appended whole. A
        // type other than 1 or 2 gets no prefix and keeps the inquiry avatar. The title is the car
        // number, or empty.
        if (hasChildren(position)) {
            String transactionCode = response.getTransactionNo();
            int type = response.getTransactionType();
            String carNo = response.getCarNo();
            if (!TextUtils.isEmpty(transactionCode)) {
                StringBuffer info = new StringBuffer();
                if (type == 1) {
                    info.append("定损单：...");
                } else if (type == 2) {
                    info.append("订单...");
                    icon = R.drawable.chat_avatar_order;
                }
                if (transactionCode.length() >= 4) {
                    info.append(transactionCode.substring(transactionCode.length() - 4, transactionCode.length()));
                } else {
                    info.append(transactionCode);
                }
                typeStr = info.toString();
            }
            nameStr = TextUtils.isEmpty(carNo) ? "" : carNo;
        } else {
            // Without children the header shows one conversation: the chat_avatar_bang icon when a
            // customer name exists, the last message's type text and the receiver name.
            String customerName = response.getCustomerName();
            if (!TextUtils.isEmpty(customerName)) {
                icon = R.drawable.chat_avatar_bang;
            }

            if (response.getLastMessage() != null) {
                typeStr = response.getLastMessage().getTypeStr();
            }

            if (!TextUtils.isEmpty(response.getReceiverName())) {
                nameStr = response.getReceiverName();
            }
        }
        holder.setText(R.id.tv_title, nameStr);
        holder.setText(R.id.tv_content, typeStr);
        holder.setText(R.id.tv_date, TextUtils.isEmpty(response.getLastActiveTime()) ? "" : response.getLastActiveTime());
        holder.setImageResource(R.id.iv_avatar, icon);
        // Only groups with children show the arrow; its image follows the expand flag.
        holder.setVisible(R.id.iv_expand, hasChildren(position) ? View.VISIBLE : View.GONE);
        holder.setImageResource(R.id.iv_expand, response.isExpand() ? R.drawable.arrow_collapse_icon : R.drawable.arrow_expand_icon);

        setUnreadBadge(response.getUnreadNum(), holder);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children are tagged with their group position, not their own, so the tag alone cannot
        // tell sibling children apart.
        holder.itemView.setTag(Integer.valueOf(groupPosition));

        IMChatListResponse parents = chatList.get(groupPosition);
        IMListForNormalResponse child = parents.getList().get(childPosition);
        String sceneType = child.sceneType;
        int icon = 0;
        // Scene type picks the avatar; unknown or null values fall back to the inquiry avatar.
        if ("cr".equals(sceneType)) {
            icon = R.drawable.chat_avatar_customer;
        } else if ("ra".equals(sceneType)) {
            icon = R.drawable.chat_avatar_repair_shop;
        } else if ("vr".equals(sceneType)) {
            icon = R.drawable.chat_avatar_supplier;
        } else if ("group".equals(sceneType)) {
            icon = R.drawable.chat_avatar_group;
        } else {
            icon = R.drawable.chat_avatar_inquiry;
        }

        String name = "";
        if (!TextUtils.isEmpty(child.receiverName)) {
            name = child.receiverName;
        }

        String content = "";
        if (child.lastMessage != null) {
            content = child.lastMessage.getTypeStr();
        }

        holder.setText(R.id.tv_title, name);
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_date, TextUtils.isEmpty(child.lastActiveTime) ? "" : child.lastActiveTime);
        holder.setImageResource(R.id.iv_avatar, icon);

        setUnreadBadge(child.unreadNum, holder);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int position) {

    }

    public boolean hasChildren(int position) {
        IMChatListResponse response = chatList.get(position);
        // A null child list and an empty one both count as no children.
        return response.getList() != null && !response.getList().isEmpty();
    }

    private void setUnreadBadge(int unreadNum, BaseViewHolder holder) {
        String numStr = "";
        // Example: 150 shows 99+, 7 shows 7, and 0 or a negative count leaves the text empty and
        // hides the badge.
        if (unreadNum >= 100) {
            numStr = "99+";
        } else if (unreadNum > 0 && unreadNum < 100) {
            numStr = unreadNum + "";
        }
        holder.setVisible(R.id.tv_unread_num, TextUtils.isEmpty(numStr) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_unread_num, numStr);
    }

    /**
     * Every group has a header row and no footer row.
     */
    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.im_chat_list_header;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.im_chat_list_child;
    }

    public boolean isGroupExpanded(int groupPosition) {
        return chatList.get(groupPosition).isExpand();
    }

    /**
     * Opens the group and refreshes the whole list.
     */
    public void openGroup(int groupPosition) {
        openGroupAt(groupPosition, false);
    }

    public void openGroupAt(int groupPosition, boolean notify) {
        // Expansion is written to the entry, so getChildrenCount and the arrow icon read it back on the next
        // bind.
        chatList.get(groupPosition).setExpand(true);
        // With notify, only this group's children are reported as inserted; without it, the whole
        // list is refreshed.
        if (notify) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void closeGroup(int groupPosition) {
        closeGroupAt(groupPosition, false);
    }

    public void closeGroupAt(int groupPosition, boolean notify) {
        // The flag is cleared before notifying, so getChildrenCount already returns 0 when the
        // removal is handled.
        chatList.get(groupPosition).setExpand(false);
        if (notify) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
