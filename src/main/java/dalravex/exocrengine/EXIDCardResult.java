/*
 * Built by decode from the engine's result text, which supplies the page type, the text fields by
 * their Chinese labels, and field rects where the text holds them. setRects and setBitmap then add
 * positions and images from the engine's raw outputs. The Parcel form carries type, occlusion,
 * eight field strings, eight rects and source, in one order shared by writeToParcel and the Parcel
 * constructor.
 */
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An identity card read by the engine: page type 1 is the front (name to number, face), 2 the
 * back (issuing office, valid dates). Images are not parcelled.
 */
public class EXIDCardResult implements Parcelable {

    public int type;
    /**
     * decode never sets occlusion, so it stays 0 unless assigned directly.
     */
    public int occlusion;
    public String cardNum;
    public String name;
    public String sex;
    public String address;
    public String nation;
    public String birth;
    public String office;
    public String validDate;
    /**
     * The rects are null until decode finds the label's position or setRects fills them.
     */
    public Rect cardNumRect;
    public Rect nameRect;
    public Rect sexRect;
    public Rect nationRect;
    public Rect addressRect;
    public Rect faceRect;
    public Rect officeRect;
    public Rect validDateRect;
    public Bitmap stdCardImage;
    public Bitmap cardImage;
    public String source;

    public EXIDCardResult() {
    }

    /**
     * Reads the engine's result text; labels it does not hold leave their fields null.
     */
    public static EXIDCardResult decode(byte[] data, int length) {
        EXIDCardResult result = new EXIDCardResult();
        ResultText text = ResultText.parse(data, length);
        // type is copied as parsed; decode does not check it against the fields it finds.
        result.type = text.pageType;
        result.cardNum = text.texts.get("公民身份号码");
        result.name = text.texts.get("姓名");
        result.sex = text.texts.get("性别");
        result.address = text.texts.get("住址");
        result.nation = text.texts.get("民族");
        result.birth = text.texts.get("出生日期");
        result.office = text.texts.get("签发机关");
        result.validDate = text.texts.get("有效日期");
        // The containsKey checks leave a rect untouched (null on a new result) when the text gives
        // no position for that label.
        if (text.rects.containsKey("公民身份号码")) {
            result.cardNumRect = text.rects.get("公民身份号码");
        }
        if (text.rects.containsKey("姓名")) {
            result.nameRect = text.rects.get("姓名");
        }
        if (text.rects.containsKey("性别")) {
            result.sexRect = text.rects.get("性别");
        }
        if (text.rects.containsKey("住址")) {
            result.addressRect = text.rects.get("住址");
        }
        if (text.rects.containsKey("民族")) {
            result.nationRect = text.rects.get("民族");
        }
        // The face has a rect but no text field, under the label 人脸区域.
        if (text.rects.containsKey("人脸区域")) {
            result.faceRect = text.rects.get("人脸区域");
        }
        if (text.rects.containsKey("签发机关")) {
            result.officeRect = text.rects.get("签发机关");
        }
        if (text.rects.containsKey("有效日期")) {
            result.validDateRect = text.rects.get("有效日期");
        }
        return result;
    }

    /**
     * Field positions as the engine writes them: left, top, right, bottom for each field, in
     * the order of the fields above.
     */
    public void setRects(int[] locations) {
        // Replaces all eight rects, including any that decode already set, so calling it after
        // decode makes the raw array win.
        cardNumRect = ResultText.rectAt(locations, 0);
        nameRect = ResultText.rectAt(locations, 1);
        sexRect = ResultText.rectAt(locations, 2);
        nationRect = ResultText.rectAt(locations, 3);
        addressRect = ResultText.rectAt(locations, 4);
        faceRect = ResultText.rectAt(locations, 5);
        officeRect = ResultText.rectAt(locations, 6);
        validDateRect = ResultText.rectAt(locations, 7);
    }

    /**
     * The card as photographed and as cut out straight by the engine (null when it found none).
     */
    public void setBitmap(Bitmap cardImage, Bitmap stdCardImage) {
        // Only the references are kept; neither image is copied here.
        this.cardImage = cardImage;
        this.stdCardImage = stdCardImage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Reads must follow writeToParcel's order exactly: ints, then strings, then rects, then
     * source.
     */
    protected EXIDCardResult(Parcel in) {
        type = in.readInt();
        occlusion = in.readInt();
        cardNum = in.readString();
        name = in.readString();
        sex = in.readString();
        address = in.readString();
        nation = in.readString();
        birth = in.readString();
        office = in.readString();
        validDate = in.readString();
        // readParcelable returns null for a rect written as null, so missing positions survive the
        // round trip.
        cardNumRect = in.readParcelable(Rect.class.getClassLoader());
        nameRect = in.readParcelable(Rect.class.getClassLoader());
        sexRect = in.readParcelable(Rect.class.getClassLoader());
        nationRect = in.readParcelable(Rect.class.getClassLoader());
        addressRect = in.readParcelable(Rect.class.getClassLoader());
        faceRect = in.readParcelable(Rect.class.getClassLoader());
        officeRect = in.readParcelable(Rect.class.getClassLoader());
        validDateRect = in.readParcelable(Rect.class.getClassLoader());
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(occlusion);
        dest.writeString(cardNum);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(address);
        dest.writeString(nation);
        dest.writeString(birth);
        dest.writeString(office);
        dest.writeString(validDate);
        // Each rect is written with its class name, so the reader's class loader must resolve
        // Rect; a null rect is written as a null marker.
        dest.writeParcelable(cardNumRect, flags);
        dest.writeParcelable(nameRect, flags);
        dest.writeParcelable(sexRect, flags);
        dest.writeParcelable(nationRect, flags);
        dest.writeParcelable(addressRect, flags);
        dest.writeParcelable(faceRect, flags);
        dest.writeParcelable(officeRect, flags);
        dest.writeParcelable(validDateRect, flags);
        // source is the last value, after all eight rects.
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        // 0, because nothing here is a file descriptor.
        return 0;
    }

    /**
     * The Parcelable lookup finds this field by the name CREATOR.
     */
    public static final Creator<EXIDCardResult> CREATOR = new Creator<EXIDCardResult>() {
        @Override
        public EXIDCardResult createFromParcel(Parcel in) {
            return new EXIDCardResult(in);
        }

        @Override
        public EXIDCardResult[] newArray(int size) {
            return new EXIDCardResult[size];
        }
    };
}
