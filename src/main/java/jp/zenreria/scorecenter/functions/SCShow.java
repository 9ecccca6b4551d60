/*
 * Native function that opens the ScoreCenter view, either for one board or with no board given.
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

public class SCShow implements FREFunction {
    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        Log.i("SCShow.java", "call");
        try {
            String boardID = inObject[0].getAsString();
            ScoreCenter scoreCtr = ScoreCenter.getInstance();

            // An empty board ID selects the no-argument show(); any other string, e.g. "1234",
            // goes to show(boardID). If the argument cannot be read as a string, neither is
            // called.
            if(boardID.equals("")) {
                scoreCtr.show();
            } else {
                scoreCtr.show(boardID);
            }

        } catch (FREInvalidObjectException e) {
        } catch (FRETypeMismatchException e) {
        } catch (FREWrongThreadException e) {
        }

        return null;
    }

}
