/*
 * Built by decode from the engine's result text, then given images through setBitmap.
 * writeToParcel and the Parcel constructor carry the nine text fields and source in one fixed
 * order, so a result can pass between components. Text fields are matched by their Chinese labels
 * in ResultText.
 */
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A driving licence read by the engine. Images are not parcelled.
 */
public class EXDRCardResult implements Parcelable {

    public String cardNumber;
    public String name;
    public String sex;
    public String nationality;
    public String address;
    public String birthDate;
    public String issueDate;
    public String vehicleClass;
    public String validPeriod;
    /**
     * The Bitmap fields are filled only by setBitmap and are null on a result read back from a
     * Parcel.
     */
    public Bitmap stdCardImage;
    public Bitmap cardImage;
    public String source;

    public EXDRCardResult() {
    }

    /**
     * Reads the engine's result text; labels it does not hold leave their fields null.
     */
    public static EXDRCardResult decode(byte[] data, int length) {
        EXDRCardResult result = new EXDRCardResult();
        ResultText text = ResultText.parse(data, length);
        // Each label maps to one field; the licence number is under 证号 and the first issue date
        // under 初次领证日期.
        result.cardNumber = text.texts.get("证号");
        result.name = text.texts.get("姓名");
        result.sex = text.texts.get("性别");
        result.nationality = text.texts.get("国籍");
        result.address = text.texts.get("住址");
        result.birthDate = text.texts.get("出生日期");
        result.issueDate = text.texts.get("初次领证日期");
        result.vehicleClass = text.texts.get("准驾车型");
        result.validPeriod = text.texts.get("有效期限");
        return result;
    }

    /**
     * Field positions as the engine writes them; a driving licence result keeps none.
     */
    public void setRects(int[] locations) {
    }

    /**
     * The card as photographed and as cut out straight by the engine (null when it found none).
     */
    public void setBitmap(Bitmap cardImage, Bitmap stdCardImage) {
        this.cardImage = cardImage;
        this.stdCardImage = stdCardImage;
    }

    /**
     * source travels through the Parcel, unlike the images.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must go in the same
     * position in the other.
     */
    protected EXDRCardResult(Parcel in) {
        cardNumber = in.readString();
        name = in.readString();
        sex = in.readString();
        nationality = in.readString();
        address = in.readString();
        birthDate = in.readString();
        issueDate = in.readString();
        vehicleClass = in.readString();
        validPeriod = in.readString();
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(nationality);
        dest.writeString(address);
        dest.writeString(birthDate);
        dest.writeString(issueDate);
        dest.writeString(vehicleClass);
        dest.writeString(validPeriod);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are returned.
        return 0;
    }

    /**
     * Android finds this Creator by name when unparcelling, so it must stay public static final
     * and named CREATOR.
     */
    public static final Creator<EXDRCardResult> CREATOR = new Creator<EXDRCardResult>() {
        @Override
        public EXDRCardResult createFromParcel(Parcel in) {
            return new EXDRCardResult(in);
        }

        @Override
        public EXDRCardResult[] newArray(int size) {
            // newArray only allocates; its slots start null.
            return new EXDRCardResult[size];
        }
    };
}
