/*
 * Holds the welfare center's red-packet message, which is an image URL, a text and a link. The
 * byte[] constructor reads these from a UTF-8 JSON body, and encode writes them back.
 * writeToParcel and the Parcel constructor carry the same three strings across processes in one
 * fixed order. The kit matches a received message against the MessageTag object name, and a
 * provider reads the fields through the getters.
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
 * 福利中心：红包消息（RC:ML:Welfare:RedPacket）
 */
@MessageTag(value = "RC:ML:Welfare:RedPacket", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCWelfareRedPacket extends MessageContent {
    /**
     * The JSON keys and Parcel fields use these names.
     */
    private String imageUrl;
    private String content;
    private String contentUrl;

    /**
     * Decodes the UTF-8 JSON body. An absent key leaves its field null, and a parse failure is
     * only printed.
     */
    public MCWelfareRedPacket(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // has() is checked first because optString turns a missing key into an empty string;
            // the check keeps a missing field null, so encode leaves it out again.
            if (jsonObj.has("imageUrl"))
                imageUrl = jsonObj.optString("imageUrl");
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
            // With only content set, for example, the body comes out as {"content":"A red packet
            // for you"}.
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them.
     */
    protected MCWelfareRedPacket(Parcel in) {
        // Reordering these reads or the writes below would swap the fields between each other.
        imageUrl = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, imageUrl);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, contentUrl);
    }

    /**
     * Kit.parcel finds this by the public field name CREATOR, so the name must stay;
     * createFromParcel rebuilds the message through the Parcel constructor.
     */
    public static final Parcelable.Creator<MCWelfareRedPacket> CREATOR = new Parcelable.Creator<MCWelfareRedPacket>() {

        @Override
        public MCWelfareRedPacket createFromParcel(Parcel source) {
            return new MCWelfareRedPacket(source);
        }

        @Override
        public MCWelfareRedPacket[] newArray(int size) {
            return new MCWelfareRedPacket[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
