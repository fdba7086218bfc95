/*
 * Holds the process-wide card-scan settings and results, and turns raw recognition output into
 * typed ID-card or vehicle-card results. One lazily created instance stores tuning flags, tip
 * texts, the current card type and the listener. start() records the card type and listener,
 * probes the camera and launches CaptureActivity. deliverResult() later reads the scan state, card
 * type and card info that earlier calls stored, reports them, then clears the card info and resets
 * the state. recognizeBitmap() is a synchronous path that recognizes a bitmap the caller already
 * has and builds the same typed results.
 */
package dalravex.cardrec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Parcelable;

import dalravex.exocrengine.EXIDCardResult;
import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

import java.util.ArrayList;
import java.util.List;

import kd.RecognitionListener;
import kd.ScanResultListener;

public class CardScanManager {

    /**
     * Each constant maps to a fixed native code in setImageMode(); the chosen mode is not kept in
     * this class.
     */
    public enum ImageMode {
        IMAGEMODE_LOW,
        IMAGEMODE_MEDIUM,
        IMAGEMODE_HIGH
    }

    /**
     * Only IDCARD and VECARD have result-building branches; VECARD_2RDPAGE reaches the default
     * case in deliverResult() and recognizeBitmap(), which leaves the Parcelable result null.
     */
    public enum CardType {
        DALRAVEXCardTypeIDCARD,
        DALRAVEXCardTypeVECARD,
        DALRAVEXCardTypeVECARD_2RDPAGE
    }

    /**
     * Starts true; callers outside the package can set it, while only package code reads it
     * through isEnabled().
     */
    private boolean enabled = true;

    boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Forwards to a static native setter on DALRAVEXEngine, so the setting is engine-wide. LOW
     * passes 1, MEDIUM 2 and HIGH 14, and the default branch also passes 14. A null mode throws
     * NullPointerException when the switch evaluates it.
     */
    public void setImageMode(ImageMode mode) {
        switch (mode)
        {
            case IMAGEMODE_LOW:
                DALRAVEXEngine.nativeSetExtractImageMode(1);
                break;
            case IMAGEMODE_MEDIUM:
                DALRAVEXEngine.nativeSetExtractImageMode(2);
                break;
            case IMAGEMODE_HIGH:
                DALRAVEXEngine.nativeSetExtractImageMode(14);
                break;

            default:
                DALRAVEXEngine.nativeSetExtractImageMode(14);
                break;
        }
    }

    /**
     * Initialization-on-demand holder: the JVM creates the single instance when getInstance()
     * first touches this class, and class initialization guarantees that happens once even across
     * threads.
     */
    private static class SingletonHolder {
        private static CardScanManager instance = new CardScanManager();
    }

    public static CardScanManager getInstance() {
        return SingletonHolder.instance;
    }

    private final int flagOne = 1;
    private final int flagTwo = 2;
    private final int flagFour = 4;
    private final int flagEight = 8;

    /**
     * The constructor is private, so the holder is the only creator. It seeds the static cardInfo
     * with a new CardInfo, so getCardInfo() returns an object before any scan has stored one.
     */
    private CardScanManager() {
        cardInfo = new CardInfo();
    }

    /**
     * Defaults stay in effect until the public setters change them; package code reads them
     * through the package-private getters.
     */
    private boolean autoStart = true;
    private int sizeThreshold = 40;
    /**
     * Default tip texts. The setters below store any string as given, null included.
     */
    private String missingCornerTip = "缺角，请放置到屏幕中间";
    private String deformedTip = "变形过大，请放正一点";
    private String tooFarTip = "距离太远，请靠近屏幕一些";
    private boolean sizeCheck = true;
    private boolean shapeCheck = true;
    private boolean flashOn = false;

    boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
    int getSizeThreshold() {
        return sizeThreshold;
    }

    String getMissingCornerTip() {
        return missingCornerTip;
    }

