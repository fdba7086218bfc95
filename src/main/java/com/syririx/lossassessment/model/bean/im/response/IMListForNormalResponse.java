/*
 * Public-field chat item used both as a conversation summary (unread count, scene type, last
 * message, company) and, through its later fields, as a message with text, file or transaction
 * details. The SCENE_TYPE constants hold the scene codes cr, ra, vr and group, labelled customer,
 * repair shop, supplier and group message. Only LastMessageBean has logic: it turns a last message
 * into preview text.
 */
package com.syririx.lossassessment.model.bean.im.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class IMListForNormalResponse implements Serializable {
    //客户
    public static final String SCENE_TYPE_CR = "cr";
    //修理厂
    public static final String SCENE_TYPE_RA = "ra";
    //供应商
    public static final String SCENE_TYPE_VR = "vr";
    //群消息
    public static final String SCENE_TYPE_GROUP = "group";

    public int unreadNum;
    public String id;
    public String userType;
    public String lastActiveTime;
    public String type;
    public String sendUserId;//发送人ID，非必须
    public String groupId;
    public String sceneType;
    public String target;
    public String createTime;
    public String updateTime;
    public String visible;//是否隐藏消息,非必须
    public String companyId; // 公司id，代表origin识别id
    public String companyName; // 公司名称

    public LastMessageBean lastMessage;

    public static class LastMessageBean implements Serializable {
        private String msg;

        private String time;
        private String type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Maps the type to preview text. For txt it returns msg, or empty when msg is null or
         * empty; img, audio, video and file return fixed bracketed labels; a null, empty or
         * unknown type returns empty. So type "img" with msg "hi" still shows the image label.
         * Matching is exact and case-sensitive.
         */
        public String getTypeStr(){
            if(!TextUtils.isEmpty(type)){
                if(type.equals("txt")){
                    return TextUtils.isEmpty(msg)?"":msg;
                }else if(type.equals("img")){
                    return "[图片]";
                }else if(type.equals("audio")){
                    return "[语音]";
                }else if(type.equals("video")){
                    return "[视频]";
                }else if(type.equals("file")){
                    return "[文件]";
                }
            }
            return "";
        }
    }
    public String assessorId;
    public int length;
    public String content;
    public String fileName;//      fileName：文件名
    public String transactionNo;//    transactionNo：交易编号
    public String extensionName;//    extensionName：名称扩展
    public String assessorName;//    assessorName：定损员姓名
    public String thumb;//    thumb：缩略图
    public String receiverName;//    receiverName：收款人
    public long fileSize;//    fileSize：字节数
    public String messageId;//    messageId：消息序列ID
    public String transactionCode;//    transactionCode：交易Code
    /**
     * Free-form string map, left null unless filled.
     */
    public Map<String,String> ext;//    ext：扩展字段
    public String name;
    public String carNo;
    public String customerName;
    public String filePath;

}
