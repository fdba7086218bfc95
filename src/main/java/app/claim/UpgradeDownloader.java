/*
 * Takes an upgrade-check JSON response, decides whether a new APK should be fetched, and downloads
 * it into an upgrade folder under the app's files directory while a horizontal progress dialog is
 * shown. When the download finishes it starts installation. The constructor dispatches the
 * response at once, so creating an instance is what starts the process. Two response shapes are
 * handled: a QuoteItemDTO whose fields carry a status code and a file name for building a URL, and
 * a KeyValue whose key 1 carries a direct URL. The optional listener hears when the download
 * manager starts and finishes its work, and after install has been started.
 */
package app.claim;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jy.eval.corelib.network.download.DownLoadBackListener;
import com.jy.eval.corelib.network.download.DownLoadManager;
import com.jy.eval.corelib.network.download.db.DownLoadEntity;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.SystemUtil;

import eval.dto.vehicle.KeyValue;
import app.eval.QuoteItemDTO;

import java.io.File;

public class UpgradeDownloader {

    private Context context;
    private UpgradeListener listener;
    private String companyCode;

    /**
     * Each callback mirrors onPreDeal, onDealCompleted or onCompleted of the download listener;
     * listener may be null.
     */
    public interface UpgradeListener {
        void onPreDeal2();

        void onDealCompleted2();

        void onCompleted2();
    }

    public UpgradeDownloader(Context context, String json, String companyCode, UpgradeListener listener) {
        this.context = context;
        this.companyCode = companyCode;
        this.listener = listener;
        dispatchResponse(json);
    }

    /**
     * An empty or null json shows a toast and stops. With the literals as they stand, only the
     * last branch matches, so handleUrlResponse is the one that runs.
     */
    public void dispatchResponse(String json) {
        if (TextUtils.isEmpty(json)) {
            UtilManager.Toast.show(context, "升级接口返回json null");
            return;
        }
        if ("0".equals("2")) {
            //不需要处理
        }
        else if ("1".equals("2")) {
            handleUpgradeResponse(json);
        }
        else if ("2".equals("2")) {
            handleUrlResponse(json);
        }
    }

    // ─── source 1 ──────────────────────────────────────────────────────────
    private void handleUpgradeResponse(String json) {
        QuoteItemDTO dto = new Gson().fromJson(json, QuoteItemDTO.class);
        // A null result or any unit price other than "001" counts as no upgrade; a non-empty brand
        // ends handling, and otherwise a non-empty unit becomes the file name in the URL.
        if (dto == null || !"001".equals(dto.getUnitPrice())) {
            onUpgradeSkipped();
        }
        else if (!"".equals(dto.getBrand())) {
        }
        else if (!"".equals(dto.getUnit())) {
            String url;
            if ("0".equals("2")) {
                url = "https://claims.example/ClaimCloudProd-app/apkVersion/downLoad?companyCode=%s&fileName=%s";
            }
            else if ("1".equals("2")) {
                url = "https://claims.example/ClaimCloudProd-app/MobileAppVersion/downLoad?companyCode=%s&fileName=%s";
            }
            else {
                url = null;
            }
            // The URL template takes companyCode first, then the unit value as the file name.
            downloadApk(String.format(url, companyCode, dto.getUnit()));
        }
        else {
            onUpgradeSkipped();
        }
    }

    // ─── source 2 ──────────────────────────────────────────────────────────
    private void handleUrlResponse(String json) {
        KeyValue model = new Gson().fromJson(json, KeyValue.class);
        // Only key 1 leads on, and a blank value then still means no download.
        if (model == null || !"1".equals(model.getKey())) {
            return;
        }
        String url = model.getValue();
        if (!TextUtils.isEmpty(url)) {
            downloadApk(url);
        }
    }

    // ─── shared download ───────────────────────────────────────────────────
    private void downloadApk(String url) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setTitle("提示");
        pd.setMessage("正在下载apk！");
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setMax(100);
        pd.setProgress(0);

        // A fixed path is reused, so any earlier file is deleted first; the installer later reads
        // this same path.
        final String apkPath = context.getFilesDir().getAbsoluteFile()
                + File.separator + "upgrade" + File.separator + "jy_eval.apk";
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            apkFile.delete();
        }

        DownLoadManager.getInstance().downLoad(url, apkPath, "UpgradeService", new DownLoadBackListener() {
            @Override
            public void onPreDeal() {
                if (listener != null) listener.onPreDeal2();
            }

            @Override
            public void onDealCompleted() {
                if (listener != null) listener.onDealCompleted2();
            }

            @Override
            public void onDealError(String s) {
                UtilManager.Toast.show(context, s);
            }

            @Override
            public void onStart(double fileSize) {
                // The dialog is not cancelable, so after onStart shows it, it stays open until
                // onCancel, onCompleted or onError dismisses it.
                pd.setProgress(new Double(fileSize * 100).intValue());
                pd.show();
            }

            @Override
            public void onCancel() {
                pd.dismiss();
            }

            @Override
            public void onDownLoading(final double rate) {
                Log.e("wwwwwwwwwwwwwwww", rate + "");
                new Thread(new Runnable() {
                    public void run() {
                        // The rate is taken as a fraction of 1; for example, 0.37 becomes progress
                        // 37 of the max 100.
                        int progress = new Double(rate * 100).intValue();
                        pd.setProgress(progress);
                    }
                }).start();
            }

            @Override
            public void onCompleted() {
                pd.dismiss();
                // Install starts only after the dialog is closed, and the listener hears
                // onCompleted2 afterwards.
                SystemUtil.install(context, apkPath);
                if (listener != null) listener.onCompleted2();
            }

            @Override
            public void onError(DownLoadEntity downLoadEntity, Throwable throwable) {
                pd.dismiss();
                UtilManager.Toast.show(context, "apk下载失败");
            }
        });
    }

    private void onUpgradeSkipped() {
    }
}