    String getDeformedTip() {
        return deformedTip;
    }

    String getTooFarTip() {
        return tooFarTip;
    }

    /**
     * Stored as given with no range check, so zero or negative values reach whatever reads
     * getSizeThreshold().
     */
    public void setSizeThreshold(int a) {
        this.sizeThreshold = a;
    }

    public void setMissingCornerTip(String s) {
        this.missingCornerTip = s;
    }

    public void setDeformedTip(String s) {
        this.deformedTip = s;
    }

    public void setTooFarTip(String s) {
        this.tooFarTip = s;
    }

    boolean isShapeCheck() {
        return shapeCheck;
    }

    public void setShapeCheck(boolean shapeCheck) {
        this.shapeCheck = shapeCheck;
    }

    boolean isSizeCheck() {
        return sizeCheck;
    }

    public void setSizeCheck(boolean sizeCheck) {
        this.sizeCheck = sizeCheck;
    }

    boolean isFlashOn() {
        return flashOn;
    }

    /**
     * Package-private, unlike the other check setters, so only code in dalravex.cardrec changes the
     * flash flag.
     */
    void setFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    /**
     * Defaults to IDCARD and only start() replaces it; deliverResult() switches on it.
     * recognizeBitmap() takes its own card type and leaves this field unchanged.
     */
    private CardType cardType = CardType.DALRAVEXCardTypeIDCARD;
    CardType getCardType() {
        return this.cardType;
    }

    private boolean sharpnessCheck = true;

    boolean isSharpnessCheck() {
        return sharpnessCheck;
    }

    void setSharpnessCheck(boolean sharpnessCheck) {
        this.sharpnessCheck = sharpnessCheck;
    }

    private boolean glareCheck = true;
    boolean isGlareCheck() {
        return glareCheck;
    }
    /**
     * start() calls this with true, so glare checking is on again at every scan start even if
     * package code turned it off earlier.
     */
    void setGlareCheck(boolean glareCheck) {
        this.glareCheck = glareCheck;
    }

    /**
     * Set only by start(). deliverResult() reports through it, so start() has to run before any
     * delivery.
     */
    private ScanResultListener callback;

