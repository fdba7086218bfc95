/*
 * Turns a photo into a CardInfo by running the native card engine on it, either as an identity
 * card or as a vehicle licence, depending on the card type held by CardScanManager. In the
 * interactive path, pickImage asks the system for an image and the activity hands the result to
 * loadPickedImage. loadPickedImage decodes a downscaled bitmap, shows a progress dialog and runs
 * recognizeBitmap on a worker thread. That thread stores cardInfo and success in fields and then
 * posts to handler, which dismisses the dialog, recycles the bitmap, publishes the outcome to
 * CardScanManager and finishes the activity. recognizeCard does the same field extraction
 * synchronously for a bitmap the caller supplies, and returns the result instead of publishing it.
 */
package dalravex.cardrec;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

import dalravex.exocrengine.EXIDCardResult;
import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

/**
 * 识别器，包含识别的方法
 */
class CardRecognizer{
    /**
     * Set on the UI thread by loadPickedImage, read by the worker thread, then recycled and set
     * back to null by handler, so it holds a bitmap only for the length of one recognition.
     */
    private Bitmap bitmap = null;     // 用以保存要识别的图片
    /**
     * pickImage, loadPickedImage and handler use it to start activities, open the content
     * resolver, show the dialog and finish. It stays null with the no-argument constructor.
     */
    private CaptureActivity activity;
    /**
     * Created by loadPickedImage just before the worker starts, and dismissed by handler, which
     * assumes it is non-null.
     */
    private ProgressDialog progressDialog;
    /**
     * Written by recognizeBitmap on the worker thread and read by handler only after the worker
     * posts its message. The default branch of recognizeBitmap does not assign it, so it keeps its
     * previous value, which is false on a fresh instance.
     */
    private boolean success;
    /**
     * Built by recognizeBitmap. On success handler hands it to CardScanManager and then drops the
     * reference.
     */
    private CardInfo cardInfo;

    /**
     * Leaves activity null. pickImage and loadPickedImage dereference it, so they need the other
     * constructor.
     */
    public CardRecognizer() {

    }

