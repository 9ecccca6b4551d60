/*
 * Exposes six native functions to the runtime by name, each wrapping calls on the ScoreCenter
 * singleton; every getFunctions call builds a fresh map of new instances. The ActionScript side
 * must use these exact keys, and dispose only logs.
 */
package jp.zenreria.scorecenter;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.zenreria.scorecenter.functions.SCCache;
import jp.zenreria.scorecenter.functions.SCHello;
import jp.zenreria.scorecenter.functions.SCInitialize;
import jp.zenreria.scorecenter.functions.SCLog;
import jp.zenreria.scorecenter.functions.SCPostScore;
import jp.zenreria.scorecenter.functions.SCShow;

public class SCContext extends FREContext {

    @Override
    public void dispose() {
        Log.i("SCContext", "dispose");
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Log.i("SCContext", "getFunction");

        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        // SCInitialize is the only one of these that passes the activity to ScoreCenter.
        functionMap.put("SCInitialize", new SCInitialize());
        functionMap.put("SCLog", new SCLog());
        functionMap.put("SCCache", new SCCache());
        functionMap.put("SCHello", new SCHello());
        functionMap.put("SCPostScore", new SCPostScore());
        functionMap.put("SCShow", new SCShow());

        return functionMap;
    }

}
