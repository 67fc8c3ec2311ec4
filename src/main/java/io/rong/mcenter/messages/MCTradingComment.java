/*
 * Holds a message body of two optional strings, content and contentUrl, as a UTF-8 JSON object.
 * Incoming bytes go through the byte[] constructor into the fields, and encode() turns the fields
 * back into bytes. Between processes, writeToParcel writes content then contentUrl, and CREATOR
 * rebuilds through the protected constructor, which reads in that order. Nothing but the two
 * constructors sets the fields, and the getters only read them.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易中心：评论消息（RC:ML:Trading:Comment）
 */
@MessageTag(value = "RC:ML:Trading:Comment", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingComment extends MessageContent {
    /**
     * The JSON keys and Parcel fields use these names.
     */
    private String content;
    private String contentUrl;

    /**
     * Decodes the UTF-8 JSON body. An absent key leaves its field null, and a parse failure is
     * only printed.
     */
    public MCTradingComment(byte[] data) {
        String jsonStr = null;
        try {
            // A null data argument makes this throw NullPointerException, which goes uncaught.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() test keeps an absent key null, where optString alone would give an empty
            // string. A number such as 12 is stored as the string "12".
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("contentUrl"))
                contentUrl = jsonObj.optString("contentUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * org.json's put drops a null value, so unset fields are left out.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // With content "ok" and contentUrl null, the bytes spell {"content":"ok"}.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 step fails, so the caller gets null.
        return null;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them.
     */
    protected MCTradingComment(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The values go in by position with no keys, so this order must match the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, contentUrl);
    }

    /**
     * Android looks up this public static field by name to unflatten instances.
     */
    public static final Parcelable.Creator<MCTradingComment> CREATOR = new Parcelable.Creator<MCTradingComment>() {

        @Override
        public MCTradingComment createFromParcel(Parcel source) {
            return new MCTradingComment(source);
        }

        @Override
        public MCTradingComment[] newArray(int size) {
            return new MCTradingComment[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
