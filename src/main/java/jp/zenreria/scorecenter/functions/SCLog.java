/*
 * Native function that reads one boolean and passes it to setLogEnable on the shared ScoreCenter
 * instance.
 */
package jp.zenreria.scorecenter.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import jp.maru.scorecenter.ScoreCenter;

public class SCLog implements FREFunction {
    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        Log.i("SCLog.java", "call");
        try {
            // If the argument cannot be read as a boolean, the FRE exception is caught, logging is
            // left as it was, and null is returned.
            boolean enable = inObject[0].getAsBool();
            ScoreCenter scoreCtr = ScoreCenter.getInstance();
            scoreCtr.setLogEnable(enable);

        } catch (FREInvalidObjectException e) {
        } catch (FRETypeMismatchException e) {
        } catch (FREWrongThreadException e) {
        }

        return null;
    }

}
