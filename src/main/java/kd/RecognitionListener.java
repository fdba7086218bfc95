package kd;

import android.graphics.Bitmap;
import android.os.Parcelable;

import dalravex.cardrec.CardInfo;

/**
 * Hears the recognition of one still picture: the card info and the typed result, or the
 * picture back when no card was read.
 */
public interface RecognitionListener {

    void onRecognized(CardInfo cardInfo);

    void onRecognized(Parcelable result);

    void onRecognitionFailed(Bitmap image);
}
