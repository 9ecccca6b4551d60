/*
 * Exposes two native functions to the AIR runtime: getFunctions maps the names Initialize and Show
 * to new instances, and the ActionScript side calls them by those names. dispose only logs, and
 * only when DEBUG is set.
 */
package jp.zenreria.rateapps;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.zenreria.rateapps.functions.Initialize;
import jp.zenreria.rateapps.functions.Show;

public class ANEContext extends FREContext {
    private static final String TAG = ANEContext.class.getSimpleName();

    @Override
    public void dispose() {
        if (BuildConfig.DEBUG) Log.i(TAG, "dispose");
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        if (BuildConfig.DEBUG) Log.i(TAG, "getFunction");

        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("Initialize", new Initialize());
        functionMap.put("Show", new Show());

        return functionMap;
    }

}