    public CardRecognizer(CaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * 从相册选择图片
     */
    public void pickImage() {
        // The chosen image comes back through the activity's onActivityResult under request code
        // REQUEST_CODE_ID_CAPTURE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, CaptureActivity.REQUEST_CODE_ID_CAPTURE);
    }

    /**
     * Runs on the worker thread started by loadPickedImage. It calls the engine for the current
     * card type. When the engine reports a non-zero result length, it decodes the result bytes
     * into field values and turns each value into a RecoItem with a label, the text and a
     * "left,top,right,bottom" rectangle string. cardInfo and success carry the outcome back to
     * handler. The parameter shadows the bitmap field, so reassigning it here leaves the field
     * pointing at the bitmap that loadPickedImage decoded, and handler recycles that one.
     */
    private void recognizeBitmap(Bitmap bitmap) {

        // The 4096 passed to the engine below is this buffer's capacity, so the two values must
        // change together.
        byte[] imgData = new byte[4096];
  
        // Only element 0 is read: the number of valid bytes the engine wrote into imgData.
        int[] imgLen = new int[16];
  
        // Filled by the engine and passed on to the decoded result through setRects.
        int[] imglocation = new int[64];
        // The card type is read from the shared CardScanManager when the worker runs, so whatever
        // type is set there at that moment picks the branch. An unhandled type falls to default
        // and assigns neither cardInfo nor success.
        CardScanManager.CardType cardType = CardScanManager.getInstance().getCardType();
        switch (cardType) {
            //如果识别的是身份证
        case DALRAVEXCardTypeIDCARD:
        {
                //调用身份证识别
        	
        	bitmap = DALRAVEXEngine.nativeRecoIDCardStillImageV2(bitmap, 0, 1,
        			  imgData, 4096, imglocation, imgLen);
           
            // A length of zero or less means the engine produced nothing to decode, and that is
            // reported as failure.
            int length = imgLen[0];
            if (length > 0) {
                cardInfo = new CardInfo();
                // Identity-card results get 1000 and vehicle-licence results get 1100, which lets
                // consumers of CardInfo tell them apart.
                cardInfo.cardTypeId = 1000;
                // Only the first length bytes of imgData are decoded.
                EXIDCardResult exidCardResult = EXIDCardResult.decode(imgData, length);
  
                exidCardResult.setRects(imglocation);
                //静态图像识别身份证、驾驶证切边处理函数
                exidCardResult.setBitmap(bitmap, bitmap);
                
                // The page type decides which fields are copied. Type 1 gives the front-side
                // fields and type 2 the back-side fields. Any other value leaves items empty but
                // still counts as success below.
                cardInfo.pageType = exidCardResult.type;
                cardInfo.image = exidCardResult.stdCardImage;
                //身份证正面
                if (cardInfo.pageType == 1) {
                    RecoItem nameItem = new RecoItem();
                    nameItem.name = "姓名";
                    nameItem.content = exidCardResult.name;
                    // Each rectangle is turned into "left,top,right,bottom". For example, a Rect
                    // of (12, 40, 300, 88) becomes "12,40,300,88".
                    nameItem.rect = exidCardResult.nameRect.left + "," + exidCardResult.nameRect.top +
                                "," + exidCardResult.nameRect.right + "," + exidCardResult.nameRect.bottom;
                    cardInfo.items.add(nameItem);

                    RecoItem sexItem = new RecoItem();
                    sexItem.name = "性别";
                    sexItem.content = exidCardResult.sex;
                    sexItem.rect = exidCardResult.sexRect.left + "," + exidCardResult.sexRect.top +
                                "," + exidCardResult.sexRect.right + "," + exidCardResult.sexRect.bottom;
                    cardInfo.items.add(sexItem);

                    RecoItem nationItem = new RecoItem();
                    nationItem.name = "民族";
                    nationItem.content = exidCardResult.nation;
                    nationItem.rect = exidCardResult.nationRect.left + "," + exidCardResult.nationRect.top +
                                  "," + exidCardResult.nationRect.right + "," + exidCardResult.nationRect.bottom;
                    cardInfo.items.add(nationItem);

                    RecoItem addressItem = new RecoItem();
                    addressItem.name = "住址";
                    addressItem.content = exidCardResult.address;
                    addressItem.rect = exidCardResult.addressRect.left + "," + exidCardResult.addressRect.top +
                                  "," + exidCardResult.addressRect.right + "," + exidCardResult.addressRect.bottom;
                    cardInfo.items.add(addressItem);

                    RecoItem numItem = new RecoItem();
                    numItem.name = "公民身份号码";
                    numItem.content = exidCardResult.cardNum;
                    numItem.rect = exidCardResult.cardNumRect.left + "," + exidCardResult.cardNumRect.top +
                                "," + exidCardResult.cardNumRect.right + "," + exidCardResult.cardNumRect.bottom;
                    cardInfo.items.add(numItem);

                    // The birth date is the only front-side field with no rectangle, so its rect
                    // keeps RecoItem's default value.
                    RecoItem birthdayItem = new RecoItem();
                    birthdayItem.name = "出生日期";
                    birthdayItem.content = exidCardResult.birth;
                    cardInfo.items.add(birthdayItem);

                    RecoItem faceRectItem = new RecoItem();
                    faceRectItem.name = "人脸区域";
                    // The face entry carries only a location. Its text is empty.
                    faceRectItem.content = "";
                    faceRectItem.rect = exidCardResult.faceRect.left + "," + exidCardResult.faceRect.top +
                                  "," + exidCardResult.faceRect.right + "," + exidCardResult.faceRect.bottom;
                    cardInfo.items.add(faceRectItem);
                    // Crops the face out of the standard card image. createBitmap needs the face
                    // rectangle to lie inside that image with positive width and height, or it
                    // throws. For example, a face rectangle of (100, 60, 250, 240) yields a
                    // 150x180 crop.
                    cardInfo.faceImage = Bitmap.createBitmap(exidCardResult.stdCardImage,
                                                             exidCardResult.faceRect.left,
                                                             exidCardResult.faceRect.top,
                                                             exidCardResult.faceRect.width(),
                                                             exidCardResult.faceRect.height());
                } else if (cardInfo.pageType == 2) {  //身份证反面
                    RecoItem agencyItem = new RecoItem();
                    agencyItem.name = "签发机关";
                    agencyItem.content = exidCardResult.office;
                    agencyItem.rect = exidCardResult.officeRect.left + "," + exidCardResult.officeRect.top +
                                  "," + exidCardResult.officeRect.right + "," + exidCardResult.officeRect.bottom;
                    cardInfo.items.add(agencyItem);

                    RecoItem validityItem = new RecoItem();
                    validityItem.name = "有效日期";
                    validityItem.content = exidCardResult.validDate;
                    validityItem.rect = exidCardResult.validDateRect.left + "," + exidCardResult.validDateRect.top +
                                  "," + exidCardResult.validDateRect.right + "," + exidCardResult.validDateRect.bottom;
                    cardInfo.items.add(validityItem);
                }
                // Success depends only on the engine returning data, not on how many items were
                // filled.
                success = true;
            } else {
                success = false;
            }
            break;
        }
        case DALRAVEXCardTypeVECARD:
        {
            //调用行驶证识别
            int maxStringLen = 4096;


            // Same engine contract as the identity-card branch: the returned bitmap replaces the
            // local one, imgLen[0] receives the result length and imglocation receives the
            // positions.
            bitmap =   DALRAVEXEngine.nativeRecoVE2CardStillImage(
            		bitmap, 0, 1, imgData, maxStringLen, imglocation, imgLen);
           
            int length = imgLen[0];
            if (length > 0) {
                cardInfo = new CardInfo();
                cardInfo.cardTypeId = 1100;
                EXVECardResult roCardResult = EXVECardResult.decode(imgData, length);
               
                //静态图像识别行驶证切边处理函数
                roCardResult.setBitmap(bitmap, bitmap);
                
                roCardResult.setRects(imglocation);
                // Vehicle-licence results set no pageType, so CardInfo keeps its default value for
                // it.
                cardInfo.image = roCardResult.stdCardImage;

                // Ten fields are copied here in a fixed order, and each of them gets a rectangle
                // string.
                RecoItem carNumItem = new RecoItem();
                carNumItem.name = "车牌号码";
                carNumItem.content = roCardResult.plateNo;
                carNumItem.rect = roCardResult.plateNoRect.left + "," + roCardResult.plateNoRect.top +
                              "," + roCardResult.plateNoRect.right + "," + roCardResult.plateNoRect.bottom;
                cardInfo.items.add(carNumItem);

                RecoItem carTypeItem = new RecoItem();
                carTypeItem.name = "车牌类型";
                carTypeItem.content = roCardResult.plateType;
                carTypeItem.rect = roCardResult.plateTypeRect.left + "," + roCardResult.plateTypeRect.top +
                              "," + roCardResult.plateTypeRect.right + "," + roCardResult.plateTypeRect.bottom;
                cardInfo.items.add(carTypeItem);

                RecoItem ownerItem = new RecoItem();
                ownerItem.name = "所有人";
                ownerItem.content = roCardResult.owner;
                ownerItem.rect = roCardResult.ownerRect.left + "," + roCardResult.ownerRect.top +
                            "," + roCardResult.ownerRect.right + "," + roCardResult.ownerRect.bottom;
                cardInfo.items.add(ownerItem);

                RecoItem addressItem = new RecoItem();
                addressItem.name = "住址";
                addressItem.content = roCardResult.address;
                addressItem.rect = roCardResult.addressRect.left + "," + roCardResult.addressRect.top +
                              "," + roCardResult.addressRect.right + "," + roCardResult.addressRect.bottom;
                cardInfo.items.add(addressItem);

                RecoItem brandTypeItem = new RecoItem();
                brandTypeItem.name = "品牌型号";
                brandTypeItem.content = roCardResult.model;
                brandTypeItem.rect = roCardResult.modelRect.left + "," + roCardResult.modelRect.top +
                              "," + roCardResult.modelRect.right + "," + roCardResult.modelRect.bottom;
                cardInfo.items.add(brandTypeItem);

                RecoItem quoItem = new RecoItem();
                quoItem.name = "使用性质";
                quoItem.content = roCardResult.useCharacter;
                quoItem.rect = roCardResult.useCharacterRect.left + "," + roCardResult.useCharacterRect.top +
                              "," + roCardResult.useCharacterRect.right + "," + roCardResult.useCharacterRect.bottom;
                cardInfo.items.add(quoItem);

                RecoItem vinItem = new RecoItem();
                vinItem.name = "车牌识别代码";
                vinItem.content = roCardResult.vin;
                vinItem.rect = roCardResult.vinRect.left + "," + roCardResult.vinRect.top +
                              "," + roCardResult.vinRect.right + "," + roCardResult.vinRect.bottom;
                cardInfo.items.add(vinItem);

                RecoItem engineItem = new RecoItem();
                engineItem.name = "发动机号";
                engineItem.content = roCardResult.engineNo;
                engineItem.rect = roCardResult.engineNoRect.left + "," + roCardResult.engineNoRect.top +
                              "," + roCardResult.engineNoRect.right + "," + roCardResult.engineNoRect.bottom;
                cardInfo.items.add(engineItem);

                RecoItem registrationItem = new RecoItem();
                registrationItem.name = "注册日期";
                registrationItem.content = roCardResult.registerDate;
                registrationItem.rect = roCardResult.registerDateRect.left + "," + roCardResult.registerDateRect.top +
                              "," + roCardResult.registerDateRect.right + "," + roCardResult.registerDateRect.bottom;
                cardInfo.items.add(registrationItem);

                RecoItem issueItem = new RecoItem();
                issueItem.name = "发证日期";
                issueItem.content = roCardResult.issueDate;
                issueItem.rect = roCardResult.issueDateRect.left + "," + roCardResult.issueDateRect.top +
                              "," + roCardResult.issueDateRect.right + "," + roCardResult.issueDateRect.bottom;
                cardInfo.items.add(issueItem);

                success = true;
            } else {
                success = false;
            }
            break;
        }
        
        // Any other card type runs no recognition, so success and cardInfo keep whatever they held
        // before.
        default:
            break;
    }
}

    /**
     * 加载图片
     * @param intent
     */
    public void loadPickedImage(Intent intent) {
        // The picked content URI. It is opened twice, because the first decode reads the stream
        // only to learn the image dimensions.
        Uri uri = intent.getData();
        ContentResolver cr = activity.getContentResolver();
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // In a bounds-only decode, BitmapFactory fills outWidth and outHeight without
            // allocating pixels and returns null, which is why the return value is ignored.
            options.inJustDecodeBounds = true;
            InputStream in = cr.openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) in.close();
            }

