/*
 * Compound contact row that inflates its own avatar, name and unread-count views and fills the
 * avatar and name once from XML attributes. After construction, callers control only the unread
 * badge: its text and its visibility are set independently, so a count of 0 stays visible until
 * hideUnread is called.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.im_lib.R;

public class ContactItemView extends LinearLayout {
    private TextView unreadCountView;

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ContactItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ContactItemView);
        String name = ta.getString(R.styleable.ContactItemView_contactItemName);
        Drawable drawable = ta.getDrawable(R.styleable.ContactItemView_contactItemImage);
        // Both values are read before recycle(), because a recycled TypedArray must not be used
        // again.
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.em_widget_contact_item, this);
        ImageView avatarView = (ImageView) findViewById(R.id.avatar);
        unreadCountView = (TextView) findViewById(R.id.unread_msg_number);
        TextView textView = (TextView) findViewById(R.id.name);

        // A null drawable leaves whatever image the inflated layout gives the avatar.
        if (drawable != null) {
            avatarView.setImageDrawable(drawable);
        }
        // TextView shows empty text when name is null, for example when the attribute is absent.
        textView.setText(name);
    }

    public void setUnreadCount(int count) {
        unreadCountView.setText(String.valueOf(count));
    }

    public void showUnread() {
        unreadCountView.setVisibility(VISIBLE);
    }

    public void hideUnread() {
        // INVISIBLE, unlike GONE, keeps the badge's space in the row's layout.
        unreadCountView.setVisibility(INVISIBLE);
    }
}
