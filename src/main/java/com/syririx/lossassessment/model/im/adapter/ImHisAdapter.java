/*
 * Displays a list of chat history messages in a RecyclerView, one row per IMListForNormalResponse.
 * getItemViewType maps each message's type string, plus the carNo entry of its ext map, to one of
 * six row kinds. onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills
 * it in. Every row kind runs the same steps: it shows or hides a timestamp by comparing the row
 * with the previous message, then sets avatar and nickname through bindUserInfo. Taps on a row's
 * bubble go to an optional ItemClickListener, which is read when the tap happens, so it can be set
 * before or after rows are bound.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.TextFormater;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;
import com.syririx.lossassessment.util.TimeUtil;

import app.chat.ChatLauncher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class ImHisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used for inflating layouts, expanding smiley spans, loading images with Glide and loading
	 * avatars.
	 */
	private Context context;
	private ItemClickListener itemClickListener;
	/**
	 * Kept by reference, not copied. Changes to this list take effect only after the caller
	 * notifies the adapter, and getItemCount treats null as empty.
	 */
	private List<IMListForNormalResponse> messages;

	/**
	 * The ordinal of each constant is the view type id passed between getItemViewType and
	 * onCreateViewHolder. Both sides call ordinal() at runtime, so reordering the constants is
	 * safe within this class.
	 */
	public enum ItemType {
		ITEM_TYPE_TXT, ITEM_TYPE_IMG, ITEM_TYPE_VIDEO,
		ITEM_TYPE_ENQUIRY,ITEM_TYPE_FILE,ITEM_TYPE_VOICE
	}


	public ImHisAdapter(Context context, List<IMListForNormalResponse> messages) {
		this.context = context;
		this.messages = messages;
	}

	/**
	 * Chooses a row kind from message.type, using exact, case-sensitive matches. Example: type
	 * "txt" with ext {carNo: "X1"} gives ITEM_TYPE_ENQUIRY, ordinal 3. Type "txt" with no carNo
	 * gives ITEM_TYPE_TXT, ordinal 0, and type "img" gives ordinal 1. An empty or null type, or
	 * any unlisted value such as "location" or "IMG", falls back to the text row.
	 */
	@Override
	public int getItemViewType(int position) {
		IMListForNormalResponse message = messages.get(position);
		String type = message.type;
		Map<String, String> ext = message.ext;
		if (!TextUtils.isEmpty(type)) {
			if (type.equals("txt")) {
				if (ext != null && ext.size() > 0) {
					// A text message becomes an enquiry card only when ext holds a non-empty
					// carNo; the other ext keys are not checked here.
					if (!TextUtils.isEmpty(ext.get("carNo"))) {
						return ItemType.ITEM_TYPE_ENQUIRY.ordinal();
					}
				}
				return ItemType.ITEM_TYPE_TXT.ordinal();
			} else if (type.equals("img")) {
				return ItemType.ITEM_TYPE_IMG.ordinal();
			} else if (type.equals("audio")) {
				return ItemType.ITEM_TYPE_VOICE.ordinal();
			}else if (type.equals("video")) {
				return ItemType.ITEM_TYPE_VIDEO.ordinal();
			}
			else if (type.equals("file")) {
				return ItemType.ITEM_TYPE_FILE.ordinal();
			}
			return ItemType.ITEM_TYPE_TXT.ordinal();
		}
		return ItemType.ITEM_TYPE_TXT.ordinal();
	}

	/**
	 * Inflates one layout per row kind, attached to parent only for layout params (attachToRoot
	 * false), and wraps it in the holder whose binding expects that layout's ids. Each holder's
	 * constructor binds its views immediately.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if (viewType == ItemType.ITEM_TYPE_TXT.ordinal()) {
			View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_message, parent, false);
			return new TXTViewHolder(view);
		} else if (viewType == ItemType.ITEM_TYPE_IMG.ordinal()) {
			View view = LayoutInflater.from(context).inflate(R.layout.ac_row_received_picture, parent, false);
			return new ImageViewHolder(view);
		} else if (viewType == ItemType.ITEM_TYPE_VIDEO.ordinal()) {
			View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_video, parent, false);
			return new VideoViewHolder(view);
		} else if (viewType == ItemType.ITEM_TYPE_VOICE.ordinal()) {
			View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_voice, parent, false);
			return new VoiceViewHolder(view);
		}
		else if (viewType == ItemType.ITEM_TYPE_FILE.ordinal()) {
			View view = LayoutInflater.from(context).inflate(R.layout.ac_row_received_file, parent, false);
			return new FileViewHolder(view);
		}
		else if (viewType == ItemType.ITEM_TYPE_ENQUIRY.ordinal()){
			View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_enquiry, parent, false);
			return new EnquiryViewHolder(view);
		}else
		{
			// getItemViewType returns only the six ordinals tested above, so this is a fallback
			// that builds a plain text row for any other value.
			View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_message, parent, false);
			return new TXTViewHolder(view);
		}
	}

	/**
	 * Chooses a branch from the holder's class, not from the view type. The Glide requests in the
	 * image and video branches load message.filePath and message.thumb, with ease_default_image
	 * shown on failure. The image request also asks for a 0.1 size thumbnail first.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The tag holds the position as of this bind, so any code that reads it sees the index
		// from the last bind, not a live one.
		holder.itemView.setTag(position);
		IMListForNormalResponse message = messages.get(position);
		Map<String, String> ext = message.ext;

		if (holder instanceof TXTViewHolder) {
			TXTViewHolder viewHolder = (TXTViewHolder) holder;
			// Timestamp rule: row 0 always shows its time. A later row hides its time when
			// TimeUtil.isCloseEnoughBangbang says it is close to the previous message's time, and
			// shows it otherwise. A createTime that SimpleDateFormat cannot parse in yyyy-MM-dd
			// HH:mm:ss form only prints a stack trace, and the label is still made visible.
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					// Both times go through TimeUtil.string2Millis, while the displayed text comes
					// from parsing with SimpleDateFormat, so two different parsers handle the same
					// string.
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				// The text is cleared and the label hidden, so a recycled holder does not keep the
				// time from the message it showed before.
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			// EaseSmileUtils turns smiley codes in the content into image spans; the fallback
			// branch at the end sets the raw content without this step.
			Spannable span = EaseSmileUtils.getSmiledText(context, message.content);
			// 设置内容
			viewHolder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
		} else if (holder instanceof EnquiryViewHolder) {
			// An enquiry card shows the carNo as its main text and a reference number below it.
			// Tapping the card reports the damageId and orderCode from ext.
			EnquiryViewHolder viewHolder = (EnquiryViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);
			if (ext != null && ext.size() > 0) {
				String inquiryCode = ext.get("inquiryCode");
				String orderCode = ext.get("orderCode");
				String carNo = ext.get("carNo");
				if (!TextUtils.isEmpty(carNo)) {
					Spannable span = EaseSmileUtils.getSmiledText(context, carNo);
					// 设置内容
					viewHolder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
				} else {
					viewHolder.tv_chatcontent.setText("");
				}
				// inquiryCode takes priority over orderCode, and each gets its own label prefix.
				// Example: ext with inquiryCode "Q9" and orderCode "O5" shows only the inquiry
				// label with Q9. With only orderCode "O5", the order label with O5 is shown, and
				// with neither, tv_no is cleared.
				if (!TextUtils.isEmpty(inquiryCode)) {
					Spannable span = EaseSmileUtils.getSmiledText(context, "询价单号："+inquiryCode);
					// 设置内容
					viewHolder.tv_no.setText(span, TextView.BufferType.SPANNABLE);
				} else {
					if (!TextUtils.isEmpty(orderCode)){
						Spannable span = EaseSmileUtils.getSmiledText(context, "订单单号："+orderCode);
						// 设置内容
						viewHolder.tv_no.setText(span, TextView.BufferType.SPANNABLE);
					}else {
						viewHolder.tv_no.setText("");
					}

				}
			} else {
				// getItemViewType picks this holder only when ext holds a non-empty carNo, so ext
				// is non-empty for any enquiry row and this branch is a fallback; it leaves tv_no
				// unchanged.
				viewHolder.tv_chatcontent.setText("");
			}

			// position and ext are captured when the row is bound. The callback therefore reports
			// the index and ext values from the last bind, even if the list changed since then.
			viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Needs both a listener and a non-empty ext. damageId and orderCode are passed
					// through as-is and are null when their keys are absent.
					if (itemClickListener != null && ext != null && ext.size() > 0) {
						String damageId = ext.get("damageId");
						String orderCode = ext.get("orderCode");
						itemClickListener.onEnquiryClick(position,damageId,orderCode);
					}

				}
			});
		} else if (holder instanceof ImageViewHolder) {
			// Image rows load message.filePath into the image view; a tap reports only the
			// position.
			ImageViewHolder viewHolder = (ImageViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			((RequestBuilder) Glide.with(context).load(message.filePath).thumbnail(0.1f).error(R.drawable.ease_default_image)).into(viewHolder.image);

			viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onImageClick(position);
					}
				}
			});

		} else if (holder instanceof VideoViewHolder) {
			// Video rows show the formatted file size, the length converted by DateUtils.toTime,
			// and the thumb image.
			VideoViewHolder viewHolder = (VideoViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			// TextFormater.getDataSize formats message.fileSize as a readable size string; the
			// file row below uses it the same way.
			viewHolder.chatting_size_iv.setText(TextFormater.getDataSize(message.fileSize));
			viewHolder.chatting_length_iv.setText(DateUtils.toTime(message.length));

			((RequestBuilder) Glide.with(context).load(message.thumb).error(R.drawable.ease_default_image)).into(viewHolder.image);
			viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onVideoClick(position);
					}
				}
			});

		} else if (holder instanceof VoiceViewHolder) {
			// Voice rows show the length with a trailing double quote and pass the iv_voice view
			// to the listener on tap.
			VoiceViewHolder viewHolder = (VoiceViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			// Example: length 12 shows as 12" and makes the label visible. Length 0 or a negative
			// value makes it INVISIBLE, so it still takes up its space in the layout, unlike GONE.
			int len = message.length;
			if(len>0){
				viewHolder.tv_length.setText(len + "\"");
				viewHolder.tv_length.setVisibility(View.VISIBLE);
			}else{
				viewHolder.tv_length.setVisibility(View.INVISIBLE);
			}

			viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// The listener receives the holder's iv_voice view together with the
						// position bound last.
						itemClickListener.onVoiceClick(viewHolder.iv_voice,position);
					}
				}
			});

		} else if (holder instanceof FileViewHolder) {
			// File rows show message.fileName and the formatted fileSize; a tap reports the
			// position.
			FileViewHolder viewHolder = (FileViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			viewHolder.tv_file_name.setText(message.fileName);
			viewHolder.tv_file_size.setText(TextFormater.getDataSize(message.fileSize));

			viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onFileClick(position);
					}
				}
			});

		}else {
			// onCreateViewHolder builds only the six holder classes tested above, so this fallback
			// runs only for a TXTViewHolder that reaches it; the cast would throw for any other
			// holder class.
			TXTViewHolder viewHolder = (TXTViewHolder) holder;
			if (!TextUtils.isEmpty(message.createTime)) {
				if (position == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					viewHolder.timestamp.setVisibility(View.VISIBLE);
				} else {
					// hide the time stamp when the message is close enough to the previous one
					IMListForNormalResponse prevMessage = messages.get(position - 1);
					if (prevMessage != null && TimeUtil.isCloseEnoughBangbang(TimeUtil.string2Millis(message.createTime), TimeUtil.string2Millis(prevMessage.createTime))) {
						viewHolder.timestamp.setVisibility(View.GONE);
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							viewHolder.timestamp.setText(DateUtils.getTimestampString(sdf.parse(message.createTime)));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						viewHolder.timestamp.setVisibility(View.VISIBLE);
					}
				}
			} else {
				viewHolder.timestamp.setText("");
				viewHolder.timestamp.setVisibility(View.GONE);
			}
			//用户头像
			bindUserInfo(ext, viewHolder.iv_userhead, viewHolder.tvNickName);

			// Unlike the TXT branch above, the content is set as plain text, without smiley spans.
			viewHolder.tv_chatcontent.setText(message.content);
		}
	}

	/**
	 * 无用户信息时显示客服头像，
	 * 否则按用户类型加载头像和昵称
	 */
	private void bindUserInfo(Map<String, String> ext, ImageView iv_userhead, TextView tvNickName) {
		// Without ext or userType, only the avatar is set to the service default, and tvNickName
		// stays hidden.
		tvNickName.setVisibility(View.GONE);
		// Both a missing ext and a missing userType key lead to the default service avatar, and
		// the method returns before reading the name.
		if (ext == null) {
			EaseUserUtils.setUserAvatarKeFu(context, iv_userhead);
			return;
		}
		String userType = ext.get("userType");
		if (userType == null) {
			EaseUserUtils.setUserAvatarKeFu(context, iv_userhead);
			return;
		}
		// The nickname is shown only when name is non-empty, so a userType without a name leaves
		// only the avatar.
		String name = ext.get("name");
		if (tvNickName != null) {
			tvNickName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
		}
		// The avatar direction depends only on userType. For example, "assessor" selects
		// EMMessage.Direct.SEND, while any other value, such as "repairer", selects RECEIVE.
		// userType, name and tvNickName are then passed to ChatLauncher.loadChatAvatar.
		ChatLauncher.loadChatAvatar(context,
				"assessor".equals(ext.get("userType")) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE,
				userType, iv_userhead, name,tvNickName);
	}

	/**
	 * A null list gives zero rows, so RecyclerView then asks for no view types or bindings.
	 */
	@Override
	public int getItemCount() {
		return messages == null ? 0 : messages.size();
	}

	/**
	 * Plain text row, also used for the fallback cases. Its fields are filled by ButterKnife.bind
	 * in the constructor, before any bind call reads them.
	 */
	public static class TXTViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.tv_chatcontent)
		TextView tv_chatcontent;
		@BindView(R.id.bubble)
		RelativeLayout bubble;

		public TXTViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Enquiry card row. tv_chatcontent holds the carNo and tv_no holds the inquiry or order
	 * number.
	 */
	public static class EnquiryViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.tv_chatcontent)
		TextView tv_chatcontent;
		@BindView(R.id.tv_no)
		TextView tv_no;
		@BindView(R.id.bubble)
		RelativeLayout bubble;

		public EnquiryViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public static class ImageViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.image)
		ImageView image;
		@BindView(R.id.ll_loading)
		LinearLayout ll_loading;
		@BindView(R.id.bubble)
		RelativeLayout bubble;

		public ImageViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The loading indicator is hidden once, when the holder is created; onBindViewHolder
			// never shows it again, even when the holder is reused.
			ll_loading.setVisibility(View.GONE);
		}
	}

	/**
	 * The image field here maps to the chatting_content_iv id, which receives the video's thumb.
	 */
	public static class VideoViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.chatting_content_iv)
		ImageView image;
		@BindView(R.id.bubble)
		RelativeLayout bubble;
		@BindView(R.id.chatting_size_iv)
		TextView chatting_size_iv;
		@BindView(R.id.chatting_length_iv)
		TextView chatting_length_iv;

		public VideoViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	/**
	 * iv_voice is never changed during binding; it is only passed to onVoiceClick.
	 */
	public static class VoiceViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.iv_voice)
		ImageView iv_voice;
		@BindView(R.id.bubble)
		RelativeLayout bubble;
		@BindView(R.id.tv_length)
		TextView tv_length;

		public VoiceViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	/**
	 * In this holder the bubble is a LinearLayout, not a RelativeLayout, so its declared type must
	 * match the file row layout.
	 */
	public static class FileViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.timestamp)
		TextView timestamp;
		@BindView(R.id.iv_userhead)
		ImageView iv_userhead;
		@BindView(R.id.tv_userid)
		TextView tvNickName;
		@BindView(R.id.tv_file_name)
		TextView tv_file_name;
		@BindView(R.id.tv_file_size)
		TextView tv_file_size;
		@BindView(R.id.bubble)
		LinearLayout bubble;

		public FileViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Every position passed to these callbacks is the adapter index from the row's last bind.
	 * onTextClick is declared, but none of the bubble click handlers in onBindViewHolder call it.
	 */
	public interface ItemClickListener {
		void onTextClick(int position);

		void onImageClick(int position);

		void onVideoClick(int position);
		void onEnquiryClick(int position,String damageId,String orderCode);
		void onVoiceClick(ImageView voiceView,int position);

		void onFileClick(int position);
	}

	/**
	 * Can be called at any time: each click handler reads this field when the tap occurs, and a
	 * null value makes taps do nothing.
	 */
	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

}
