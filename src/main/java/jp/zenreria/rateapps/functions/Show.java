/*
 * Native function that reads five strings, title, message and three button labels, and passes them
 * in that order with the context's activity to RateThisApp.showRateDialogIfNeeded.
 */
package jp.zenreria.rateapps.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.kskkbys.rate.RateThisApp;

import jp.zenreria.rateapps.ANEContext;
import jp.zenreria.rateapps.BuildConfig;

public class Show implements FREFunction {

    private static final String TAG = Show.class.getSimpleName();

    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        if (BuildConfig.DEBUG) Log.i(TAG, "call");

        ANEContext context = (ANEContext) inContext;
        Activity activity = context.getActivity();

        // Expects at least five arguments in this order; if any cannot be read as a string, the
        // exception is caught, no dialog call is made, and null is returned just as on success.
        try {
            String title = inObject[0].getAsString();
            String message = inObject[1].getAsString();
            String rate = inObject[2].getAsString();
            String later = inObject[3].getAsString();
            String no = inObject[4].getAsString();

            RateThisApp.showRateDialogIfNeeded(activity, title, message, rate, later, no);

        } catch (FREInvalidObjectException e) {
        } catch (FRETypeMismatchException e) {
        } catch (FREWrongThreadException e) {
        }

        return null;
    }

}
