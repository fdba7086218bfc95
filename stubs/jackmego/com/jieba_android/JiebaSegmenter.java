// Stand-in for the jieba_android library's JiebaSegmenter (the library is not served): hands the
// work on to the served com.huaban:jieba-analysis segmenter.
package jackmego.com.jieba_android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JiebaSegmenter {

    private static volatile JiebaSegmenter singleton;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private com.huaban.analysis.jieba.JiebaSegmenter segmenter;

    private JiebaSegmenter() {
    }

    /** Loads the dictionary in the background; later requests wait for it. */
    public static void init(Context context) {
        // The context is ignored here, unlike the library, which reads its dictionary from the
        // app's assets; the huaban segmenter is built once on the executor thread, and any thread
        // that calls segmenter() meanwhile blocks on its lock until it is ready.
        final JiebaSegmenter instance = getJiebaSegmenterSingleton();
        instance.executor.execute(new Runnable() {
            @Override
            public void run() {
                instance.segmenter();
            }
        });
    }

    public static JiebaSegmenter getJiebaSegmenterSingleton() {
        if (singleton == null) {
            synchronized (JiebaSegmenter.class) {
                if (singleton == null) {
                    singleton = new JiebaSegmenter();
                }
            }
        }
        return singleton;
    }

    private synchronized com.huaban.analysis.jieba.JiebaSegmenter segmenter() {
        if (segmenter == null) {
            segmenter = new com.huaban.analysis.jieba.JiebaSegmenter();
        }
        return segmenter;
    }

    public ArrayList<String> getDividedString(String text) {
        ArrayList<String> words = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return words;
        }
        List<String> parts = segmenter().sentenceProcess(text);
        for (String part : parts) {
            if (!part.trim().isEmpty()) {
                words.add(part);
            }
        }
        return words;
    }

    /** Splits text into words off the main thread and hands the ArrayList of words, or the error, to callback on it. */
    public void getDividedStringAsync(final String text, final RequestCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<String> words = getDividedString(text);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(words);
                        }
                    });
                } catch (final RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }
}
