// Stand-in for iFlytek speech (com.iflytek.cloud, not served): there is no speech engine, so a
// listening session hears the words that the run sets (RecognizerResult.SPEECH_PROPERTY). It
// begins, ends (when stopped, or by itself after VAD_EOS ms of silence after the words, VAD_BOS ms
// when none are set) and hands the words as the SDK's results, or reports that nothing was heard.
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
        // As with the SDK, a session ends by itself VAD_EOS ms after the words, or VAD_BOS ms after
        // its start when no speech begins.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener == recognizerListener) {
                    stopListening();
                }
            }
        }, RecognizerResult.heard().length > 0 ? silence(SpeechConstant.VAD_EOS, 1800) : silence(SpeechConstant.VAD_BOS, 5000));
        return ErrorCode.SUCCESS;
    }

    private long silence(String key, long otherwise) {
        try {
            String value = parameters.get(key);
            return value != null ? Long.parseLong(value) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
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
                    RecognizerResult[] results = RecognizerResult.heard();
                    for (int i = 0; i < results.length; i++) {
                        current.onResult(results[i], i == results.length - 1);
                    }
                    if (results.length == 0) {
                        current.onError(SpeechError.noSpeech());
                    }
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
