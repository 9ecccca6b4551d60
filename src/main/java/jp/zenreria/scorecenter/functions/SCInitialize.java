/*
 * Native function that hands the activity of the calling context to ScoreCenter.initialize;
 * arguments are ignored.
 */
package jp.zenreria.scorecenter.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.scorecenter.SCContext;
import jp.maru.scorecenter.ScoreCenter;

public class SCInitialize implements FREFunction {
    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        Log.i("SCInitialize.java", "call");
        // The cast needs an SCContext, which is what SCExtension creates.
        SCContext context = (SCContext) inContext;
        Activity activity = context.getActivity();

        ScoreCenter scoreCtr = ScoreCenter.getInstance();
        scoreCtr.initialize(activity);

        return null;
    }
}
