/*
 * Native function that posts one score: the first argument is the board ID string, the second an
 * int score.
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

public class SCPostScore implements FREFunction {
    @Override
    public FREObject call(FREContext inContext, FREObject[] inObject) {
        Log.i("SCPostScore.java", "call");
        try {
            String boardID = inObject[0].getAsString();
            int score = inObject[1].getAsInt();
            ScoreCenter scoreCtr = ScoreCenter.getInstance();
            // The int is sent as its decimal string, e.g. 1500 becomes "1500" and -3 becomes "-3";
            // if either argument cannot be read, the exception is caught and nothing is posted.
            scoreCtr.postScore(boardID, String.valueOf(score));

        } catch (FREInvalidObjectException e) {
        } catch (FRETypeMismatchException e) {
        } catch (FREWrongThreadException e) {
        }

        return null;
    }

}
