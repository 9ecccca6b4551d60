// Stand-in for the appC ad SDK's agreement dialog helper (an ad service, not rebuilt): the constructor only.
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;

public class AgreementDialogHelper {
	public AgreementDialogHelper(Activity activity) {
	}
}
