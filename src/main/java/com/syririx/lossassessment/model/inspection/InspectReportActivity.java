/*
 * Shows an inspection report in the inherited web view and can export the loaded page as an A4 PDF
 * into a fixed folder on external storage. The download menu item stays hidden until a page has
 * loaded. Tapping it requests storage read and write permission; on success, createImageFile
 * drives the web view's print adapter by hand. The layout and write callbacks are proxies built at
 * run time by ProxyBuilder, each dispatching on method name. Layout success leads to handleBack,
 * which writes the pages, and write success offers to open the file.
 */
package com.syririx.lossassessment.model.inspection;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.ui.activity.BannerWebViewActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public class InspectReportActivity extends BannerWebViewActivity {

    /**
     * Export folder under the external storage root. hideCustomView appends the file name, and the
     * success dialog points the user to this folder.
     */
    private static final String reportDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/驾安配";

    /**
     * partName and reportId come from the intent extras and are used only to build the PDF file
     * name.
     */
    private String partName;
    private String reportId;

    /**
     * Created in onCreateOptionsMenu and shown in onPageLoaded, so the menu must exist before the
     * first page load finishes.
     */
    private MenuItem downloadItem;

    /**
     * printAdapter and pdfDescriptor live from the start of an export until releaseExport clears
     * them; handleBack reuses both, along with pageRanges.
     */
    private PrintDocumentAdapter printAdapter;
    private ParcelFileDescriptor pdfDescriptor;
    private PageRange[] pageRanges;
    /**
     * Private directory where ProxyBuilder caches the generated callback classes.
     */
    private File dexDir;

    @Override
    protected void initEventAndData() {
        // Runs the inherited setup before initWebView calls getToolbar().
        super.initEventAndData();
        initWebView();
        Intent intent = getIntent();
        // With no intent, both names stay null and the file name falls back to placeholders.
        if (intent != null) {
            partName = intent.getStringExtra("partName");
            reportId = intent.getStringExtra("reportId");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download_file, menu);
        downloadItem = menu.findItem(R.id.item_download);
        // Hidden until onPageLoaded, so an export cannot start before there is a page to print.
        downloadItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void initWebView() {
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.item_download) {
                    // Both storage permissions are requested together. The export starts only in
                    // onGranted; a denial shows a toast pointing to the settings page.
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    BaseActivity.requestPermission(permissions, getContext(), new BaseActivity.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            createImageFile();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            ToastUtil.show(getContext(), "请到设置页面开启读写权限！");
                        }
                    });
                }
                // Returns true for every item, so all toolbar menu clicks are reported as handled
                // here.
                return true;
            }
        });
    }

    @Override
    public void onPageLoaded(String url) {
        super.onPageLoaded(url);
        downloadItem.setVisible(true);
    }

    private void createImageFile() {
        try {
            // Below KitKat nothing happens: no loading indicator and no message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startLoading("正在导出");
                dexDir = getDir("dex", MODE_PRIVATE);
                if (!dexDir.exists()) {
                    dexDir.mkdir();//创建文件夹
                }


                // Builds the target path. For example, partName "A" and reportId "7" give
                // reportDir + "/验件记录_A_7.pdf".
                String fileSaveUrl = hideCustomView();
                File output = new File(fileSaveUrl);
                // A file from an earlier export of the same report is replaced.
                if (output.exists()) {
                    output.delete();
                }
                // Creates the export folder, if needed, before creating the empty file.
                output.getParentFile().mkdirs();
                output.createNewFile();
                // The descriptor stays open across the asynchronous layout and write steps;
                // releaseExport closes it.
                pdfDescriptor = ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_READ_WRITE);
                PrintAttributes.MediaSize size = PrintAttributes.MediaSize.ISO_A4;
                // The same A4, 300 dpi, colour, no-margin attributes are passed to onLayout as
                // both the old and the new attributes.
                PrintAttributes printAttrs = new PrintAttributes.Builder()
                        .setMediaSize(size)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 300, 300))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build();
                // Requests every page, so the page count follows the layout done by the adapter.
                pageRanges = new PageRange[]{PageRange.ALL_PAGES};

                //调用系统自带的打印输出生成pdf
                printAdapter = getWebView().createPrintDocumentAdapter();
                // The calls run in print adapter order: onStart, onLayout, onWrite in handleBack,
                // and onFinish in releaseExport.
                printAdapter.onStart();
                printAdapter.onLayout(printAttrs, printAttrs, new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Any other method called on the proxy, such as onLayoutFailed or
                        // onLayoutCancelled, is treated as a failure.
                        if (method.getName().equals("onLayoutFinished")) {
                            handleBack();
                        } else {
                            stopLoading();
                            releaseExport();
                            Toast.makeText(InspectReportActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                }, dexDir.getAbsoluteFile()), new Bundle());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            stopLoading();
            releaseExport();
            Toast.makeText(InspectReportActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            stopLoading();
            releaseExport();
            Toast.makeText(InspectReportActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private String hideCustomView() {
        StringBuilder sb = new StringBuilder();
        sb.append("/验件记录_");
        // A null or empty value becomes a literal placeholder word, so the name always has both
        // parts.
        sb.append(TextUtils.isEmpty(partName) ? "partName" : partName);
        sb.append("_");
        sb.append(TextUtils.isEmpty(reportId) ? "reportId" : reportId);
        sb.append(".pdf");
        return reportDir + sb.toString();
    }

    private void releaseExport() {
        // The adapter is finished only if it is set, then nulled, so repeated calls do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && printAdapter != null) {
            printAdapter.onFinish();
            printAdapter = null;
        }
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The descriptor is dropped even if closing it failed.
            pdfDescriptor = null;
        }
    }

    private void handleBack() throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = createWriteCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Runs for every method called on the write proxy, so the loading indicator
                    // and export state are cleared before either outcome is shown.
                    stopLoading();
                    releaseExport();
                    if (method.getName().equals("onWriteFinished")) {
                        showSuccessDialog();
                    } else {
                        Toast.makeText(InspectReportActivity.this, "出失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }, dexDir.getAbsoluteFile());
            // Writes all pages into the descriptor opened in createImageFile, which relies on
            // printAdapter, pdfDescriptor and pageRanges still being set from that call.
            printAdapter.onWrite(pageRanges, pdfDescriptor, new CancellationSignal(), writeResultCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    static public PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler handler, File dir) throws IOException {
        // ProxyBuilder generates a subclass of the callback class at run time and caches it in
        // dir; every method call on the proxy goes to handler.
        return (PrintDocumentAdapter.LayoutResultCallback) com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .dexCache(dir)
                .handler(handler)
                .build();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    static public PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler handler, File dir) throws IOException {
        return (PrintDocumentAdapter.WriteResultCallback) com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .dexCache(dir)
                .handler(handler)
                .build();
    }

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("验件记录导入成功，请前往\"文件管理>内部存储>驾安配\"查看");
        // The negative button opens the PDF; the positive button only closes the dialog.
        builder.setNegativeButton("立即查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPdf(InspectReportActivity.this);
            }
        });
        builder.setPositiveButton("我知道了", null);
        builder.create().show();
    }

    public void openPdf(Context context) {
        // Rebuilds the same path from partName and reportId, so it points at the file just
        // written.
        String fileSaveUrl = hideCustomView();
        File pdfFile = new File(fileSaveUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        final Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = "com.syririx.lossassessment.fileProvider";
            uri = FileProvider.getUriForFile(AppApplication.instance, authority, pdfFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(pdfFile);
        }
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/pdf");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The retry adds a browser application id extra. If it also fails, the error is only
            // logged and the user sees nothing.
            try {
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.w("error", "Activity was not found for intent, " + intent.toString());
            }
        }
    }
}
