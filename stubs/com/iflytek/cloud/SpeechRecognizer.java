// Stand-in for iFlytek speech (com.iflytek.cloud, not served): there is no speech engine, so a
// listening session begins, ends (when stopped, or by itself after VAD_BOS ms) and reports that
// nothing was heard; it gives no result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(final RecognizerListener recognizerListener) {
        listener = recognizerListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == recognizerListener) {
                    recognizerListener.onBeginOfSpeech();
                }
            }
        });
        // As with the SDK, a session in which no speech begins within VAD_BOS ms ends by itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener == recognizerListener) {
                    stopListening();
                }
            }
        }, frontSilence());
        return ErrorCode.SUCCESS;
    }

    private long frontSilence() {
        try {
            String value = parameters.get(SpeechConstant.VAD_BOS);
            return value != null ? Long.parseLong(value) : 5000;
        } catch (NumberFormatException e) {
            return 5000;
        }
    }

    public boolean isListening() {
        return listener != null;
    }

    public void stopListening() {
        final RecognizerListener current = listener;
        listener = null;
        if (current != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    current.onEndOfSpeech();
                    current.onError(SpeechError.noSpeech());
                }
            });
        }
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
