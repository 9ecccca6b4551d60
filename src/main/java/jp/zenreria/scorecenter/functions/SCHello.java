/*
 * Native function that calls hello on the ScoreCenter singleton and returns null; any arguments
 * passed are ignored.
 */
package jp.zenreria.scorecenter.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.maru.scorecenter.ScoreCenter;

public class SCHello implements FREFunction {
    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        Log.i("SCHello.java", "call");
        ScoreCenter scoreCtr = ScoreCenter.getInstance();
        scoreCtr.hello();

        return null;
    }
}
