// Stand-in for the Adobe AIR runtime's Java API (the host that loads the extensions); not rebuilt.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
	private static final long serialVersionUID = 1L;
}
