/*
 * Holds one vehicle licence reading: ten text fields, a rect for each, the two card images and a
 * source string. decode builds the result from the engine's result text through ResultText.parse.
 * Callers such as DecodeHandler then call setRects and setBitmap to fill positions and images, and
 * setRects overwrites any rects decode took from the text. The Parcel constructor and
 * writeToParcel must keep the same field order: ten strings, then ten rects, then source.
 */
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vehicle licence read by the engine. Images are not parcelled.
 */
public class EXVECardResult implements Parcelable {

    public String plateNo;
    public String plateType;
    public String owner;
    public String address;
    public String model;
    public String useCharacter;
    public String engineNo;
    public String vin;
    public String registerDate;
    public String issueDate;
    public Rect plateNoRect;
    public Rect plateTypeRect;
    public Rect ownerRect;
    public Rect addressRect;
    public Rect modelRect;
    public Rect useCharacterRect;
    public Rect engineNoRect;
    public Rect vinRect;
    public Rect registerDateRect;
    public Rect issueDateRect;
    public Bitmap stdCardImage;
    public Bitmap cardImage;
    public String source;

    public EXVECardResult() {
    }

    /**
     * Reads the engine's result text; labels it does not hold leave their fields null.
     */
    public static EXVECardResult decode(byte[] data, int length) {
        EXVECardResult result = new EXVECardResult();
        ResultText text = ResultText.parse(data, length);
        // Each label is matched to the exact KeyWord in the text. If the text holds the same label
        // twice, ResultText keeps the last one, because its map put overwrites.
        result.plateNo = text.texts.get("车牌号码");
        result.plateType = text.texts.get("车辆类型");
        result.owner = text.texts.get("所有人");
        result.address = text.texts.get("住址");
        result.model = text.texts.get("品牌型号");
        result.useCharacter = text.texts.get("使用性质");
        result.engineNo = text.texts.get("发动机号");
        result.vin = text.texts.get("车辆识别代码");
        result.registerDate = text.texts.get("注册日期");
        result.issueDate = text.texts.get("发证日期");
        // The containsKey checks only skip labels that had no rect attribute. A label whose rect
        // string had fewer than four parts maps to null, so the field can still end up null.
        if (text.rects.containsKey("车牌号码")) {
            result.plateNoRect = text.rects.get("车牌号码");
        }
        if (text.rects.containsKey("车辆类型")) {
            result.plateTypeRect = text.rects.get("车辆类型");
        }
        if (text.rects.containsKey("所有人")) {
            result.ownerRect = text.rects.get("所有人");
        }
        if (text.rects.containsKey("住址")) {
            result.addressRect = text.rects.get("住址");
        }
        if (text.rects.containsKey("品牌型号")) {
            result.modelRect = text.rects.get("品牌型号");
        }
        if (text.rects.containsKey("使用性质")) {
            result.useCharacterRect = text.rects.get("使用性质");
        }
        if (text.rects.containsKey("发动机号")) {
            result.engineNoRect = text.rects.get("发动机号");
        }
        if (text.rects.containsKey("车辆识别代码")) {
            result.vinRect = text.rects.get("车辆识别代码");
        }
        if (text.rects.containsKey("注册日期")) {
            result.registerDateRect = text.rects.get("注册日期");
        }
        if (text.rects.containsKey("发证日期")) {
            result.issueDateRect = text.rects.get("发证日期");
        }
        return result;
    }

    /**
     * Field positions as the engine writes them: left, top, right, bottom for each field, in
     * the order of the fields above.
     */
    public void setRects(int[] locations) {
        // Field n reads locations[4n] to locations[4n+3]; for example, vinRect (index 7) takes
        // entries 28 to 31 and needs an array of at least 32. A null or too short array gives
        // empty rects (all zeros), not null, and these replace any rect that decode parsed from
        // the text.
        plateNoRect = ResultText.rectAt(locations, 0);
        plateTypeRect = ResultText.rectAt(locations, 1);
        ownerRect = ResultText.rectAt(locations, 2);
        addressRect = ResultText.rectAt(locations, 3);
        modelRect = ResultText.rectAt(locations, 4);
        useCharacterRect = ResultText.rectAt(locations, 5);
        engineNoRect = ResultText.rectAt(locations, 6);
        vinRect = ResultText.rectAt(locations, 7);
        registerDateRect = ResultText.rectAt(locations, 8);
        issueDateRect = ResultText.rectAt(locations, 9);
    }

    /**
     * The card as photographed and as cut out straight by the engine (null when it found none).
     */
    public void setBitmap(Bitmap cardImage, Bitmap stdCardImage) {
        this.cardImage = cardImage;
        this.stdCardImage = stdCardImage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The images are not restored, so both
     * bitmaps are null after unparcelling.
     */
    protected EXVECardResult(Parcel in) {
        plateNo = in.readString();
        plateType = in.readString();
        owner = in.readString();
        address = in.readString();
        model = in.readString();
        useCharacter = in.readString();
        engineNo = in.readString();
        vin = in.readString();
        registerDate = in.readString();
        issueDate = in.readString();
        // A null rect written by writeParcelable reads back as null here, so missing positions
        // survive the round trip.
        plateNoRect = in.readParcelable(Rect.class.getClassLoader());
        plateTypeRect = in.readParcelable(Rect.class.getClassLoader());
        ownerRect = in.readParcelable(Rect.class.getClassLoader());
        addressRect = in.readParcelable(Rect.class.getClassLoader());
        modelRect = in.readParcelable(Rect.class.getClassLoader());
        useCharacterRect = in.readParcelable(Rect.class.getClassLoader());
        engineNoRect = in.readParcelable(Rect.class.getClassLoader());
        vinRect = in.readParcelable(Rect.class.getClassLoader());
        registerDateRect = in.readParcelable(Rect.class.getClassLoader());
        issueDateRect = in.readParcelable(Rect.class.getClassLoader());
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are matched by position, not name, so any change here must be mirrored in the
        // Parcel constructor.
        dest.writeString(plateNo);
        dest.writeString(plateType);
        dest.writeString(owner);
        dest.writeString(address);
        dest.writeString(model);
        dest.writeString(useCharacter);
        dest.writeString(engineNo);
        dest.writeString(vin);
        dest.writeString(registerDate);
        dest.writeString(issueDate);
        dest.writeParcelable(plateNoRect, flags);
        dest.writeParcelable(plateTypeRect, flags);
        dest.writeParcelable(ownerRect, flags);
        dest.writeParcelable(addressRect, flags);
        dest.writeParcelable(modelRect, flags);
        dest.writeParcelable(useCharacterRect, flags);
        dest.writeParcelable(engineNoRect, flags);
        dest.writeParcelable(vinRect, flags);
        dest.writeParcelable(registerDateRect, flags);
        dest.writeParcelable(issueDateRect, flags);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        // None of the parcelled fields carries a file descriptor.
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this public static field to rebuild instances and
     * arrays.
     */
    public static final Creator<EXVECardResult> CREATOR = new Creator<EXVECardResult>() {
        @Override
        public EXVECardResult createFromParcel(Parcel in) {
            return new EXVECardResult(in);
        }

        @Override
        public EXVECardResult[] newArray(int size) {
            return new EXVECardResult[size];
        }
    };
}
