/*
 * Runtime entry point for the score extension: createContext returns a new SCContext for any
 * extensionId, and initialize and dispose only log.
 */
package jp.zenreria.scorecenter;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SCExtension implements FREExtension {

    @Override
    public FREContext createContext(String extensionId) {
        Log.i("SCExtension", "createContext");

        return new SCContext();
    }

    @Override
    public void dispose() {
        Log.i("SCExtension", "dispose");
    }

    @Override
    public void initialize() {
        Log.i("SCExtension", "initialize");
    }

}
