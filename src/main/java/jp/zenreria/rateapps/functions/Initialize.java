/*
 * Native function that reads two integers from its arguments and passes them, with the context's
 * activity, to RateThisApp.onStart as the minimum install days and minimum launch count.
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

public class Initialize implements FREFunction {

    private static final String TAG = Initialize.class.getSimpleName();

    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        if (BuildConfig.DEBUG) Log.i(TAG, "call");

        ANEContext context = (ANEContext) inContext;
        Activity activity = context.getActivity();

        // Expects at least two arguments; if either cannot be read as an int, the FRE exception is
        // caught and onStart is not called. Null is returned on both paths.
        try {
            int minInstallDays = inObject[0].getAsInt();
            int minLaunchTimes = inObject[1].getAsInt();

            RateThisApp.onStart(activity, minInstallDays, minLaunchTimes);
        } catch (FREInvalidObjectException e) {
        } catch (FRETypeMismatchException e) {
        } catch (FREWrongThreadException e) {
        }

        return null;
    }

}
