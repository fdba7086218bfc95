/*
 * View model for the part-inquiry screens. It reads and writes local inquiry and part records,
 * forwards network calls to PartInquiryModel, and loads region JSON. Most methods return a fresh
 * CoreLiveData that a doAsync task fills later; sendInquiry, requestHistoryInfo,
 * requestAddressHistoryInfo and confirmInquiry instead hand the LiveData straight to the model.
 * tempSaveEvalInfo runs a temporary save through EvalMainModel with this object as the load
 * listener. The listener callbacks are relayed to the view set through setEvalInquiryView, which
 * must be set first.
 */
package com.jy.eval.business.supply.viewmodel;

import android.content.Context;

import app.eval.LossAssessment;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.main.model.EvalMainModel;
import com.jy.eval.business.main.model.EvalMainModelImpl;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.supply.model.PartInquiryModel;
import com.jy.eval.business.supply.view.EvalInquiryView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.PhotoManager;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;
import com.jy.eval.table.model.PhotoInfo;

import loss.dto.LossCodeDto;
import loss.dto.LossDetailDto;
import loss.dto.LossEnvelopeDto;
import loss.dto.LossGroupDto;
import loss.dto.LossItemDto;
import loss.dto.LossReportDto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PartInquiryVM extends CoreViewModel implements BaseLoadListener {
    @Model
    private PartInquiryModel partInquiryModel;

    /**
     * Target of every BaseLoadListener callback; it is null until setEvalInquiryView is called.
     */
    private EvalInquiryView mEvalInquiryView;
    /**
     * evalId and lossNo are read once, when the view model is built. Later queries such as
     * getEvalPsPartInquiryListByPartId read EvalAppData again on each call.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    /**
     * Both are created fresh on each temporary save; loadSuccess uses the evalMainVM from the most
     * recent save.
     */
    private EvalMainModel evalMainModel;
    private EvalMainVM evalMainVM;
    /**
     * Type tag passed to saveEvalInfo and matched in loadSuccess, so that result is handled as a
     * temporary save.
     */
    private final String SAVE_TEMP = "1";


    public void setEvalInquiryView(EvalInquiryView view) {
        this.mEvalInquiryView = view;
    }

    /**
     * Builds the commit with submit flag "save" and tags the request SAVE_TEMP, so loadSuccess can
     * recognise the reply.
     */
    public void tempSaveEvalInfo() {
        evalMainVM = new EvalMainVM();
        evalMainModel = new EvalMainModelImpl();
        LossAssessment commitInfo = evalMainVM.createEvalInfoCommit(false, lossNo, evalId);
        commitInfo.setSubmitFlag("save");
        evalMainModel.saveEvalInfo(SAVE_TEMP, commitInfo, this);
    }

    @Override
    public void loadSuccess(Object dataInfo, String type) {
        // Replies with other type tags are ignored. For a temporary save, the loss items are
        // stored first, so the refresh that follows reads the saved parts before the inquiry state
        // is cleared.
        if (SAVE_TEMP.equals(type)) {
            LossAssessment commitInfo = (LossAssessment) dataInfo;
            evalMainVM.saveLossItems(commitInfo);
            mEvalInquiryView.refreshPartInfo();
            mEvalInquiryView.clearInquiryState();
        }
    }

    @Override
    public void loadFailure(String msg) {
        mEvalInquiryView.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        mEvalInquiryView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        mEvalInquiryView.loadComplete();
    }

    public CoreLiveData<List<EvalPsPartInquiry>> getEvalPsPartInquiryListByPartId(String partId) {
        CoreLiveData<List<EvalPsPartInquiry>> liveData = new CoreLiveData<>();
        // Runs off the main thread; the model fills liveData with the quotes for this part under
        // the current assessment id.
        doAsync(() -> partInquiryModel.loadInquiriesByPartId(EvalAppData.getInstance().getEvalId(), partId, liveData));
        return liveData;
    }

    /**
     * Posts true after merging the quote into the stored part and updating it. Posts false, and
     * writes nothing, when no part has the quote's part id.
     */
    public CoreLiveData<Boolean> savePartInquiryInfo(EvalPsPartInquiry evalPsPartInquiry) {
        CoreLiveData<Boolean> liveData = new CoreLiveData<>();
        doAsync(() -> {
            EvalPart part = EvalPartManager.getInstance().getPartById(evalPsPartInquiry.getPartId());
            if (part != null) {
                part = PartUtil.mergeInquiryInfo(part, evalPsPartInquiry);
                EvalPartManager.getInstance().updatePart(part);
                liveData.postValue(true);
            } else {
                liveData.postValue(false);
            }
        });
        return liveData;
    }


    public CoreLiveData<String> sendInquiry(LossDetailDto inquiryInfoDto) {
        CoreLiveData<String> liveData = new CoreLiveData<>();
        // Not wrapped in doAsync; the model is left to fill liveData itself, as in the other
        // network calls below.
        partInquiryModel.sendInquiry(inquiryInfoDto, liveData);
        return liveData;
    }

    public CoreLiveData<LossGroupDto> requestHistoryInfo() {
        CoreLiveData<LossGroupDto> liveData = new CoreLiveData<>();
        LossCodeDto lossCodeDto = new LossCodeDto();

        // Query key: the INS_CODE preference as code value, the loss number as name, and
        // HANDLER_CODE as type. Missing preferences become empty strings.
        lossCodeDto.setCodeValue(UtilManager.SP.eval().getString("INS_CODE", ""));
        lossCodeDto.setCodeName(EvalAppData.getInstance().getLossNo());
        lossCodeDto.setCodeType(UtilManager.SP.eval().getString("HANDLER_CODE", ""));

        partInquiryModel.fetchInquiryHistory(lossCodeDto, liveData);
        return liveData;
    }

    public CoreLiveData<List<EvalPsPartInquiry>> getEvalPsInquiryPartInfoByEvalId() {
        CoreLiveData<List<EvalPsPartInquiry>> liveData = new CoreLiveData<>();
        doAsync(() -> partInquiryModel.loadInquiriesByEvalId(EvalAppData.getInstance().getEvalId(), liveData));
        return liveData;

    }

    public CoreLiveData<LossReportDto> requestAddressHistoryInfo(LossItemDto lossItemDto) {
        CoreLiveData<LossReportDto> liveData = new CoreLiveData<>();
        partInquiryModel.fetchReceiveHistory(lossItemDto, liveData);
        return liveData;
    }

    public CoreLiveData<String> confirmInquiry(LossEnvelopeDto envelopeDto) {

        CoreLiveData<String> liveData = new CoreLiveData<>();
        partInquiryModel.confirmSupply(envelopeDto, liveData);
        return liveData;
    }


    /**
     * jsonPath is the folder that json.zip is unpacked into. The posted text is null when
     * unpacking or reading fails, because a null path makes parseGzipToJson return null.
     */
    public CoreLiveData<String> getRegionJson(Context context, String jsonPath) {
        CoreLiveData<String> liveData = new CoreLiveData<>();

        doAsync(() -> {
            String resultStr = parseGzipToJson(copyFileFromAssets(context, jsonPath));
            liveData.postValue(resultStr);
        });
        return liveData;
    }


    /**
     * Reads a file already on disk, skipping the asset unpacking.
     */
    public CoreLiveData<String> getRegionJson(String filePath) {
        CoreLiveData<String> liveData = new CoreLiveData<>();
        doAsync(() -> {
            String resultStr = parseGzipToJson(filePath);
            liveData.postValue(resultStr);
        });
        return liveData;
    }

    /**
     * 将assets中的json.zip解压到destPath，返回最后解压出的文件路径，出错时返回null
     */
    private String copyFileFromAssets(Context context, String destPath) {
        String fileName = null;
        ZipInputStream zipInputStream = null;
        try {
            // Always unpacks the asset named json.zip, whatever destPath is.
            InputStream inputStream = context.getAssets().open("json.zip");
            zipInputStream = new ZipInputStream(inputStream);
            ZipEntry zipEntry = null;
            // fileName is overwritten for each file entry, so the last one wins. With entries
            // a.json and b.json, destPath/b.json is returned; an archive with no file entries
            // returns null.
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (!zipEntry.isDirectory()) {
                    String outFileName = zipEntry.getName();
                    // The target folder is checked for every entry but only created when missing.
                    File file = new File(destPath + File.separator);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    fileName = destPath + File.separator + outFileName;
                    file = new File(fileName);
                    // An existing file of the same name is reused, and FileOutputStream truncates
                    // it, so old content is replaced.
                    file.createNewFile();
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buff = new byte[1024];
                    int len;
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies only one entry's bytes.
                    while ((len = zipInputStream.read(buff)) != -1) {
                        out.write(buff, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }


    /**
     * 读取文件内容为UTF-8字符串，失败时返回null
     */
    public String parseGzipToJson(String path) {
        // Reads the whole file as raw bytes with no decompression and decodes them as UTF-8; any
        // failure, including a null path, returns null.
        try {
            FileInputStream fis = new FileInputStream(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.close();
            fis.close();
            return baos.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Runs in the background: deletes miniFile if present, sets every photo's upload flag to "1",
     * then saves the list in one batch.
     */
    public void dealPhotoFile(File miniFile, List<PhotoInfo> list) {
        doAsync(() -> {
            if (miniFile.exists()) {
                miniFile.delete();
            }

            for (PhotoInfo photoInfo : list) {
                photoInfo.setImageUpload("1");
            }
            PhotoManager.getInstance().updatePhotoInfoBatch(list);
        });
    }
}
