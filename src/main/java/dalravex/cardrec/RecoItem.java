package dalravex.cardrec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recognised field of a card: its label (姓名, 住址 …), the text read, and where it lies on
 * the card image as "left,top,right,bottom".
 */
public class RecoItem implements Parcelable {

    public int itemId;
    public String name;
    public String content;
    public String rect;

    public RecoItem() {
    }

    protected RecoItem(Parcel in) {
        itemId = in.readInt();
        name = in.readString();
        content = in.readString();
        rect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(rect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecoItem> CREATOR = new Creator<RecoItem>() {
        @Override
        public RecoItem createFromParcel(Parcel in) {
            return new RecoItem(in);
        }

        @Override
        public RecoItem[] newArray(int size) {
            return new RecoItem[size];
        }
    };
}
