/*
 * Keeps a disk cache of two car images per vehicle entry and looks them up later.
 * downloadCarImages runs one download pass at a time on a pool thread. It fetches both URLs of
 * each entry through DefaultApiService and writes each body under getImageDir() to a file named by
 * FileNameUtil.toFileName of its URL. Only when both writes succeed does saveCacheEntry record the
 * URLs. The record is one JSON string in PrefsUtils under "img_cache", shaped as {key:
 * {"carAllImg": url, "carBottomImg": url}}; getCachedBitmap reads that map, turns the chosen URL
 * back into a file name and loads the bitmap from the same directory.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.graphics.Bitmap;

import app.api3.ApiService;
import app.api3.DefaultApiService;
import id.AppContext;
import app.util3.FileNameUtil;
import app.util3.ImageLoader;
import app.util3.PrefsUtils;
import app.util3.StreamUtils;
import app.util3.ThreadPools;

import com.mj.sdk.bean.CarImgInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarImageCache {
    private static final String CACHE_KEY = "img_cache";
    private static final String ALL_IMG_KEY = "carAllImg";
    private static final String BOTTOM_IMG_KEY = "carBottomImg";

    /**
     * Guards against overlapping downloads: it is set inside the class lock and cleared in the
     * worker's finally block, and volatile makes the cleared value visible to later callers.
     */
    private static volatile boolean downloading = false;

    /**
     * Returns null when brand or model is null, no cache string is stored, the key model#brand is
     * absent, or the stored JSON fails to parse; otherwise it returns whatever ImageLoader yields
     * for the file of the selected URL, with isBottom choosing carBottomImg over carAllImg.
     */
    public static Bitmap getCachedBitmap(String brand, String model, boolean isBottom) {
        if (brand != null && model != null) {
            String json = PrefsUtils.getValue(CACHE_KEY);
            if (json != null && !json.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(json);
                    final String baseKey = model + "#" + brand;
                    if (!object.has(baseKey)) return null;
                    JSONObject sub = object.getJSONObject(baseKey);
                    String allImg = sub.optString(ALL_IMG_KEY);
                    String bottomImg = sub.optString(BOTTOM_IMG_KEY);
                    String id = isBottom ? FileNameUtil.toFileName(bottomImg) : FileNameUtil.toFileName(allImg);
                    Bitmap bm = ImageLoader.loadBitmap(getImageDir() + id);
                    return bm;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no application context is set; otherwise the path ends in a slash so
     * callers can append a file name directly.
     */
    public static String getImageDir() {
        if (AppContext.getContext() == null) return null;
        return AppContext.getContext().getFilesDir().getAbsolutePath() + "/carImage/";
    }

    /**
     * The check and set of downloading share one lock, so of two concurrent calls only the first
     * starts a worker and the second returns at once without its list being used; a null or empty
     * list returns without setting the flag.
     */
    public static void downloadCarImages(final List<CarImgInfo> images) {
        synchronized (CarImageCache.class) {
            if (downloading) return;
            if (images == null || images.isEmpty()) return;
            downloading = true;
        }
        ThreadPools.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                // The stored map is read once before the loop, so entries saved during this run
                // are not seen by the skip check and a key repeated in the list is fetched again
                // if the snapshot did not match it.
                String cacheJsonValue = PrefsUtils.getValue(CACHE_KEY);
                JSONObject cacheJSON = null;
                if (cacheJsonValue != null && !cacheJsonValue.isEmpty()) {
                    try {
                        // A parse failure leaves cacheJSON null, which makes every entry download
                        // again.
                        cacheJSON = new JSONObject(cacheJsonValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                ApiService apiService = new DefaultApiService();
                for (CarImgInfo info : images) {
                    try {
                        // Entries lacking a name or id are skipped because they cannot form the
                        // cache key.
                        if (info.getImageName() == null || info.getImageId() == null) continue;
                        String baseKey = info.getImageName() + "#" + info.getImageId();
                        String allImgUrl = info.getImageType();   //全貌图
                        String bottomImgUrl = info.getImageUrl(); //底部图
                        // An entry is skipped only when both stored URLs equal the new ones; a
                        // change in either URL refetches both images.
                        if (cacheJSON != null && cacheJSON.has(baseKey)) {
                            JSONObject sub = cacheJSON.optJSONObject(baseKey);
                            String allImgUrlCached = sub.optString(ALL_IMG_KEY);
                            String bottomImgUrlCached = sub.optString(BOTTOM_IMG_KEY);
                            if (allImgUrlCached != null && bottomImgUrlCached != null
                                    && allImgUrlCached.equals(allImgUrl) && bottomImgUrlCached.equals(bottomImgUrl)) {
                                //如果新旧url一致, 说明缓存了
                                continue;
                            }
                        }
                        // Both images are fetched even if the first write fails; an IOException or
                        // NetworkErrorException from either fetch skips the rest of this entry and
                        // the loop moves on.
                        InputStream inputStreamAll = apiService.fetchStream(info.getImageType());
                        boolean isAllOK = writeStreamToFile(inputStreamAll, info.getImageType());
                        InputStream inputStreamBottom = apiService.fetchStream(info.getImageUrl());
                        boolean isBottomOK = writeStreamToFile(inputStreamBottom, info.getImageUrl());
                        // Recording only after both files are written means a partial failure
                        // leaves the old record, or none, so the next run tries this entry again.
                        if (isAllOK && isBottomOK) {
                            saveCacheEntry(info);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NetworkErrorException e) {
                        e.printStackTrace();
                    }
                }
                } finally {
                    // Cleared in finally so that a runtime exception in the loop still lets a
                    // later call start a new download.
                    downloading = false;
                }
            }
        });
    }

    /**
     * Returns false without touching disk when the stream or URL is null, and false on any open or
     * copy failure; true only after the whole stream is copied and flushed. Both streams are
     * closed in every case, so callers must not reuse the input stream.
     */
    private static boolean writeStreamToFile(InputStream inputStream, String url) {
        if (inputStream == null || url == null) {
            return false;
        }
        String dir = getImageDir();
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = FileNameUtil.toFileName(url);
        String filePath = dir + fileName;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buff = new byte[2048];
            int len;
            while ((len = inputStream.read(buff)) != -1) {
                outputStream.write(buff, 0, len);
            }
            outputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(outputStream);
            StreamUtils.closeQuietly(inputStream);
        }
        return false;
    }

    /**
     * Re-reads the stored map rather than using the worker's snapshot, so entries saved earlier in
     * the same run are kept when this one is added.
     */
    private static void saveCacheEntry(CarImgInfo info) {
        if (info == null || info.getImageId() == null || info.getImageName() == null) return;
        String json = PrefsUtils.getValue(CACHE_KEY);
        try {
            JSONObject object = null;
            if (json != null && !json.isEmpty()) {
                object = new JSONObject(json);
            } else {
                object = new JSONObject();
            }
            String baseKey = info.getImageName() + "#" + info.getImageId();
            String allImgUrl = info.getImageType();
            String bottomImgUrl = info.getImageUrl();

            // For an existing key, each old image file is deleted unless its path equals one of
            // the new paths, which keeps files the new record still points to. For example, if
            // only the bottom URL changed, the old all-image file keeps its name and survives
            // while the old bottom file is removed.
            if (object.has(baseKey)) {
                JSONObject oldSub = object.optJSONObject(baseKey);
                // getString throws JSONException when a field is missing, which jumps to the catch
                // below and leaves the stored map unchanged.
                String oldAllImgUrl = oldSub.getString(ALL_IMG_KEY);
                String oldBottomImgUrl = oldSub.getString(BOTTOM_IMG_KEY);
                String allPath = CarImageCache.getImageDir() + FileNameUtil.toFileName(oldAllImgUrl);
                String bottomPath = CarImageCache.getImageDir() + FileNameUtil.toFileName(oldBottomImgUrl);
                String newAllPath = CarImageCache.getImageDir() + FileNameUtil.toFileName(allImgUrl);
                String newBottomPath = CarImageCache.getImageDir() + FileNameUtil.toFileName(bottomImgUrl);
                if (!allPath.equals(newAllPath) && !allPath.equals(newBottomPath)) {
                    new File(allPath).delete();
                }
                if (!bottomPath.equals(newAllPath) && !bottomPath.equals(newBottomPath)) {
                    new File(bottomPath).delete();
                }
            }
            JSONObject sub = new JSONObject();
            sub.put(ALL_IMG_KEY, allImgUrl);
            sub.put(BOTTOM_IMG_KEY, bottomImgUrl);
            object.put(baseKey, sub);

            // The whole map is written back as one string on each save.
            PrefsUtils.putValue(CACHE_KEY, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