    /**
     * Reports the outcome held in scanState to the listener stored by start(). On SCAN_SUCCESS it
     * builds a typed result from cardInfo for the current cardType and sends it, then sends
     * cardInfo itself in a second call. SCAN_CANCEL uses the one-argument callback and SCAN_FAILED
     * sends a null Bitmap. Every path then clears cardInfo and resets scanState to SCAN_FAILED.
     */
    void deliverResult() {
        // Stays null for VECARD_2RDPAGE, which has no branch below, and is still passed to the
        // listener in that case.
        Parcelable result = null;
        switch (scanState) {
            case SCAN_SUCCESS:
                switch (cardType) {
                    case DALRAVEXCardTypeIDCARD:
                        result = new EXIDCardResult();
                        // stdCardImage and occlusion are taken straight from cardInfo before the
                        // item loop, so they are set even when no item matches a label.
                        EXIDCardResult idCardResult = (EXIDCardResult) result;
                        idCardResult.stdCardImage = cardInfo.image;
                        idCardResult.occlusion = cardInfo.occlusion;
                        // Each item is tested against every label with separate ifs, not else-if,
                        // so a label that appears twice leaves the last occurrence's values.
                        // Labels are compared with equals(), so any difference in spelling or
                        // spacing skips the item.
                        for (RecoItem item : cardInfo.items) {
                            // type is 1 after a 姓名 item and 2 after a 签发机关 item; if both appear, the
                            // later item in the list wins.
                            if (item.name.equals("姓名")) {
                                idCardResult.type = 1;
                                idCardResult.name = item.content;
                                // item.rect holds four comma-separated integers, used as left,
                                // top, right and bottom of an android.graphics.Rect. For example,
                                // "12,30,240,70" gives a rect 228 wide and 40 high. Fewer than
                                // four parts throw ArrayIndexOutOfBoundsException, and non-numeric
                                // or space-padded parts such as " 30" throw NumberFormatException.
                                // Either exception leaves deliverResult() before any callback or
                                // reset.
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.nameRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("性别")) {
                                idCardResult.sex = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.sexRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("民族")) {
                                idCardResult.nation = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.nationRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("住址")) {
                                idCardResult.address = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.addressRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("公民身份号码")) {
                                idCardResult.cardNum = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.cardNumRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            // The birth-date label carries only text; its rect is never parsed, so
                            // a malformed rect on this item cannot throw.
                            if (item.name.equals("出生日期")) {
                                idCardResult.birth = item.content;
                            }

                            // The face-region label supplies only a rect; its content is ignored.
                            if (item.name.equals("人脸区域")) {
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.faceRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("签发机关")) {
                                idCardResult.type = 2;
                                idCardResult.office = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.officeRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            // This is the last ID-card label tested. Items with any other name
                            // fail every test and are ignored.
                            if (item.name.equals("有效日期")) {
                                idCardResult.validDate = item.content;
                                String[] areaParsed = item.rect.split(",");
                                idCardResult.validDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }
                        }
                        break;
                    // Vehicle-card results get stdCardImage but no occlusion value. Each vehicle
                    // label below copies both text and rect, with the same parsing rules as the
                    // ID-card branch.
                    case DALRAVEXCardTypeVECARD:
                        result = new EXVECardResult();
                        EXVECardResult vecardResult = (EXVECardResult) result;
                        vecardResult.stdCardImage = cardInfo.image;
                        for (RecoItem item : cardInfo.items) {
                            if (item.name.equals("车牌号码")) {
                                vecardResult.plateNo = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.plateNoRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("车辆类型")) {
                                vecardResult.plateType = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.plateTypeRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("所有人")) {
                                vecardResult.owner = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.ownerRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            // The same label is also matched in the ID-card branch; here it fills
                            // the vehicle result's address fields.
                            if (item.name.equals("住址")) {
                                vecardResult.address = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.addressRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("品牌型号")) {
                                vecardResult.model = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.modelRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("使用性质")) {
                                vecardResult.useCharacter = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.useCharacterRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("车辆识别代码")) {
                                vecardResult.vin = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.vinRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("发动机号")) {
                                vecardResult.engineNo = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.engineNoRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("注册日期")) {
                                vecardResult.registerDate = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.registerDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }

                            if (item.name.equals("发证日期")) {
                                vecardResult.issueDate = item.content;
                                String[] areaParsed = item.rect.split(",");
                                vecardResult.issueDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                        Integer.parseInt(areaParsed[1]),
                                        Integer.parseInt(areaParsed[2]),
                                        Integer.parseInt(areaParsed[3]));
                            }
                        }
                        break;
                    default:
                        break;
                }
                // The typed result goes first and the raw CardInfo second, through two overloads
                // of onScanResult. recognizeBitmap() uses the reverse order.
                callback.onScanResult(scanState, result);
                callback.onScanResult(scanState, cardInfo);
                break;
            case SCAN_CANCEL:
                // Cancellation carries no data, so only the state is passed.
                callback.onScanResult(scanState);
                break;
            case SCAN_FAILED:
                // The cast selects the onScanResult overload that takes a Bitmap, here with no
                // image.
                callback.onScanResult(scanState, (Bitmap) null);
                break;

            default:
                break;
        }

        // cardInfo is static, so this clears it for every reader: getCardInfo() returns null until
        // setCardInfo() or recognizeBitmap() stores a new one. A second call without a fresh state
        // and card info reports SCAN_FAILED.
        cardInfo = null;
        setScanState(ScanState.SCAN_FAILED); //重置状态
    }

    /**
     * Filled by addActivity() and emptied by finishActivities(). Duplicates are allowed, so an
     * activity added twice gets finish() twice.
     */
    List<Activity> activities = new ArrayList<>();
    void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Calls finish() on every registered activity, then empties the list, so a second call does
     * nothing.
     */
    void finishActivities() {
        if (!activities.isEmpty()) {
            for (Activity cxt : activities) {
                cxt.finish();
            }
        }
        activities.clear();
    }

    /**
     * Each setter stores the reference it is given. Nothing in this class clears these fields,
     * unlike cardInfo.
     */
    private Bitmap cardImage = null;
    private Bitmap portraitImage = null;
    private double[] quadPoints = null;
    /**
     * Starts as SCAN_SUCCESS, but deliverResult() leaves it at SCAN_FAILED. After the first
     * delivery, the state has to be set again before the next one can report success or
     * cancellation.
     */
    private ScanState scanState = ScanState.SCAN_SUCCESS;
    /**
     * FlashOverlay passes this value as the first argument to ResourceLookup.getResourceId() when
     * it picks its drawable.
     */
    private String lastMessage = null;

    Bitmap getCardImage() {
        return cardImage;
    }

    void setCardImage(Bitmap cardImage) {
        this.cardImage = cardImage;
    }

    Bitmap getPortraitImage() {
        return portraitImage;
    }

    void setPortraitImage(Bitmap portraitImage) {
        this.portraitImage = portraitImage;
    }

    double[] getQuadPoints() {
        return quadPoints;
    }

    void setQuadPoints(double[] quadPoints) {
        this.quadPoints = quadPoints;
    }

    void setScanState(ScanState scanState) {
        this.scanState = scanState;
    }


    String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * 启动身份证/行驶证识别
     *
     * @param callback 扫描结果回调
     * @param cxt      现有上下文
     * @param cardType 证件类型
     */
    public void start(ScanResultListener callback, Context cxt, CardType cardType) {
        // cardType and callback are stored before the camera probe, so they are in place whenever
        // deliverResult() later runs. Both stay stored even when the camera check fails.
        this.cardType = cardType;
        setGlareCheck(true);
        this.callback = callback;

        // isCameraAvailable() opens and releases the camera here. If the camera cannot be opened,
        // the listener gets onCameraUnavailable() and no activity starts.
        if (isCameraAvailable()) {
            Intent intent;
            intent = new Intent(cxt, CaptureActivity.class);
            cxt.startActivity(intent);
        } else {
            callback.onCameraUnavailable();
        }
    }

    private boolean recognized = false;
    /**
     * The field is static although the class is a singleton. The constructor, deliverResult(),
     * setCardInfo() and recognizeBitmap() all write this one shared slot, the instance methods
     * reaching it through this.
     */
    private static CardInfo cardInfo;

    CardInfo getCardInfo() {
        return cardInfo;
    }

    void setRecognized(boolean b) {
        this.recognized = b;
    }

    void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Probes the default camera by opening it, reading its parameters and writing them straight
     * back; any exception in these steps yields false. Camera.open() returns null when the device
     * has no back-facing camera, which also yields false.
     */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        boolean result = true;
        try {
            camera = Camera.open();
            Camera.Parameters params = camera.getParameters();
            camera.setParameters(params);

        } catch (Exception e) { //打开Camera失败
            result = false;
        }

        // The camera is released on both outcomes, because a handle left open would make the next
        // Camera.open() fail. If open() itself threw, camera is still null and the else branch
        // returns false.
        if (camera != null) {
            if (result) {
                camera.release();
            } else {
                camera.release();
                return false;
            }
        } else      //打开Camera失败
            return false;

        return true;
    }

    /**
     * Runs CardRecognizer.recognizeCard() on the given bitmap and card type and stores the outcome
     * in the shared cardInfo. It reports through the listener passed here, not the one from
     * start(). A null outcome calls onRecognitionFailed(); otherwise the typed result is built as
     * in deliverResult(). Unlike deliverResult(), it leaves cardInfo set and scanState untouched.
     */
    public void recognizeBitmap(RecognitionListener callback, Bitmap image, CardType cardType) {
        CardInfo ci = CardRecognizer.recognizeCard(image, cardType);
        // Stored even when null, so a failed recognition also clears any earlier card info.
        this.cardInfo = ci;
        if (ci != null) {
            Parcelable result = null;
            // Switches on the parameter, not the field set by start(); VECARD_2RDPAGE again leaves
            // result null.
            switch (cardType) {
                case DALRAVEXCardTypeIDCARD:
                    result = new EXIDCardResult();
                    EXIDCardResult idCardResult = (EXIDCardResult) result;
                    // Reads the field just assigned from ci, so these are ci's values.
                    idCardResult.stdCardImage = cardInfo.image;
                    idCardResult.occlusion = cardInfo.occlusion;
                    // Same matching rules as deliverResult(): separate ifs and exact labels, with
                    // the last duplicate winning. A malformed rect throws before either
                    // onRecognized() call.
                    for (RecoItem item : cardInfo.items) {
                        if (item.name.equals("姓名")) {
                            idCardResult.type = 1;
                            idCardResult.name = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.nameRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("性别")) {
                            idCardResult.sex = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.sexRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("民族")) {
                            idCardResult.nation = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.nationRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("住址")) {
                            idCardResult.address = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.addressRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("公民身份号码")) {
                            idCardResult.cardNum = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.cardNumRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        // Text only, as in deliverResult(); no rect is parsed for the birth date.
                        if (item.name.equals("出生日期")) {
                            idCardResult.birth = item.content;
                        }

                        if (item.name.equals("人脸区域")) {
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.faceRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("签发机关")) {
                            idCardResult.type = 2;
                            idCardResult.office = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.officeRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("有效日期")) {
                            idCardResult.validDate = item.content;
                            String[] areaParsed = item.rect.split(",");
                            idCardResult.validDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }
                    }
                    break;
                case DALRAVEXCardTypeVECARD:
                    result = new EXVECardResult();
                    EXVECardResult vecardResult = (EXVECardResult) result;
                    // The vehicle branch sets no occlusion, matching deliverResult().
                    vecardResult.stdCardImage = cardInfo.image;
                    for (RecoItem item : cardInfo.items) {
                        if (item.name.equals("车牌号码")) {
                            vecardResult.plateNo = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.plateNoRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("车辆类型")) {
                            vecardResult.plateType = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.plateTypeRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("所有人")) {
                            vecardResult.owner = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.ownerRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("住址")) {
                            vecardResult.address = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.addressRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("品牌型号")) {
                            vecardResult.model = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.modelRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("使用性质")) {
                            vecardResult.useCharacter = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.useCharacterRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("车辆识别代码")) {
                            vecardResult.vin = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.vinRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("发动机号")) {
                            vecardResult.engineNo = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.engineNoRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        if (item.name.equals("注册日期")) {
                            vecardResult.registerDate = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.registerDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }

                        // This is the last vehicle label. Items matching no vehicle label,
                        // including ID-card labels, are skipped without error.
                        if (item.name.equals("发证日期")) {
                            vecardResult.issueDate = item.content;
                            String[] areaParsed = item.rect.split(",");
                            vecardResult.issueDateRect = new Rect(Integer.parseInt(areaParsed[0]),
                                    Integer.parseInt(areaParsed[1]),
                                    Integer.parseInt(areaParsed[2]),
                                    Integer.parseInt(areaParsed[3]));
                        }
                    }
                    break;
                default:
                    break;
            }
            // CardInfo is sent first and the typed result second, the reverse of deliverResult().
            // With VECARD_2RDPAGE the second call receives null.
            callback.onRecognized(ci);
            callback.onRecognized(result);
        } else {
            // The listener receives the same bitmap that was passed in.
            callback.onRecognitionFailed(image);
        }
    }
}