            int height = options.outHeight;
            int width = options.outWidth;
            Logger.info(" width: "+width +
                    " heigth:" + height);
            // Downscaling example: a 3000x4000 photo has min 3000, which gives inSampleSize 6.
            // BitmapFactory rounds that down to a power of two, so the decode uses 4 and yields
            // 750x1000. A 1200x1600 photo gives (int) 2.4 = 2. Any image whose shorter side is
            // 1000 or less decodes at full size.
            int min = Math.min(height, width);
            int inSampleSize = 1;
            if(min > 1000) {
                inSampleSize = (int) (min / 500f);
            }
            // Switches to a real decode that reuses the same options object, now with the sample
            // size and 32-bit ARGB pixels.
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            in = cr.openInputStream(uri);
            try {
                // A fresh stream is read here, since the first one was consumed and closed.
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) in.close();
            }
            // A null result means the content could not be decoded as an image. The scan is marked
            // failed and the activity closes without starting recognition.
            if(bitmap == null) {
                CardScanManager.getInstance().setScanState(ScanState.SCAN_FAILED);
                activity.finish();
                return;
            }
            Logger.info("size: " +bitmap.getByteCount() + " width: "+ bitmap.getWidth() +
                    " heigth:" + bitmap.getHeight() + "inSampleSize:" + inSampleSize);
            // Shown on the calling thread before the worker starts. The last argument makes the
            // dialog cancelable by the user, but the worker keeps running either way.
            progressDialog = ProgressDialog.show(activity, null, "正在识别，请稍候",
                                                 false, true);
            // Recognition runs off the calling thread. The empty message 0 is the only signal sent
            // back, and handler then reads the fields the worker set.
            new Thread() {
                @Override
                public void run() {
                    recognizeBitmap(bitmap);
                    handler.sendEmptyMessage(0);
                }
            }.start();
        } catch (Exception e) {
            // A failure while opening or decoding the picked image is only logged. No scan state
            // is set and the activity stays open.
            Logger.error(e.getMessage());
        }
    }

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it dispatches
     * on the looper of the thread that created this recognizer. Each message it handles ends the
     * activity, whether recognition succeeded or failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();

            // recycle frees the decoded pixels, and the field is cleared so no later step sees a
            // recycled bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {

            	bitmap.recycle();
                bitmap = null;
            }
            if (success) {
                CardScanManager.getInstance().setScanState(ScanState.SCAN_SUCCESS);
                // The result moves into CardScanManager and the field is cleared, so this
                // recognizer no longer holds the card images.
                CardScanManager.getInstance().setCardInfo(cardInfo);
                cardInfo = null;
                activity.finish();
            } else {
                // On failure no CardInfo is handed over.
                CardScanManager.getInstance().setScanState(ScanState.SCAN_FAILED);
                activity.finish();
            }
        }
    };
    /**
     * 身份证、行驶证识别器
     * @param cardType
     * @param bitmap
     */
    public static CardInfo recognizeCard(Bitmap bitmap,
                                     CardScanManager.CardType cardType) {
        // Synchronous counterpart of recognizeBitmap. It runs on the caller's thread, shows no
        // dialog and touches no fields. It returns a new CardInfo when the engine reports data,
        // and null when the engine reports none or the card type is neither of the two handled
        // ones. The buffer sizes and the 4096 limit follow the same rule as in recognizeBitmap.
        byte[] imgData = new byte[4096];
        // 返回的字符串长度
        int[] imgLen = new int[16];
        // 返回的位置信息
        int[] imglocation = new int[64];
        // Stays null on every path that does not get a positive result length.
        CardInfo cardInfo = null;
        switch (cardType) {
            //如果识别的是身份证
            case DALRAVEXCardTypeIDCARD:
                {
                    //调用身份证识别

                	bitmap = DALRAVEXEngine.nativeRecoIDCardStillImageV2(bitmap, 0, 1,
                			imgData, 4096, imglocation, imgLen);
                	
                    // Zero or less means nothing to decode, so null is returned.
                    int length = imgLen[0];
                    if (length > 0) {
                        cardInfo = new CardInfo();
                        cardInfo.cardTypeId = 1000;
                        EXIDCardResult exidCardResult = EXIDCardResult.decode(imgData, length);
                        exidCardResult.setRects(imglocation);
                        //静态图像识别身份证、驾驶证切边处理函数
                        exidCardResult.setBitmap(bitmap, bitmap);
                        // As in recognizeBitmap, page type 1 fills the front-side fields, 2 fills
                        // the back-side fields, and any other value returns a CardInfo with no
                        // items.
                        cardInfo.pageType = exidCardResult.type;
                        cardInfo.image = exidCardResult.stdCardImage;
                        //身份证正面
                        if (cardInfo.pageType == 1) {
                            RecoItem nameItem = new RecoItem();
                            nameItem.name = "姓名";
                            nameItem.content = exidCardResult.name;
                            nameItem.rect = exidCardResult.nameRect.left + "," + exidCardResult.nameRect.top +
                                    "," + exidCardResult.nameRect.right + "," + exidCardResult.nameRect.bottom;
                            cardInfo.items.add(nameItem);

                            RecoItem sexItem = new RecoItem();
                            sexItem.name = "性别";
                            sexItem.content = exidCardResult.sex;
                            sexItem.rect = exidCardResult.sexRect.left + "," + exidCardResult.sexRect.top +
                                    "," + exidCardResult.sexRect.right + "," + exidCardResult.sexRect.bottom;
                            cardInfo.items.add(sexItem);

                            RecoItem nationItem = new RecoItem();
                            nationItem.name = "民族";
                            nationItem.content = exidCardResult.nation;
                            nationItem.rect = exidCardResult.nationRect.left + "," + exidCardResult.nationRect.top +
                                    "," + exidCardResult.nationRect.right + "," + exidCardResult.nationRect.bottom;
                            cardInfo.items.add(nationItem);

                            RecoItem addressItem = new RecoItem();
                            addressItem.name = "住址";
                            addressItem.content = exidCardResult.address;
                            addressItem.rect = exidCardResult.addressRect.left + "," + exidCardResult.addressRect.top +
                                    "," + exidCardResult.addressRect.right + "," + exidCardResult.addressRect.bottom;
                            cardInfo.items.add(addressItem);

                            RecoItem numItem = new RecoItem();
                            numItem.name = "公民身份证号";
                            numItem.content = exidCardResult.cardNum;
                            numItem.rect = exidCardResult.cardNumRect.left + "," + exidCardResult.cardNumRect.top +
                                    "," + exidCardResult.cardNumRect.right + "," + exidCardResult.cardNumRect.bottom;
                            cardInfo.items.add(numItem);

                            RecoItem birthdayItem = new RecoItem();
                            birthdayItem.name = "出生日期";
                            birthdayItem.content = exidCardResult.birth;
                            cardInfo.items.add(birthdayItem);

                            RecoItem faceRectItem = new RecoItem();
                            faceRectItem.name = "人脸区域";
                            faceRectItem.content = "";
                            faceRectItem.rect = exidCardResult.faceRect.left + "," + exidCardResult.faceRect.top +
                                    "," + exidCardResult.faceRect.right + "," + exidCardResult.faceRect.bottom;
                            cardInfo.items.add(faceRectItem);
                            // The face crop has the same bounds rule: the rectangle must lie
                            // inside stdCardImage with positive size, or createBitmap throws to
                            // the caller.
                            cardInfo.faceImage = Bitmap.createBitmap(exidCardResult.stdCardImage,
                                    exidCardResult.faceRect.left,
                                    exidCardResult.faceRect.top,
                                    exidCardResult.faceRect.width(),
                                    exidCardResult.faceRect.height());
                        } else if (cardInfo.pageType == 2) {  //身份证反面
                            RecoItem agencyItem = new RecoItem();
                            agencyItem.name = "签发机关";
                            agencyItem.content = exidCardResult.office;
                            agencyItem.rect = exidCardResult.officeRect.left + "," + exidCardResult.officeRect.top +
                                    "," + exidCardResult.officeRect.right + "," + exidCardResult.officeRect.bottom;
                            cardInfo.items.add(agencyItem);

                            RecoItem validityItem = new RecoItem();
                            validityItem.name = "有效日期";
                            validityItem.content = exidCardResult.validDate;
                            validityItem.rect = exidCardResult.validDateRect.left + "," + exidCardResult.validDateRect.top +
                                    "," + exidCardResult.validDateRect.right + "," + exidCardResult.validDateRect.bottom;
                            cardInfo.items.add(validityItem);
                        }
                    }
                    break;
                }
            case DALRAVEXCardTypeVECARD:
            {   	
                //调用行驶证识别
                bitmap = DALRAVEXEngine.nativeRecoVE2CardStillImage(
                		bitmap, 0, 1, imgData, 4096, imglocation, imgLen);
               
                // imgLen[0] is again the count of valid bytes in imgData.
                int length = imgLen[0];
                if (length > 0) {
                    cardInfo = new CardInfo();
                    cardInfo.cardTypeId = 1100;
                    EXVECardResult roCardResult = EXVECardResult.decode(imgData, length);
                    //静态图像识别行驶证切边处理函数
                    roCardResult.setBitmap(bitmap, bitmap);
                    roCardResult.setRects(imglocation);
                    cardInfo.image = roCardResult.stdCardImage;
                    RecoItem carNumItem = new RecoItem();
                    carNumItem.name = "车牌号码";
                    carNumItem.content = roCardResult.plateNo;
                    carNumItem.rect = roCardResult.plateNoRect.left + "," + roCardResult.plateNoRect.top +
                                  "," + roCardResult.plateNoRect.right + "," + roCardResult.plateNoRect.bottom;
                    cardInfo.items.add(carNumItem);

                    RecoItem carTypeItem = new RecoItem();
                    carTypeItem.name = "车牌类型";
                    carTypeItem.content = roCardResult.plateType;
                    carTypeItem.rect = roCardResult.plateTypeRect.left + "," + roCardResult.plateTypeRect.top +
                                  "," + roCardResult.plateTypeRect.right + "," + roCardResult.plateTypeRect.bottom;
                    cardInfo.items.add(carTypeItem);

                    RecoItem ownerItem = new RecoItem();
                    ownerItem.name = "所有人";
                    ownerItem.content = roCardResult.owner;
                    ownerItem.rect = roCardResult.ownerRect.left + "," + roCardResult.ownerRect.top +
                                "," + roCardResult.ownerRect.right + "," + roCardResult.ownerRect.bottom;
                    cardInfo.items.add(ownerItem);

                    RecoItem addressItem = new RecoItem();
                    addressItem.name = "住址";
                    addressItem.content = roCardResult.address;
                    addressItem.rect = roCardResult.addressRect.left + "," + roCardResult.addressRect.top +
                                  "," + roCardResult.addressRect.right + "," + roCardResult.addressRect.bottom;
                    cardInfo.items.add(addressItem);

                    RecoItem brandTypeItem = new RecoItem();
                    brandTypeItem.name = "品牌型号";
                    brandTypeItem.content = roCardResult.model;
                    brandTypeItem.rect = roCardResult.modelRect.left + "," + roCardResult.modelRect.top +
                                  "," + roCardResult.modelRect.right + "," + roCardResult.modelRect.bottom;
                    cardInfo.items.add(brandTypeItem);

                    RecoItem quoItem = new RecoItem();
                    quoItem.name = "使用性质";
                    quoItem.content = roCardResult.useCharacter;
                    quoItem.rect = roCardResult.useCharacterRect.left + "," + roCardResult.useCharacterRect.top +
                                  "," + roCardResult.useCharacterRect.right + "," + roCardResult.useCharacterRect.bottom;
                    cardInfo.items.add(quoItem);

                    RecoItem vinItem = new RecoItem();
                    vinItem.name = "车牌识别代码";
                    vinItem.content = roCardResult.vin;
                    vinItem.rect = roCardResult.vinRect.left + "," + roCardResult.vinRect.top +
                                  "," + roCardResult.vinRect.right + "," + roCardResult.vinRect.bottom;
                    cardInfo.items.add(vinItem);

                    RecoItem engineItem = new RecoItem();
                    engineItem.name = "发动机号";
                    engineItem.content = roCardResult.engineNo;
                    engineItem.rect = roCardResult.engineNoRect.left + "," + roCardResult.engineNoRect.top +
                                  "," + roCardResult.engineNoRect.right + "," + roCardResult.engineNoRect.bottom;
                    cardInfo.items.add(engineItem);

                    RecoItem registrationItem = new RecoItem();
                    registrationItem.name = "注册日期";
                    registrationItem.content = roCardResult.registerDate;
                    registrationItem.rect = roCardResult.registerDateRect.left + "," + roCardResult.registerDateRect.top +
                                  "," + roCardResult.registerDateRect.right + "," + roCardResult.registerDateRect.bottom;
                    cardInfo.items.add(registrationItem);

                    RecoItem issueItem = new RecoItem();
                    issueItem.name = "发证日期";
                    issueItem.content = roCardResult.issueDate;
                    issueItem.rect = roCardResult.issueDateRect.left + "," + roCardResult.issueDateRect.top +
                                  "," + roCardResult.issueDateRect.right + "," + roCardResult.issueDateRect.bottom;
                    cardInfo.items.add(issueItem);
                }
                break;
            }
            default:
                break;
        }
        // Callers must handle a null return. Reassigning bitmap inside this method does not change
        // the caller's reference.
        return cardInfo;
    }

}
