/*
 * Entry point the runtime loads for this extension: createContext returns a new ANEContext
 * whatever extensionId is passed, and initialize and dispose only log in DEBUG builds.
 */
package jp.zenreria.rateapps;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ANEExtension implements FREExtension {
    private static final String TAG = ANEExtension.class.getSimpleName();

    @Override
    public FREContext createContext(String extensionId) {
        if (BuildConfig.DEBUG) Log.i(TAG, "createContext");

        return new ANEContext();
    }

    @Override
    public void dispose() {
        if (BuildConfig.DEBUG) Log.i(TAG, "dispose");
    }

    @Override
    public void initialize() {
        if (BuildConfig.DEBUG) Log.i(TAG, "initialize");
    }

}
